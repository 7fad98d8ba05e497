/*
 * Binds the nine child views of the activity_onborading layout, among them a ViewPager, a
 * LinearLayout and three ImageViews, to final fields of one object. As in the other bindings here,
 * both inflate methods end in bind. bind checks each id in turn and either builds the object with
 * every view present or throws an exception naming the first id that is absent.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityOnboradingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView cricle1;

  @NonNull
  public final ImageView cricle2;

  @NonNull
  public final ImageView cricle3;

  @NonNull
  public final LinearLayout llCricle;

  @NonNull
  public final ViewPager pagerOnboarding;

  @NonNull
  public final TextView tvOnboardMess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so every argument has already been found; it only stores
   * references.
   */
  private ActivityOnboradingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnNext, @NonNull ImageView cricle1,
      @NonNull ImageView cricle2, @NonNull ImageView cricle3, @NonNull LinearLayout llCricle,
      @NonNull ViewPager pagerOnboarding, @NonNull TextView tvOnboardMess,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnNext = btnNext;
    this.cricle1 = cricle1;
    this.cricle2 = cricle2;
    this.cricle3 = cricle3;
    this.llCricle = llCricle;
    this.pagerOnboarding = pagerOnboarding;
    this.tvOnboardMess = tvOnboardMess;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the root without casting it
   * themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOnboradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityOnboradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's root and not the parent; bind
    // needs that root to search from.
    View root = inflater.inflate(R.layout.activity_onborading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all nine ids below rootView in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static ActivityOnboradingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; a normal end of the block
    // means every view was found.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = rootView.findViewById(id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cricle_1;
      ImageView cricle1 = rootView.findViewById(id);
      if (cricle1 == null) {
        break missingId;
      }

      id = R.id.cricle_2;
      ImageView cricle2 = rootView.findViewById(id);
      if (cricle2 == null) {
        break missingId;
      }

      id = R.id.cricle_3;
      ImageView cricle3 = rootView.findViewById(id);
      if (cricle3 == null) {
        break missingId;
      }

      id = R.id.ll_cricle;
      LinearLayout llCricle = rootView.findViewById(id);
      if (llCricle == null) {
        break missingId;
      }

      id = R.id.pager_onboarding;
      // findViewById matches by id only, so a view with id pager_onboarding that is not a
      // ViewPager fails on this assignment with ClassCastException instead of being reported as
      // missing.
      ViewPager pagerOnboarding = rootView.findViewById(id);
      if (pagerOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_onboard_mess;
      TextView tvOnboardMess = rootView.findViewById(id);
      if (tvOnboardMess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; the views found above are
      // passed in the order the constructor declares them.
      return new ActivityOnboradingBinding((ConstraintLayout) rootView, adsContainer, btnNext,
          cricle1, cricle2, cricle3, llCricle, pagerOnboarding, tvOnboardMess, tvTitle);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

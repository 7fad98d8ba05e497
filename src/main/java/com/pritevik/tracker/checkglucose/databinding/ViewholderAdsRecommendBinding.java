/*
 * Gives typed access to the viewholder_ads_recommend layout, a ConstraintLayout root with one
 * FrameLayout. Both inflate overloads end in bind, which finds the frame by id, casts the root and
 * builds the immutable binding. If the frame is absent, bind throws naming the id instead.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ViewholderAdsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemAdsRecommend;

  private ViewholderAdsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemAdsRecommend) {
    this.rootView = rootView;
    this.itemAdsRecommend = itemAdsRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAdsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params; addView
    // attaches when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ads_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_ads_recommend;
      FrameLayout itemAdsRecommend = rootView.findViewById(id);
      if (itemAdsRecommend == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a view of another type throws
      // ClassCastException.
      return new ViewholderAdsRecommendBinding((ConstraintLayout) rootView, itemAdsRecommend);
    }
    // Only the item_ads_recommend lookup can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

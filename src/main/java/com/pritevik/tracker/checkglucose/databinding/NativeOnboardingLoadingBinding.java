/*
 * Gives typed access to the native_onboarding_loading layout, whose root is a ShimmerFrameLayout
 * holding the advertiser, icon, call-to-action, headline and media views plus two untyped
 * containers. Both inflate overloads end in bind. bind looks up the seven children by id in a
 * fixed order, casts the root and builds the instance through the private constructor. A binding
 * is returned only when every lookup succeeds; otherwise bind throws and names the first absent
 * id. The fields are final, so a binding keeps pointing at the same view objects for its whole
 * life.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeOnboardingLoadingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it with its concrete
   * ShimmerFrameLayout type.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imageView25;

  private NativeOnboardingLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView imageView25) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout13 = constraintLayout13;
    this.imageView25 = imageView25;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container, and
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still takes layout params from a
    // non-null parent but is attached only by the explicit addView below. As a result,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_onboarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeOnboardingLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      // findViewById searches the root and its descendants. Its generic result is typed by the
      // assignment, so a view with this id but an incompatible class fails with ClassCastException
      // instead of the missing-view error.
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the layout's ShimmerFrameLayout root; binding
      // any other view type throws ClassCastException.
      return new NativeOnboardingLoadingBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adAppIcon, adCallToAction, adHeadline, adMedia, constraintLayout13, imageView25);
    }
    // This line is reached only through a break, with id holding the lookup that came back null.
    // For example, if ad_media is absent, the four earlier checks pass and id is R.id.ad_media, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

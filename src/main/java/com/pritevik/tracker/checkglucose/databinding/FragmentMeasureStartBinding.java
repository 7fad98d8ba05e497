/*
 * Binds the views of the fragment_measure_start layout. The banner under banner_main is not held
 * as a plain view; it is wrapped in its own LayoutBannerControlBinding. inflate builds the tree
 * and passes its root to bind. bind finds each id under that root and either returns a complete
 * binding or throws with the name of the first missing id.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentMeasureStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContainer;

  /**
   * Holds the binding for the banner, not a view; the banner's inner views are reached through
   * this object, which is built from the view found under banner_main.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerMain;

  @NonNull
  public final ConstraintLayout heartContainer;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvStartMeasureGuide;

  private FragmentMeasureStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContainer, @NonNull LayoutBannerControlBinding bannerMain,
      @NonNull ConstraintLayout heartContainer, @NonNull ImageView imageView27,
      @NonNull ImageView ivHeart, @NonNull TextView tvHeartRate,
      @NonNull TextView tvStartMeasureGuide) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.bannerMain = bannerMain;
    this.heartContainer = heartContainer;
    this.imageView27 = imageView27;
    this.ivHeart = ivHeart;
    this.tvHeartRate = tvHeartRate;
    this.tvStartMeasureGuide = tvStartMeasureGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMeasureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and is passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_measure_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found; success
    // returns from inside the block.
    missingId: {
      id = R.id.add_container;
      ConstraintLayout addContainer = rootView.findViewById(id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.banner_main;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by the nested bind call below.
      View bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }
      // This nested bind runs before heart_container and the later ids are checked, so an
      // exception it throws surfaces ahead of any missing-id error for those views.
      LayoutBannerControlBinding binding_bannerMain = LayoutBannerControlBinding.bind(bannerMain);

      id = R.id.heart_container;
      ConstraintLayout heartContainer = rootView.findViewById(id);
      if (heartContainer == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_start_measure_guide;
      TextView tvStartMeasureGuide = rootView.findViewById(id);
      if (tvStartMeasureGuide == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentMeasureStartBinding((ConstraintLayout) rootView, addContainer,
          binding_bannerMain, heartContainer, imageView27, ivHeart, tvHeartRate,
          tvStartMeasureGuide);
    }
    // Turns the failed id into its resource name; for example, a missing tv_start_measure_guide
    // gives a name ending in id/tv_start_measure_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

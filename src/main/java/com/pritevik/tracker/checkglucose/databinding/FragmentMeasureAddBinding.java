/*
 * Holds typed references to the views of the fragment_measure_add layout: a TextureView inside a
 * CardView, the flash and sound button containers with their icons, and three TextViews. Callers
 * get an instance only from inflate, which builds the view tree and passes its root to bind, or
 * from bind on a root that is already inflated. bind finds every id under that root. It either
 * returns a binding with every field set, or throws with the name of the first id it could not
 * find, so no field is ever null.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentMeasureAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final ConstraintLayout btnFlash;

  @NonNull
  public final ConstraintLayout btnSound;

  @NonNull
  public final CardView cameraContainer;

  @NonNull
  public final TextureView cameraView;

  @NonNull
  public final ConstraintLayout heartContainer;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHowtoMeasure;

  @NonNull
  public final TextView tvMeasureProgress;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked for
   * null before it arrives here.
   */
  private FragmentMeasureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContainer, @NonNull ConstraintLayout btnFlash,
      @NonNull ConstraintLayout btnSound, @NonNull CardView cameraContainer,
      @NonNull TextureView cameraView, @NonNull ConstraintLayout heartContainer,
      @NonNull ImageView imageView27, @NonNull ImageView ivFlash, @NonNull ImageView ivHeart,
      @NonNull ImageView ivSound, @NonNull TextView tvHeartRate, @NonNull TextView tvHowtoMeasure,
      @NonNull TextView tvMeasureProgress) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnFlash = btnFlash;
    this.btnSound = btnSound;
    this.cameraContainer = cameraContainer;
    this.cameraView = cameraView;
    this.heartContainer = heartContainer;
    this.imageView27 = imageView27;
    this.ivFlash = ivFlash;
    this.ivHeart = ivHeart;
    this.ivSound = ivSound;
    this.tvHeartRate = tvHeartRate;
    this.tvHowtoMeasure = tvHowtoMeasure;
    this.tvMeasureProgress = tvMeasureProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root. Parent is still passed so the
    // root gets its layout params from it.
    View root = inflater.inflate(R.layout.fragment_measure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still holding the
    // id that failed, while full success returns from inside and never reaches the throw.
    missingId: {
      // findViewById searches the root and its descendants. Lookups run in this fixed order, so
      // when several views are absent only the first is named: a layout lacking both iv_flash and
      // tv_heart_rate reports iv_flash.
      id = R.id.add_container;
      ConstraintLayout addContainer = rootView.findViewById(id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ConstraintLayout btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ConstraintLayout btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.camera_container;
      CardView cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.camera_view;
      TextureView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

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

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_howto_measure;
      TextView tvHowtoMeasure = rootView.findViewById(id);
      if (tvHowtoMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_progress;
      TextView tvMeasureProgress = rootView.findViewById(id);
      if (tvMeasureProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child id was found.
      return new FragmentMeasureAddBinding((ConstraintLayout) rootView, addContainer, btnFlash,
          btnSound, cameraContainer, cameraView, heartContainer, imageView27, ivFlash, ivHeart,
          ivSound, tvHeartRate, tvHowtoMeasure, tvMeasureProgress);
    }
    // getResourceName gives the full package:type/entry form, so a failed camera_view lookup
    // yields a name ending in id/camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that catches a specific type must catch
    // this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_measure layout, so callers reach them as
 * fields instead of searching the view tree each time. A caller either inflates the layout through
 * one of the two inflate methods or binds a view tree it already has. Both paths end in bind,
 * which finds all twenty-six child views by id, stops with an exception at the first one missing,
 * and only then calls the private constructor. The resulting object never changes: every field is
 * final and is set once in that constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this screen's top view
 * through getRoot alone.
 */
public final class ActivityMeasureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final ConstraintLayout addResultContainer;

  @NonNull
  public final ConstraintLayout btnFlash;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout btnSound;

  @NonNull
  public final CardView cameraContainer;

  @NonNull
  public final TextureView cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final FrameLayout frMeasure;

  @NonNull
  public final ConstraintLayout heartContainer;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHrType;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHowtoMeasure;

  @NonNull
  public final TextView tvHrType;

  @NonNull
  public final TextView tvHrTypeRange;

  @NonNull
  public final TextView tvMeasureProgress;

  @NonNull
  public final TextView tvStartMeasureGuide;

  @NonNull
  public final TextView tvTimeMeasure;

  @NonNull
  public final TextView tvTitleAddHr;

  @NonNull
  public final TextView tvValueMeasure;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is
   * non-null; the constructor itself checks nothing and only copies references.
   */
  private ActivityMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContainer, @NonNull ConstraintLayout addResultContainer,
      @NonNull ConstraintLayout btnFlash, @NonNull TextView btnSave,
      @NonNull ConstraintLayout btnSound, @NonNull CardView cameraContainer,
      @NonNull TextureView cameraView, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull FrameLayout frMeasure,
      @NonNull ConstraintLayout heartContainer, @NonNull ImageView imageView27,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlash, @NonNull ImageView ivHeart,
      @NonNull ImageView ivHrType, @NonNull ImageView ivSound, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHowtoMeasure, @NonNull TextView tvHrType, @NonNull TextView tvHrTypeRange,
      @NonNull TextView tvMeasureProgress, @NonNull TextView tvStartMeasureGuide,
      @NonNull TextView tvTimeMeasure, @NonNull TextView tvTitleAddHr,
      @NonNull TextView tvValueMeasure) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.addResultContainer = addResultContainer;
    this.btnFlash = btnFlash;
    this.btnSave = btnSave;
    this.btnSound = btnSound;
    this.cameraContainer = cameraContainer;
    this.cameraView = cameraView;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.frMeasure = frMeasure;
    this.heartContainer = heartContainer;
    this.imageView27 = imageView27;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivHeart = ivHeart;
    this.ivHrType = ivHrType;
    this.ivSound = ivSound;
    this.tvHeartRate = tvHeartRate;
    this.tvHowtoMeasure = tvHowtoMeasure;
    this.tvHrType = tvHrType;
    this.tvHrTypeRange = tvHrTypeRange;
    this.tvMeasureProgress = tvMeasureProgress;
    this.tvStartMeasureGuide = tvStartMeasureGuide;
    this.tvTimeMeasure = tvTimeMeasure;
    this.tvTitleAddHr = tvTitleAddHr;
    this.tvValueMeasure = tvValueMeasure;
  }

  /**
   * Returns the stored top view, so repeated calls give the same object and never inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; without a parent,
   * LayoutInflater cannot turn the root element's layout attributes into LayoutParams.
   */
  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null and serves only to build the root's layout parameters.
   */
  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs as its starting point; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    // Attachment happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order; because of the
   * cast at the end, rootView itself must be a ConstraintLayout, or a ClassCastException follows
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block replaces a chain of nested ifs: any failed lookup breaks out to the error
    // path below, and reaching the return means all twenty-six views were found.
    missingId: {
      // The order of these lookups decides which id is reported: if both btn_save and
      // tv_value_measure are absent, btn_save is checked first, so the message names btn_save and
      // tv_value_measure is never looked up.
      id = R.id.add_container;
      ConstraintLayout addContainer = rootView.findViewById(id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.add_result_container;
      ConstraintLayout addResultContainer = rootView.findViewById(id);
      if (addResultContainer == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ConstraintLayout btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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
      // The typed local relies on findViewById's generic return, so a view with this id but of a
      // different class fails here with ClassCastException rather than being treated as missing.
      TextureView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.fr_measure;
      FrameLayout frMeasure = rootView.findViewById(id);
      if (frMeasure == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.iv_hr_type;
      ImageView ivHrType = rootView.findViewById(id);
      if (ivHrType == null) {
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

      id = R.id.tv_hr_type;
      TextView tvHrType = rootView.findViewById(id);
      if (tvHrType == null) {
        break missingId;
      }

      id = R.id.tv_hr_type_range;
      TextView tvHrTypeRange = rootView.findViewById(id);
      if (tvHrTypeRange == null) {
        break missingId;
      }

      id = R.id.tv_measure_progress;
      TextView tvMeasureProgress = rootView.findViewById(id);
      if (tvMeasureProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_measure_guide;
      TextView tvStartMeasureGuide = rootView.findViewById(id);
      if (tvStartMeasureGuide == null) {
        break missingId;
      }

      id = R.id.tv_time_measure;
      TextView tvTimeMeasure = rootView.findViewById(id);
      if (tvTimeMeasure == null) {
        break missingId;
      }

      id = R.id.tv_title_add_hr;
      TextView tvTitleAddHr = rootView.findViewById(id);
      if (tvTitleAddHr == null) {
        break missingId;
      }

      id = R.id.tv_value_measure;
      TextView tvValueMeasure = rootView.findViewById(id);
      if (tvValueMeasure == null) {
        break missingId;
      }

      // Every local is non-null at this point; the same rootView object is stored, not a new one.
      return new ActivityMeasureBinding((ConstraintLayout) rootView, addContainer,
          addResultContainer, btnFlash, btnSave, btnSound, cameraContainer, cameraView,
          constraintLayout15, constraintLayout16, frMeasure, heartContainer, imageView27, ivBack,
          ivFlash, ivHeart, ivHrType, ivSound, tvHeartRate, tvHowtoMeasure, tvHrType,
          tvHrTypeRange, tvMeasureProgress, tvStartMeasureGuide, tvTimeMeasure, tvTitleAddHr,
          tvValueMeasure);
    }
    // Reached only through a break, with id still holding the first missing id; getResourceName
    // turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives an object with some fields
    // bound and others not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

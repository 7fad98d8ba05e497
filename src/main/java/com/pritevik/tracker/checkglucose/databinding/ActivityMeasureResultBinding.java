/*
 * Binds the views of the activity_measure_result layout to final fields, in the same way as
 * ActivityMeasureBinding but with twelve child views, among them a FrameLayout. Callers use either
 * inflate method or bind an existing tree. Both paths go through bind, which checks every id
 * before the private constructor runs, so a returned object never has a null field.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityMeasureResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addResultContainer;

  /**
   * Declared as ImageView here, while ActivityMeasureBinding declares btn_save as a TextView; each
   * binding matches only its own layout, so the two cannot be used in place of each other.
   */
  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHrType;

  @NonNull
  public final FrameLayout nativeResult;

  @NonNull
  public final TextView tvHrType;

  @NonNull
  public final TextView tvHrTypeRange;

  @NonNull
  public final TextView tvTimeMeasure;

  @NonNull
  public final TextView tvTitleAddHr;

  @NonNull
  public final TextView tvValueMeasure;

  /**
   * Called only from bind after every lookup has succeeded; it copies references and performs no
   * checks of its own.
   */
  private ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addResultContainer, @NonNull ImageView btnSave,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ImageView ivBack, @NonNull ImageView ivHrType, @NonNull FrameLayout nativeResult,
      @NonNull TextView tvHrType, @NonNull TextView tvHrTypeRange, @NonNull TextView tvTimeMeasure,
      @NonNull TextView tvTitleAddHr, @NonNull TextView tvValueMeasure) {
    this.rootView = rootView;
    this.addResultContainer = addResultContainer;
    this.btnSave = btnSave;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.ivBack = ivBack;
    this.ivHrType = ivHrType;
    this.nativeResult = nativeResult;
    this.tvHrType = tvHrType;
    this.tvHrTypeRange = tvHrTypeRange;
    this.tvTimeMeasure = tvTimeMeasure;
    this.tvTitleAddHr = tvTitleAddHr;
    this.tvValueMeasure = tvValueMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, exactly as the three-argument form does with null
   * and false.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed, and rootView must itself be a ConstraintLayout, because the
   * constructor call below casts it.
   */
  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the error path; running to its end
    // means all twelve views were found.
    missingId: {
      id = R.id.add_result_container;
      ConstraintLayout addResultContainer = rootView.findViewById(id);
      if (addResultContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // A view with id btn_save that is not an ImageView, such as the TextView used in the measure
      // layout, fails on this assignment with ClassCastException.
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hr_type;
      ImageView ivHrType = rootView.findViewById(id);
      if (ivHrType == null) {
        break missingId;
      }

      // If native_result is missing, only the six ids before it have been checked, and the message
      // names native_result even if later ids are also absent.
      id = R.id.native_result;
      FrameLayout nativeResult = rootView.findViewById(id);
      if (nativeResult == null) {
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

      // The cast assumes the root is a ConstraintLayout; all other arguments are known to be
      // non-null here.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, addResultContainer,
          btnSave, constraintLayout15, constraintLayout16, ivBack, ivHrType, nativeResult, tvHrType,
          tvHrTypeRange, tvTimeMeasure, tvTitleAddHr, tvValueMeasure);
    }
    // id still holds the first missing id when control reaches here, because each failed check
    // breaks before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, and the message names only one missing view even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

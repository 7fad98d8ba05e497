/*
 * Wraps the inflated dialog_pressure_guide layout in an object whose final fields point straight
 * at its views, so callers reach them without repeated lookups. inflate turns the layout resource
 * into a view tree and hands it to bind. bind finds each required view by id under the given root.
 * It throws at the first view it cannot find; otherwise it passes every reference to the private
 * constructor. The object holds no state beyond these references, which are set once and never
 * change.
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

public final class DialogPressureGuideBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root has another type
   * fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final so callers set listeners or text on these views directly; each is non-null
   * because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final TextView btnGotit;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The image, label, tvSys and tvDia fields come in parallel sets sharing the suffixes Normal,
   * Elevate, High1, High2 and Hypertensive. A new suffix needs a field here, a constructor
   * parameter and a lookup in bind, kept consistent.
   */
  @NonNull
  public final ImageView ivElevate;

  @NonNull
  public final ImageView ivHigh1;

  @NonNull
  public final ImageView ivHigh2;

  @NonNull
  public final ImageView ivHypertensive;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvDiaElevate;

  @NonNull
  public final TextView tvDiaHigh1;

  @NonNull
  public final TextView tvDiaHigh2;

  @NonNull
  public final TextView tvDiaHypertensive;

  @NonNull
  public final TextView tvDiaNormal;

  @NonNull
  public final TextView tvElevate;

  @NonNull
  public final TextView tvHigh1;

  @NonNull
  public final TextView tvHigh2;

  @NonNull
  public final TextView tvHypertensive;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvReferenceInfo;

  @NonNull
  public final TextView tvSysElevate;

  @NonNull
  public final TextView tvSysHigh1;

  @NonNull
  public final TextView tvSysHigh2;

  @NonNull
  public final TextView tvSysHypertensive;

  @NonNull
  public final TextView tvSysNormal;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * arguments are stored as given, with no further checks.
   */
  private DialogPressureGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotit,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView ivElevate,
      @NonNull ImageView ivHigh1, @NonNull ImageView ivHigh2, @NonNull ImageView ivHypertensive,
      @NonNull ImageView ivNormal, @NonNull TextView textView16, @NonNull TextView tvDiaElevate,
      @NonNull TextView tvDiaHigh1, @NonNull TextView tvDiaHigh2, @NonNull TextView tvDiaHypertensive,
      @NonNull TextView tvDiaNormal, @NonNull TextView tvElevate, @NonNull TextView tvHigh1,
      @NonNull TextView tvHigh2, @NonNull TextView tvHypertensive, @NonNull TextView tvNormal,
      @NonNull TextView tvReferenceInfo, @NonNull TextView tvSysElevate,
      @NonNull TextView tvSysHigh1, @NonNull TextView tvSysHigh2, @NonNull TextView tvSysHypertensive,
      @NonNull TextView tvSysNormal) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.ivElevate = ivElevate;
    this.ivHigh1 = ivHigh1;
    this.ivHigh2 = ivHigh2;
    this.ivHypertensive = ivHypertensive;
    this.ivNormal = ivNormal;
    this.textView16 = textView16;
    this.tvDiaElevate = tvDiaElevate;
    this.tvDiaHigh1 = tvDiaHigh1;
    this.tvDiaHigh2 = tvDiaHigh2;
    this.tvDiaHypertensive = tvDiaHypertensive;
    this.tvDiaNormal = tvDiaNormal;
    this.tvElevate = tvElevate;
    this.tvHigh1 = tvHigh1;
    this.tvHigh2 = tvHigh2;
    this.tvHypertensive = tvHypertensive;
    this.tvNormal = tvNormal;
    this.tvReferenceInfo = tvReferenceInfo;
    this.tvSysElevate = tvSysElevate;
    this.tvSysHigh1 = tvSysHigh1;
    this.tvSysHigh2 = tvSysHigh2;
    this.tvSysHypertensive = tvSysHypertensive;
    this.tvSysNormal = tvSysNormal;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received, so the whole layout can be attached
   * or shown as one unit while the fields reach into it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and nothing is attached, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogPressureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPressureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because LayoutInflater.inflate returns the parent rather
    // than the new layout when attaching, and bind needs the layout's own root. The parent is
    // still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.dialog_pressure_guide, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one from inflate. Lookups run in
   * field order and only the first absent id is reported, so several missing views surface one per
   * run.
   */
  @NonNull
  public static DialogPressureGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, skipping the
    // constructor call; since the block ends in a return, leaving it always means a lookup failed.
    missingId: {
      id = R.id.btn_gotit;
      // findViewById is generic, so assigning to TextView casts the result; a view with this id
      // but another class throws ClassCastException here rather than the missing-view error.
      TextView btnGotit = rootView.findViewById(id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.iv_elevate;
      ImageView ivElevate = rootView.findViewById(id);
      if (ivElevate == null) {
        break missingId;
      }

      id = R.id.iv_high1;
      ImageView ivHigh1 = rootView.findViewById(id);
      if (ivHigh1 == null) {
        break missingId;
      }

      id = R.id.iv_high2;
      ImageView ivHigh2 = rootView.findViewById(id);
      if (ivHigh2 == null) {
        break missingId;
      }

      id = R.id.iv_hypertensive;
      ImageView ivHypertensive = rootView.findViewById(id);
      if (ivHypertensive == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_dia_elevate;
      TextView tvDiaElevate = rootView.findViewById(id);
      if (tvDiaElevate == null) {
        break missingId;
      }

      id = R.id.tv_dia_high1;
      TextView tvDiaHigh1 = rootView.findViewById(id);
      if (tvDiaHigh1 == null) {
        break missingId;
      }

      id = R.id.tv_dia_high2;
      TextView tvDiaHigh2 = rootView.findViewById(id);
      if (tvDiaHigh2 == null) {
        break missingId;
      }

      id = R.id.tv_dia_hypertensive;
      TextView tvDiaHypertensive = rootView.findViewById(id);
      if (tvDiaHypertensive == null) {
        break missingId;
      }

      id = R.id.tv_dia_normal;
      TextView tvDiaNormal = rootView.findViewById(id);
      if (tvDiaNormal == null) {
        break missingId;
      }

      id = R.id.tv_elevate;
      TextView tvElevate = rootView.findViewById(id);
      if (tvElevate == null) {
        break missingId;
      }

      id = R.id.tv_high1;
      TextView tvHigh1 = rootView.findViewById(id);
      if (tvHigh1 == null) {
        break missingId;
      }

      id = R.id.tv_high2;
      TextView tvHigh2 = rootView.findViewById(id);
      if (tvHigh2 == null) {
        break missingId;
      }

      id = R.id.tv_hypertensive;
      TextView tvHypertensive = rootView.findViewById(id);
      if (tvHypertensive == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_reference_info;
      TextView tvReferenceInfo = rootView.findViewById(id);
      if (tvReferenceInfo == null) {
        break missingId;
      }

      id = R.id.tv_sys_elevate;
      TextView tvSysElevate = rootView.findViewById(id);
      if (tvSysElevate == null) {
        break missingId;
      }

      id = R.id.tv_sys_high1;
      TextView tvSysHigh1 = rootView.findViewById(id);
      if (tvSysHigh1 == null) {
        break missingId;
      }

      id = R.id.tv_sys_high2;
      TextView tvSysHigh2 = rootView.findViewById(id);
      if (tvSysHigh2 == null) {
        break missingId;
      }

      id = R.id.tv_sys_hypertensive;
      TextView tvSysHypertensive = rootView.findViewById(id);
      if (tvSysHypertensive == null) {
        break missingId;
      }

      id = R.id.tv_sys_normal;
      TextView tvSysNormal = rootView.findViewById(id);
      if (tvSysNormal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, which the compiler checks only by type, so two swapped TextViews would
      // still compile and land in the wrong fields.
      return new DialogPressureGuideBinding((ConstraintLayout) rootView, btnGotit,
          constraintLayout10, constraintLayout11, constraintLayout7, constraintLayout8,
          constraintLayout9, ivElevate, ivHigh1, ivHigh2, ivHypertensive, ivNormal, textView16,
          tvDiaElevate, tvDiaHigh1, tvDiaHigh2, tvDiaHypertensive, tvDiaNormal, tvElevate, tvHigh1,
          tvHigh2, tvHypertensive, tvNormal, tvReferenceInfo, tvSysElevate, tvSysHigh1, tvSysHigh2,
          tvSysHypertensive, tvSysNormal);
    }
    // id still holds the failing lookup's value; getResourceName turns it into a qualified
    // package:id/entry name, so a missing tv_sys_normal is reported by that entry name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code guarding a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the target-range editing dialog for code that fills and reads them. inflate
 * creates the tree and hands it to bind, which looks up the buttons, the three EditTexts for low,
 * normal and pre-diabetes values, the alert row and the labels in a fixed order. The first id that
 * finds no view stops the search and becomes the name in a NullPointerException, so only a
 * complete layout yields a binding.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding for R.layout.dialog_edit_target_range. layoutItemEditTarget is the root itself (the
 * outer area), so it needs no lookup.
 */
public final class DialogEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDefault;

  @NonNull
  public final TextView btnEditTarget;

  @NonNull
  public final EditText edtLowValue;

  @NonNull
  public final EditText edtNormalValue;

  @NonNull
  public final EditText edtPrediabetesValue;

  @NonNull
  public final ConstraintLayout layoutItemEditTarget;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtUnit;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of these final
   * fields is null.
   */
  private DialogEditTargetRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDefault, @NonNull TextView btnEditTarget,
      @NonNull EditText edtLowValue, @NonNull EditText edtNormalValue,
      @NonNull EditText edtPrediabetesValue, @NonNull ConstraintLayout layoutItemEditTarget,
      @NonNull LinearLayout lnAlert, @NonNull TextView txtAlert, @NonNull TextView txtDefault,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.btnEditTarget = btnEditTarget;
    this.edtLowValue = edtLowValue;
    this.edtNormalValue = edtNormalValue;
    this.edtPrediabetesValue = edtPrediabetesValue;
    this.layoutItemEditTarget = layoutItemEditTarget;
    this.lnAlert = lnAlert;
    this.txtAlert = txtAlert;
    this.txtDefault = txtDefault;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless shorthand for the three-argument inflate.
   */
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it; the inflater
   * itself never attaches.
   */
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTargetRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if several views are missing, the exception names the
    // earliest one (btn_default before txt_unit, for example).
    missingId: {
      id = R.id.btn_default;
      ConstraintLayout btnDefault = rootView.findViewById(id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_edit_target;
      TextView btnEditTarget = rootView.findViewById(id);
      if (btnEditTarget == null) {
        break missingId;
      }

      id = R.id.edt_low_value;
      EditText edtLowValue = rootView.findViewById(id);
      if (edtLowValue == null) {
        break missingId;
      }

      id = R.id.edt_normal_value;
      EditText edtNormalValue = rootView.findViewById(id);
      if (edtNormalValue == null) {
        break missingId;
      }

      id = R.id.edt_prediabetes_value;
      EditText edtPrediabetesValue = rootView.findViewById(id);
      if (edtPrediabetesValue == null) {
        break missingId;
      }

      // The root is taken directly, so this step cannot fail and leaves id unchanged.
      ConstraintLayout layoutItemEditTarget = (ConstraintLayout) rootView;

      id = R.id.ln_alert;
      LinearLayout lnAlert = rootView.findViewById(id);
      if (lnAlert == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = rootView.findViewById(id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_default;
      TextView txtDefault = rootView.findViewById(id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // rootView and layoutItemEditTarget receive the same object. The cast throws
      // ClassCastException if the layout's root is another view type.
      return new DialogEditTargetRangeBinding((ConstraintLayout) rootView, btnDefault,
          btnEditTarget, edtLowValue, edtNormalValue, edtPrediabetesValue, layoutItemEditTarget,
          lnAlert, txtAlert, txtDefault, txtUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

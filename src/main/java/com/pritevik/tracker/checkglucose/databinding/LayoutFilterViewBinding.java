/*
 * Binds a layout of six TextView children under a ConstraintLayout root: tvAllType plus five
 * others ending in Bp. inflate builds the layout and delegates to bind, which finds each text view
 * by ID and throws on the first that is absent. The binding only hands out references; it sets no
 * text or listeners.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Six public TextView fields, each non-null once construction succeeds.
 */
public final class LayoutFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvElevateBp;

  @NonNull
  public final TextView tvHypertensiveBp;

  @NonNull
  public final TextView tvNormalBp;

  @NonNull
  public final TextView tvState1Bp;

  @NonNull
  public final TextView tvState2Bp;

  /**
   * bind is the only place that calls this constructor.
   */
  private LayoutFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAllType,
      @NonNull TextView tvElevateBp, @NonNull TextView tvHypertensiveBp,
      @NonNull TextView tvNormalBp, @NonNull TextView tvState1Bp, @NonNull TextView tvState2Bp) {
    this.rootView = rootView;
    this.tvAllType = tvAllType;
    this.tvElevateBp = tvElevateBp;
    this.tvHypertensiveBp = tvHypertensiveBp;
    this.tvNormalBp = tvNormalBp;
    this.tvState1Bp = tvState1Bp;
    this.tvState2Bp = tvState2Bp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Holds six lookups in the order the fields are declared; each null result breaks out with id
    // still set to that lookup.
    missingId: {
      id = R.id.tv_all_type;
      // Any view with this ID that is not a TextView or a subclass of it, such as Button, fails
      // the cast with ClassCastException.
      TextView tvAllType = (TextView) rootView.findViewById(id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_elevate_bp;
      TextView tvElevateBp = (TextView) rootView.findViewById(id);
      if (tvElevateBp == null) {
        break missingId;
      }

      id = R.id.tv_hypertensive_bp;
      TextView tvHypertensiveBp = (TextView) rootView.findViewById(id);
      if (tvHypertensiveBp == null) {
        break missingId;
      }

      id = R.id.tv_normal_bp;
      TextView tvNormalBp = (TextView) rootView.findViewById(id);
      if (tvNormalBp == null) {
        break missingId;
      }

      id = R.id.tv_state1_bp;
      TextView tvState1Bp = (TextView) rootView.findViewById(id);
      if (tvState1Bp == null) {
        break missingId;
      }

      id = R.id.tv_state2_bp;
      TextView tvState2Bp = (TextView) rootView.findViewById(id);
      if (tvState2Bp == null) {
        break missingId;
      }

      // Reached only when all six text views were found.
      return new LayoutFilterViewBinding((ConstraintLayout) rootView, tvAllType, tvElevateBp,
          tvHypertensiveBp, tvNormalBp, tvState1Bp, tvState2Bp);
    }
    // id names the first absent view, for example tv_normal_bp when the three before it were found
    // and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

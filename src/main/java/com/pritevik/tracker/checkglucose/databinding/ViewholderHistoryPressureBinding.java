/*
 * Binds the viewholder_history_pressure layout. Both inflation and an existing root view go
 * through bind, which resolves twelve child views by id and stores them in final fields alongside
 * the root. The lookups run in a fixed order and stop at the first absent id, whose resource name
 * becomes the message of a NullPointerException. Callers therefore get either a fully populated
 * binding or an exception, never a partly filled one. Because the fields are final, a binding
 * stays tied to the view tree it was built from.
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

public final class ViewholderHistoryPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPul;

  @NonNull
  public final TextView tvPulValue;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewholderContainer;

  /**
   * Private, so instances come only from bind, after every lookup there has succeeded.
   */
  private ViewholderHistoryPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivType, @NonNull TextView tvDia,
      @NonNull TextView tvDiaValue, @NonNull TextView tvNotes, @NonNull TextView tvPul,
      @NonNull TextView tvPulValue, @NonNull TextView tvSys, @NonNull TextView tvSysValue,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewholderContainer) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.tvDia = tvDia;
    this.tvDiaValue = tvDiaValue;
    this.tvNotes = tvNotes;
    this.tvPul = tvPul;
    this.tvPulValue = tvPulValue;
    this.tvSys = tvSys;
    this.tvSysValue = tvSysValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewholderContainer = viewholderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHistoryPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHistoryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here. The view is attached separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_history_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHistoryPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and the block exits at the first null. If, say, tv_dia and tv_notes
    // were both absent, id would hold R.id.tv_dia when the break happens, and only that name would
    // be reported.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      TextView tvDia = rootView.findViewById(id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      TextView tvDiaValue = rootView.findViewById(id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_pul;
      TextView tvPul = rootView.findViewById(id);
      if (tvPul == null) {
        break missingId;
      }

      id = R.id.tv_pul_value;
      TextView tvPulValue = rootView.findViewById(id);
      if (tvPulValue == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = rootView.findViewById(id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      TextView tvSysValue = rootView.findViewById(id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewholder_container;
      ConstraintLayout viewholderContainer = rootView.findViewById(id);
      if (viewholderContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewholderHistoryPressureBinding((ConstraintLayout) rootView, ivEdit, ivType,
          tvDia, tvDiaValue, tvNotes, tvPul, tvPulValue, tvSys, tvSysValue, tvTime, tvTitle,
          viewholderContainer);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_time is reported
    // with an id/tv_time suffix after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

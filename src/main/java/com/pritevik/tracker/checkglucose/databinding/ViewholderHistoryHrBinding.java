/*
 * Gives typed access to the viewholder_history_hr layout: a ConstraintLayout root holding an inner
 * container, a delete icon, a type icon and three text views. Both inflate overloads end in bind.
 * bind looks up the six children in a fixed order, casts the root and builds the binding through
 * the private constructor. It returns only a complete binding and throws on the first absent id.
 * The fields are final, so each binding stays tied to the views found at bind time.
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

public final class ViewholderHistoryHrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * hrHistoryContainer is a child ConstraintLayout inside the root, not the root itself, which
   * stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout hrHistoryContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHrType;

  @NonNull
  public final TextView tvHistoryHrType;

  @NonNull
  public final TextView tvHrHistoryDate;

  @NonNull
  public final TextView tvHrValue;

  private ViewholderHistoryHrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hrHistoryContainer, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHrType, @NonNull TextView tvHistoryHrType,
      @NonNull TextView tvHrHistoryDate, @NonNull TextView tvHrValue) {
    this.rootView = rootView;
    this.hrHistoryContainer = hrHistoryContainer;
    this.ivDelete = ivDelete;
    this.ivHrType = ivHrType;
    this.tvHistoryHrType = tvHistoryHrType;
    this.tvHrHistoryDate = tvHrHistoryDate;
    this.tvHrValue = tvHrValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params while addView does the
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_history_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHistoryHrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order (container, delete icon, type icon, type text, date, value) decides which
      // id is reported when several are absent.
      id = R.id.hr_history_container;
      ConstraintLayout hrHistoryContainer = rootView.findViewById(id);
      if (hrHistoryContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_hr_type;
      ImageView ivHrType = rootView.findViewById(id);
      if (ivHrType == null) {
        break missingId;
      }

      id = R.id.tv_history_hr_type;
      TextView tvHistoryHrType = rootView.findViewById(id);
      if (tvHistoryHrType == null) {
        break missingId;
      }

      id = R.id.tv_hr_history_date;
      TextView tvHrHistoryDate = rootView.findViewById(id);
      if (tvHrHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      // Each result is typed by its assignment, so a view with this id but of a non-TextView class
      // throws ClassCastException rather than the missing-view error.
      TextView tvHrValue = rootView.findViewById(id);
      if (tvHrValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root.
      return new ViewholderHistoryHrBinding((ConstraintLayout) rootView, hrHistoryContainer,
          ivDelete, ivHrType, tvHistoryHrType, tvHrHistoryDate, tvHrValue);
    }
    // For example, if iv_hr_type and tv_hr_value are both absent, the break happens at iv_hr_type,
    // so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

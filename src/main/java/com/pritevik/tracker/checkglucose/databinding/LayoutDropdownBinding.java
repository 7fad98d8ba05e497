/*
 * Binds a layout with a filler_view container, an arrow icon, a filter icon, a RecyclerView and
 * two text views. inflate builds the tree and hands its root to bind, which finds the six children
 * in declaration order and stops at the first that is absent. The RecyclerView reference is
 * exposed as found; no adapter or layout manager is set on it here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Field names follow the layout IDs letter for letter, ic_fillter_arrow_end becoming
 * icFillterArrowEnd and tv_fillter becoming tvFillter.
 */
public final class LayoutDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fillerView;

  @NonNull
  public final ImageView icFillterArrowEnd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rcvFilterCategory;

  @NonNull
  public final TextView tvFillter;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only reached from bind, after all six lookups returned non-null views.
   */
  private LayoutDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fillerView, @NonNull ImageView icFillterArrowEnd,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rcvFilterCategory,
      @NonNull TextView tvFillter, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.fillerView = fillerView;
    this.icFillterArrowEnd = icFillterArrowEnd;
    this.ivFilter = ivFilter;
    this.rcvFilterCategory = rcvFilterCategory;
    this.tvFillter = tvFillter;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own
    // ConstraintLayout and not parent.
    View root = inflater.inflate(R.layout.layout_dropdown, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the throw below can name it.
    int id;
    missingId: {
      id = R.id.filler_view;
      ConstraintLayout fillerView = (ConstraintLayout) rootView.findViewById(id);
      if (fillerView == null) {
        break missingId;
      }

      id = R.id.ic_fillter_arrow_end;
      ImageView icFillterArrowEnd = (ImageView) rootView.findViewById(id);
      if (icFillterArrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      // Cast to RecyclerView; any other widget under this ID ends in ClassCastException rather
      // than the missing-view message.
      id = R.id.rcv_filter_category;
      RecyclerView rcvFilterCategory = (RecyclerView) rootView.findViewById(id);
      if (rcvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tv_fillter;
      TextView tvFillter = (TextView) rootView.findViewById(id);
      if (tvFillter == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type fails here
      // with ClassCastException.
      return new LayoutDropdownBinding((ConstraintLayout) rootView, fillerView, icFillterArrowEnd,
          ivFilter, rcvFilterCategory, tvFillter, txtStatus);
    }
    // Reached only by break; id is then the first ID, in the order above, whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

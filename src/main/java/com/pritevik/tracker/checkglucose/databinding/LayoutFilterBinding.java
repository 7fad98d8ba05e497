/*
 * Binds a layout with a filter_view container, an end arrow icon, a RecyclerView and a text view
 * under a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the four children in order and builds the binding only
 * when none is null. The result holds final references, so one binding serves exactly one inflated
 * tree.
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
 * Its fields differ from the dropdown binding's: filterView and icFilterArrowEnd here, fillerView
 * and icFillterArrowEnd there, each taken from its own layout.
 */
public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView icFilterArrowEnd;

  @NonNull
  public final RecyclerView rcvFilterCondition;

  @NonNull
  public final TextView tvFilter;

  private LayoutFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterView, @NonNull ImageView icFilterArrowEnd,
      @NonNull RecyclerView rcvFilterCondition, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.icFilterArrowEnd = icFilterArrowEnd;
    this.rcvFilterCondition = rcvFilterCondition;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets default layout params until added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so the first absent view among the four
    // decides the message.
    missingId: {
      id = R.id.filter_view;
      ConstraintLayout filterView = (ConstraintLayout) rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ic_filter_arrow_end;
      ImageView icFilterArrowEnd = (ImageView) rootView.findViewById(id);
      if (icFilterArrowEnd == null) {
        break missingId;
      }

      id = R.id.rcv_filter_condition;
      RecyclerView rcvFilterCondition = (RecyclerView) rootView.findViewById(id);
      if (rcvFilterCondition == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all
      // children were found.
      return new LayoutFilterBinding((ConstraintLayout) rootView, filterView, icFilterArrowEnd,
          rcvFilterCondition, tvFilter);
    }
    // Builds the message from the resource name of the failed ID, so it names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_filter layout: a ConstraintLayout root holding one RecyclerView.
 * Both inflate overloads end in bind, which finds that list by id, casts the root and builds the
 * immutable binding, or throws if the list is absent.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class PopupFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFilterListviewCondition;

  private PopupFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFilterListviewCondition) {
    this.rootView = rootView;
    this.rcvFilterListviewCondition = rcvFilterListviewCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_filter_listview_condition;
      RecyclerView rcvFilterListviewCondition = rootView.findViewById(id);
      if (rcvFilterListviewCondition == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, as the layout's root is; any
      // other root type throws ClassCastException.
      return new PopupFilterBinding((ConstraintLayout) rootView, rcvFilterListviewCondition);
    }
    // Only one lookup can fail in this class, so the message always names
    // rcv_filter_listview_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_litsview_dropdown layout: a ConstraintLayout root with one
 * RecyclerView. Both inflate overloads end in bind, which finds that list by id, casts the root
 * and builds the immutable binding, or throws naming the id when the list is absent.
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

public final class PopupLitsviewDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFilterCategory;

  private PopupLitsviewDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFilterCategory) {
    this.rootView = rootView;
    this.rcvFilterCategory = rcvFilterCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLitsviewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLitsviewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params while addView does
    // the attaching. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_litsview_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLitsviewDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_filter_category;
      RecyclerView rcvFilterCategory = rootView.findViewById(id);
      if (rcvFilterCategory == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view of another type throws
      // ClassCastException.
      return new PopupLitsviewDropdownBinding((ConstraintLayout) rootView, rcvFilterCategory);
    }
    // With a single lookup, this message always names rcv_filter_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

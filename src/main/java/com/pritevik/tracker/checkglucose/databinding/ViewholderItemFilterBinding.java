/*
 * Binds the viewholder_item_filter layout, giving typed access to a filterName TextView and an
 * itemContainer ConstraintLayout under a ConstraintLayout root. Instances come only through bind,
 * reached directly or from either inflate overload. bind looks up both ids in turn and throws a
 * NullPointerException naming the first missing one.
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

public final class ViewholderItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ConstraintLayout itemContainer;

  private ViewholderItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterName, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.viewholder_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // filter_name is checked before item_container, so when both are absent the message names
    // filter_name.
    missingId: {
      id = R.id.filter_name;
      TextView filterName = rootView.findViewById(id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new ViewholderItemFilterBinding((ConstraintLayout) rootView, filterName, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

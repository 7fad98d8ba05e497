/*
 * Binds the viewholder_item_tracker layout: a ConstraintLayout root holding an ImageView and two
 * TextViews, each exposed as a final field. Both inflate overloads reach bind. bind looks the
 * three ids up in order and either returns the complete binding or throws a NullPointerException
 * naming the first id not found.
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

public final class ViewholderItemTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrackerStatus;

  @NonNull
  public final TextView tvTrackerDetail;

  @NonNull
  public final TextView tvTrackerValue;

  private ViewholderItemTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTrackerStatus, @NonNull TextView tvTrackerDetail,
      @NonNull TextView tvTrackerValue) {
    this.rootView = rootView;
    this.ivTrackerStatus = ivTrackerStatus;
    this.tvTrackerDetail = tvTrackerDetail;
    this.tvTrackerValue = tvTrackerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually afterwards means the returned view is always
    // the inflated layout rather than the parent, which bind needs. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_item_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_tracker_status is present but tv_tracker_detail is not, id is left at
    // R.id.tv_tracker_detail and tv_tracker_value is never looked up.
    missingId: {
      id = R.id.iv_tracker_status;
      ImageView ivTrackerStatus = rootView.findViewById(id);
      if (ivTrackerStatus == null) {
        break missingId;
      }

      id = R.id.tv_tracker_detail;
      TextView tvTrackerDetail = rootView.findViewById(id);
      if (tvTrackerDetail == null) {
        break missingId;
      }

      id = R.id.tv_tracker_value;
      TextView tvTrackerValue = rootView.findViewById(id);
      if (tvTrackerValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ViewholderItemTrackerBinding((ConstraintLayout) rootView, ivTrackerStatus,
          tvTrackerDetail, tvTrackerValue);
    }
    // The message is built from the resource name of the last id tried, for example one ending in
    // id/tv_tracker_value when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

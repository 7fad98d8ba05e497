/*
 * Wraps the inflated viewholder_history_hr_native layout and exposes its single FrameLayout child
 * through a typed field. Both inflate overloads lead into bind. bind looks the child up under the
 * root and either builds the binding or throws, so a caller never holds a binding with a null
 * view.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ViewholderHistoryHrNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemAdsHistory;

  private ViewholderHistoryHrNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemAdsHistory) {
    this.rootView = rootView;
    this.itemAdsHistory = itemAdsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHistoryHrNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHistoryHrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot fixed to false still lets parent supply layout params. The
    // returned view is then the inflated layout rather than parent, which bind needs. Attaching
    // happens in the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_history_hr_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHistoryHrNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_ads_history;
      FrameLayout itemAdsHistory = rootView.findViewById(id);
      if (itemAdsHistory == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewholderHistoryHrNativeBinding((ConstraintLayout) rootView, itemAdsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

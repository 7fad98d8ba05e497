/*
 * Gives typed access to the viewholder_ads_history layout, a ConstraintLayout root with one
 * FrameLayout. Both inflate overloads end in bind, which finds the frame by id, casts the root and
 * builds the immutable binding, or throws naming the id when the frame is absent.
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

public final class ViewholderAdsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemAdsHistory;

  private ViewholderAdsHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderAdsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout params while the explicit
    // addView does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ads_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches this root and its descendants only, so the same id elsewhere in the
      // app does not affect the result.
      id = R.id.item_ads_history;
      FrameLayout itemAdsHistory = rootView.findViewById(id);
      if (itemAdsHistory == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout root; otherwise it throws
      // ClassCastException.
      return new ViewholderAdsHistoryBinding((ConstraintLayout) rootView, itemAdsHistory);
    }
    // Only one lookup exists, so this message always names item_ads_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

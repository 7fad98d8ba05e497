/*
 * Gives typed access to the viewholder_ads_bp_history layout, a ConstraintLayout root holding one
 * FrameLayout. Both inflate overloads end in bind, which finds that frame by id, casts the root
 * and builds the immutable binding, or throws naming the id if the frame is absent.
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

public final class ViewholderAdsBpHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemAdsHistory;

  private ViewholderAdsBpHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderAdsBpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdsBpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a non-null parent supplies layout params, and
    // addView attaches it only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ads_bp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdsBpHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This layout uses the same item_ads_history id as viewholder_ads_history. The lookup only
      // searches this root's own tree, so the two bindings do not interfere.
      id = R.id.item_ads_history;
      FrameLayout itemAdsHistory = rootView.findViewById(id);
      if (itemAdsHistory == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new ViewholderAdsBpHistoryBinding((ConstraintLayout) rootView, itemAdsHistory);
    }
    // With a single lookup, the message always names item_ads_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

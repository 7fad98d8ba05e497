/*
 * Gives typed access to the view_bottom_menu_heartrate layout, a ConstraintLayout root that
 * contains three clickable containers for tracker, history and setting, each paired with an icon
 * and a label, plus one more container. Both inflate overloads end in bind. bind performs ten id
 * lookups in declaration order, casts the root and builds the binding through the private
 * constructor. The binding is produced only when all ten views exist; otherwise bind throws naming
 * the first missing id. All fields are final and public, so callers read the views directly.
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

public final class ViewBottomMenuHeartrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three btn* fields are ConstraintLayout containers, not Button widgets. Any click handling
   * is attached to these containers rather than to the icons or labels inside them.
   */
  @NonNull
  public final ConstraintLayout btnHeartHistory;

  @NonNull
  public final ConstraintLayout btnHeartSetting;

  @NonNull
  public final ConstraintLayout btnHeartTracker;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  /**
   * The icon fields follow the same history, setting, tracker grouping as the containers, while
   * the matching labels are tvTrackerHistory, tvTrackerSetting and tvTracker.
   */
  @NonNull
  public final ImageView ivHeartHistory;

  @NonNull
  public final ImageView ivHeartSetting;

  @NonNull
  public final ImageView ivHeartTracker;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvTrackerHistory;

  @NonNull
  public final TextView tvTrackerSetting;

  private ViewBottomMenuHeartrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnHeartHistory, @NonNull ConstraintLayout btnHeartSetting,
      @NonNull ConstraintLayout btnHeartTracker, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ImageView ivHeartHistory, @NonNull ImageView ivHeartSetting,
      @NonNull ImageView ivHeartTracker, @NonNull TextView tvTracker,
      @NonNull TextView tvTrackerHistory, @NonNull TextView tvTrackerSetting) {
    this.rootView = rootView;
    this.btnHeartHistory = btnHeartHistory;
    this.btnHeartSetting = btnHeartSetting;
    this.btnHeartTracker = btnHeartTracker;
    this.constraintLayout14 = constraintLayout14;
    this.ivHeartHistory = ivHeartHistory;
    this.ivHeartSetting = ivHeartSetting;
    this.ivHeartTracker = ivHeartTracker;
    this.tvTracker = tvTracker;
    this.tvTrackerHistory = tvTrackerHistory;
    this.tvTrackerSetting = tvTrackerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params,
    // and addView attaches it. As a result, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_menu_heartrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuHeartrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_heart_history;
      // Each found view is typed by its assignment, so a view with this id but of a
      // non-ConstraintLayout class fails with ClassCastException, not the missing-view exception.
      ConstraintLayout btnHeartHistory = rootView.findViewById(id);
      if (btnHeartHistory == null) {
        break missingId;
      }

      id = R.id.btn_heart_setting;
      ConstraintLayout btnHeartSetting = rootView.findViewById(id);
      if (btnHeartSetting == null) {
        break missingId;
      }

      id = R.id.btn_heart_tracker;
      ConstraintLayout btnHeartTracker = rootView.findViewById(id);
      if (btnHeartTracker == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.iv_heart_history;
      ImageView ivHeartHistory = rootView.findViewById(id);
      if (ivHeartHistory == null) {
        break missingId;
      }

      id = R.id.iv_heart_setting;
      ImageView ivHeartSetting = rootView.findViewById(id);
      if (ivHeartSetting == null) {
        break missingId;
      }

      id = R.id.iv_heart_tracker;
      ImageView ivHeartTracker = rootView.findViewById(id);
      if (ivHeartTracker == null) {
        break missingId;
      }

      // For example, if tv_tracker is the only absent view, the seven container and icon checks
      // above pass, and the break leaves id set to R.id.tv_tracker.
      id = R.id.tv_tracker;
      TextView tvTracker = rootView.findViewById(id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.tv_tracker_history;
      TextView tvTrackerHistory = rootView.findViewById(id);
      if (tvTrackerHistory == null) {
        break missingId;
      }

      id = R.id.tv_tracker_setting;
      TextView tvTrackerSetting = rootView.findViewById(id);
      if (tvTrackerSetting == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new ViewBottomMenuHeartrateBinding((ConstraintLayout) rootView, btnHeartHistory,
          btnHeartSetting, btnHeartTracker, constraintLayout14, ivHeartHistory, ivHeartSetting,
          ivHeartTracker, tvTracker, tvTrackerHistory, tvTrackerSetting);
    }
    // Reached only after a break, so id always holds a lookup that returned null. The message
    // carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

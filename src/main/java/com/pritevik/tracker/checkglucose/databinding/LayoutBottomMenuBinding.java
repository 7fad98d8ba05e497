/*
 * Wraps the bottom menu layout so callers can reach its four button containers, their icons, the
 * extra add icon and the four labels through final fields instead of repeated lookups. A binding
 * comes from inflate, which builds the layout and passes the new root to bind. It can also come
 * straight from bind, on a view that already holds the layout. bind resolves every child before
 * the private constructor runs, so a finished object never holds a null view. Fields are set once
 * and never change.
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

/**
 * Holds one reference per required child of the layout; getRoot is the only way to reach the root
 * itself.
 */
public final class LayoutBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnHistory;

  @NonNull
  public final ConstraintLayout btnRecommend;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final ConstraintLayout btnTracker;

  @NonNull
  public final ImageView icAddTracker;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTracker;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTracker;

  /**
   * Private so that every instance passes through bind, which has already checked all thirteen
   * child views for null.
   */
  private LayoutBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnHistory, @NonNull ConstraintLayout btnRecommend,
      @NonNull ConstraintLayout btnSetting, @NonNull ConstraintLayout btnTracker,
      @NonNull ImageView icAddTracker, @NonNull ImageView ivHistory,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivSettings, @NonNull ImageView ivTracker,
      @NonNull TextView tvHistory, @NonNull TextView tvRecommend, @NonNull TextView tvSettings,
      @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnRecommend = btnRecommend;
    this.btnSetting = btnSetting;
    this.btnTracker = btnTracker;
    this.icAddTracker = icAddTracker;
    this.ivHistory = ivHistory;
    this.ivRecommend = ivRecommend;
    this.ivSettings = ivSettings;
    this.ivTracker = ivTracker;
    this.tvHistory = tvHistory;
    this.tvRecommend = tvRecommend;
    this.tvSettings = tvSettings;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the inflater has no container to create layout
   * params from, so layout attributes on the root tag are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // the parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; adding happens before bind, so the view is already in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is itself the layout root; it must be a ConstraintLayout or the final cast
   * fails with ClassCastException. Each child is found with findViewById and cast to the field's
   * type, so a view of another type under the same ID also ends in ClassCastException.
   */
  @NonNull
  public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that came back null.
    int id;
    // Leaving this block by break means some lookup failed; reaching the return inside it means
    // all thirteen succeeded.
    missingId: {
      // The checks stop at the first missing view, so if btn_history and tv_tracker are both
      // absent only btn_history is reported.
      id = R.id.btn_history;
      ConstraintLayout btnHistory = (ConstraintLayout) rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      ConstraintLayout btnRecommend = (ConstraintLayout) rootView.findViewById(id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ConstraintLayout btnSetting = (ConstraintLayout) rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_tracker;
      ConstraintLayout btnTracker = (ConstraintLayout) rootView.findViewById(id);
      if (btnTracker == null) {
        break missingId;
      }

      id = R.id.ic_add_tracker;
      ImageView icAddTracker = (ImageView) rootView.findViewById(id);
      if (icAddTracker == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = (ImageView) rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_tracker;
      ImageView ivTracker = (ImageView) rootView.findViewById(id);
      if (ivTracker == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = (TextView) rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = (TextView) rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_tracker;
      TextView tvTracker = (TextView) rootView.findViewById(id);
      if (tvTracker == null) {
        break missingId;
      }

      return new LayoutBottomMenuBinding((ConstraintLayout) rootView, btnHistory, btnRecommend,
          btnSetting, btnTracker, icAddTracker, ivHistory, ivRecommend, ivSettings, ivTracker,
          tvHistory, tvRecommend, tvSettings, tvTracker);
    }
    // Turns the failed numeric ID into its full resource name so the message says which entry of
    // the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

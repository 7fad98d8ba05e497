/*
 * Holds typed references to the views of the activity_main_pressure layout, whose root is a
 * DrawerLayout. The two inflate methods build the view tree and hand it to bind. bind looks up
 * each required child by id in a fixed order and, if all are present, passes them to the private
 * constructor. The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException. Once built, every field is final and points into the single tree returned
 * by getRoot.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.chart.NonSwipeableViewPager;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainPressureBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot; bind also stores
   * this same object as drawerView.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnAddHistory;

  @NonNull
  public final ConstraintLayout btnHomeBp;

  @NonNull
  public final ConstraintLayout btnHomeExplore;

  @NonNull
  public final ConstraintLayout btnHomeHistory;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final ConstraintLayout btnSideBloodPressure;

  @NonNull
  public final ConstraintLayout btnSideBloodSugar;

  @NonNull
  public final ConstraintLayout btnSideHeartRate;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot
   * return one and the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final ImageView ivCloseSideMenu;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOpenSideMenu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSideHeartRate;

  @NonNull
  public final ImageView ivSidePressure;

  @NonNull
  public final ImageView ivSideSugar;

  @NonNull
  public final NonSwipeableViewPager pagerHome;

  @NonNull
  public final NavigationView sideMenu;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHomeBp;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameters follow
   * the field order, so adding or removing a view means changing the field list, this signature
   * and the call in bind together.
   */
  private ActivityMainPressureBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView btnAddHistory, @NonNull ConstraintLayout btnHomeBp,
      @NonNull ConstraintLayout btnHomeExplore, @NonNull ConstraintLayout btnHomeHistory,
      @NonNull ConstraintLayout btnSetting, @NonNull ConstraintLayout btnSideBloodPressure,
      @NonNull ConstraintLayout btnSideBloodSugar, @NonNull ConstraintLayout btnSideHeartRate,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull DrawerLayout drawerView, @NonNull ImageView ivCloseSideMenu,
      @NonNull ImageView ivExplore, @NonNull ImageView ivHistory, @NonNull ImageView ivHome,
      @NonNull ImageView ivOpenSideMenu, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSideHeartRate, @NonNull ImageView ivSidePressure,
      @NonNull ImageView ivSideSugar, @NonNull NonSwipeableViewPager pagerHome,
      @NonNull NavigationView sideMenu, @NonNull TextView textView13, @NonNull TextView tvExplore,
      @NonNull TextView tvHistory, @NonNull TextView tvHomeBp, @NonNull TextView tvHomeTitle,
      @NonNull TextView tvSetting, @NonNull View view3) {
    this.rootView = rootView;
    this.btnAddHistory = btnAddHistory;
    this.btnHomeBp = btnHomeBp;
    this.btnHomeExplore = btnHomeExplore;
    this.btnHomeHistory = btnHomeHistory;
    this.btnSetting = btnSetting;
    this.btnSideBloodPressure = btnSideBloodPressure;
    this.btnSideBloodSugar = btnSideBloodSugar;
    this.btnSideHeartRate = btnSideHeartRate;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.drawerView = drawerView;
    this.ivCloseSideMenu = ivCloseSideMenu;
    this.ivExplore = ivExplore;
    this.ivHistory = ivHistory;
    this.ivHome = ivHome;
    this.ivOpenSideMenu = ivOpenSideMenu;
    this.ivSetting = ivSetting;
    this.ivSideHeartRate = ivSideHeartRate;
    this.ivSidePressure = ivSidePressure;
    this.ivSideSugar = ivSideSugar;
    this.pagerHome = pagerHome;
    this.sideMenu = sideMenu;
    this.textView13 = textView13;
    this.tvExplore = tvExplore;
    this.tvHistory = tvHistory;
    this.tvHomeBp = tvHomeBp;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSetting = tvSetting;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout the views were found under, typed narrower than ViewBinding's View
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. That way root is the layout's own root rather than the
    // parent, which is what bind needs to cast and search. parent is still passed so the root's
    // layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_main_pressure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and lands on the error path below, with id still
    // holding the lookup that failed; only a complete set reaches the return inside the block.
    // Lookups run in the order written, so only the first missing view is reported. For example,
    // if both btn_home_bp and iv_home are absent, the message names btn_home_bp and iv_home is
    // never searched.
    missingId: {
      id = R.id.btn_add_history;
      ImageView btnAddHistory = rootView.findViewById(id);
      if (btnAddHistory == null) {
        break missingId;
      }

      id = R.id.btn_home_bp;
      ConstraintLayout btnHomeBp = rootView.findViewById(id);
      if (btnHomeBp == null) {
        break missingId;
      }

      id = R.id.btn_home_explore;
      ConstraintLayout btnHomeExplore = rootView.findViewById(id);
      if (btnHomeExplore == null) {
        break missingId;
      }

      id = R.id.btn_home_history;
      ConstraintLayout btnHomeHistory = rootView.findViewById(id);
      if (btnHomeHistory == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ConstraintLayout btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_side_blood_pressure;
      ConstraintLayout btnSideBloodPressure = rootView.findViewById(id);
      if (btnSideBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_side_blood_sugar;
      ConstraintLayout btnSideBloodSugar = rootView.findViewById(id);
      if (btnSideBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_side_heart_rate;
      ConstraintLayout btnSideHeartRate = rootView.findViewById(id);
      if (btnSideHeartRate == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a DrawerLayout throws
      // ClassCastException here, before the remaining ids are checked.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.iv_close_side_menu;
      ImageView ivCloseSideMenu = rootView.findViewById(id);
      if (ivCloseSideMenu == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      ImageView ivExplore = rootView.findViewById(id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_open_side_menu;
      ImageView ivOpenSideMenu = rootView.findViewById(id);
      if (ivOpenSideMenu == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_side_heart_rate;
      ImageView ivSideHeartRate = rootView.findViewById(id);
      if (ivSideHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_side_pressure;
      ImageView ivSidePressure = rootView.findViewById(id);
      if (ivSidePressure == null) {
        break missingId;
      }

      id = R.id.iv_side_sugar;
      ImageView ivSideSugar = rootView.findViewById(id);
      if (ivSideSugar == null) {
        break missingId;
      }

      id = R.id.pager_home;
      // Typed as the custom pager class, so the view at pager_home must be that class or a
      // subclass; otherwise findViewById's generic result fails with ClassCastException at this
      // assignment.
      NonSwipeableViewPager pagerHome = rootView.findViewById(id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.side_menu;
      NavigationView sideMenu = rootView.findViewById(id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_home_bp;
      TextView tvHomeBp = rootView.findViewById(id);
      if (tvHomeBp == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as drawerView.
      return new ActivityMainPressureBinding((DrawerLayout) rootView, btnAddHistory, btnHomeBp,
          btnHomeExplore, btnHomeHistory, btnSetting, btnSideBloodPressure, btnSideBloodSugar,
          btnSideHeartRate, constraintLayout5, constraintLayout6, drawerView, ivCloseSideMenu,
          ivExplore, ivHistory, ivHome, ivOpenSideMenu, ivSetting, ivSideHeartRate, ivSidePressure,
          ivSideSugar, pagerHome, sideMenu, textView13, tvExplore, tvHistory, tvHomeBp, tvHomeTitle,
          tvSetting, view3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name, such as one ending in id/pager_home.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

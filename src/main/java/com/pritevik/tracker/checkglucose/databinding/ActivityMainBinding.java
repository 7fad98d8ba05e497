/*
 * Gives typed access to the views of the activity_main layout, so callers do not have to look them
 * up one by one. An instance comes either from inflate, which builds R.layout.activity_main and
 * passes its root to bind, or from calling bind directly on a view tree that already exists. bind
 * resolves each required ID under the root in a fixed order. At the first ID it cannot find, it
 * throws an exception naming that ID; if it finds them all, it passes every view to the private
 * constructor. The root must be a DrawerLayout, because bind casts it without checking.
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
import com.pritevik.tracker.checkglucose.Views.BottomMenuView;
import com.pritevik.tracker.checkglucose.Views.chart.NonSwipeableViewPager;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that drawerBlood holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding over the banner_main sub-tree rather than a raw view, so that layout's own
   * required children must also be present for bind to succeed.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerMain;

  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final ConstraintLayout btnSideBloodPressure;

  @NonNull
  public final ConstraintLayout btnSideBloodSugar;

  @NonNull
  public final ConstraintLayout btnSideHeartRate;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View dividerMain;

  /**
   * Not looked up by ID: bind assigns the root itself here, so drawerBlood and getRoot() refer to
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerBlood;

  @NonNull
  public final ImageView ivCloseSideMenu;

  @NonNull
  public final ImageView ivOpenSideMenu;

  @NonNull
  public final ImageView ivSideHeartRate;

  @NonNull
  public final ImageView ivSidePressure;

  @NonNull
  public final ImageView ivSideSugar;

  @NonNull
  public final BottomMenuView mainMenu;

  @NonNull
  public final NonSwipeableViewPager mainViewPager;

  @NonNull
  public final NavigationView sideMenu;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, and each field is non-null once bind returns.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutBannerControlBinding bannerMain, @NonNull ImageView btnAlarm,
      @NonNull ConstraintLayout btnSideBloodPressure, @NonNull ConstraintLayout btnSideBloodSugar,
      @NonNull ConstraintLayout btnSideHeartRate, @NonNull ConstraintLayout constraintLayout6,
      @NonNull View dividerMain, @NonNull DrawerLayout drawerBlood,
      @NonNull ImageView ivCloseSideMenu, @NonNull ImageView ivOpenSideMenu,
      @NonNull ImageView ivSideHeartRate, @NonNull ImageView ivSidePressure,
      @NonNull ImageView ivSideSugar, @NonNull BottomMenuView mainMenu,
      @NonNull NonSwipeableViewPager mainViewPager, @NonNull NavigationView sideMenu,
      @NonNull TextView textView13, @NonNull TextView tvHomeTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.btnAlarm = btnAlarm;
    this.btnSideBloodPressure = btnSideBloodPressure;
    this.btnSideBloodSugar = btnSideBloodSugar;
    this.btnSideHeartRate = btnSideHeartRate;
    this.constraintLayout6 = constraintLayout6;
    this.dividerMain = dividerMain;
    this.drawerBlood = drawerBlood;
    this.ivCloseSideMenu = ivCloseSideMenu;
    this.ivOpenSideMenu = ivOpenSideMenu;
    this.ivSideHeartRate = ivSideHeartRate;
    this.ivSidePressure = ivSidePressure;
    this.ivSideSugar = ivSideSugar;
    this.mainMenu = mainMenu;
    this.mainViewPager = mainViewPager;
    this.sideMenu = sideMenu;
    this.textView13 = textView13;
    this.tvHomeTitle = tvHomeTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the inflater cannot derive layout params for the root
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater create the root's layout
    // params from that parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below; the block is
    // left normally only through its return.
    missingId: {
      id = R.id.banner_main;
      View bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces with
      // its own message and stops this method early.
      LayoutBannerControlBinding binding_bannerMain = LayoutBannerControlBinding.bind(bannerMain);

      id = R.id.btn_alarm;
      // findViewById casts to the declared type without a check, so a view of the wrong class here
      // fails with a ClassCastException rather than the missing-ID error.
      ImageView btnAlarm = rootView.findViewById(id);
      if (btnAlarm == null) {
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

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.divider_main;
      View dividerMain = rootView.findViewById(id);
      if (dividerMain == null) {
        break missingId;
      }

      // No lookup or null check is needed, since this is the root; a root that is not a
      // DrawerLayout throws a ClassCastException here.
      DrawerLayout drawerBlood = (DrawerLayout) rootView;

      id = R.id.iv_close_side_menu;
      ImageView ivCloseSideMenu = rootView.findViewById(id);
      if (ivCloseSideMenu == null) {
        break missingId;
      }

      id = R.id.iv_open_side_menu;
      ImageView ivOpenSideMenu = rootView.findViewById(id);
      if (ivOpenSideMenu == null) {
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

      id = R.id.main_menu;
      BottomMenuView mainMenu = rootView.findViewById(id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      NonSwipeableViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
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

      id = R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_bannerMain, btnAlarm,
          btnSideBloodPressure, btnSideBloodSugar, btnSideHeartRate, constraintLayout6, dividerMain,
          drawerBlood, ivCloseSideMenu, ivOpenSideMenu, ivSideHeartRate, ivSidePressure, ivSideSugar,
          mainMenu, mainViewPager, sideMenu, textView13, tvHomeTitle, view3);
    }
    // Converts the integer ID to its full resource name. For example, if btn_alarm were absent, id
    // still equals R.id.btn_alarm and the message ends with the package name followed by
    // ":id/btn_alarm".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that handle that type also receive the name of
    // the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_main_heart_rate layout, which closely matches
 * activity_main but has a heart-rate bottom menu and an add button in place of the banner and
 * divider. inflate builds R.layout.activity_main_heart_rate and passes the root to bind, or a
 * caller may run bind on a tree built elsewhere. bind checks each ID in sequence, records the
 * current one in a local variable, and jumps to a single throw when any lookup returns null. Only
 * a complete set of views reaches the private constructor.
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
import com.pritevik.tracker.checkglucose.Views.BottomHeartRateMenu;
import com.pritevik.tracker.checkglucose.Views.chart.NonSwipeableViewPager;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainHeartRateBinding implements ViewBinding {
  /**
   * Root view that getRoot exposes; bind also stores this same object in drawerHeartRate.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Held as a custom view class, not as a nested binding, so its internals are not checked by this
   * class.
   */
  @NonNull
  public final BottomHeartRateMenu bottomHeartRateMenu;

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

  /**
   * Filled from the root view itself rather than by an ID lookup, so it always matches getRoot().
   */
  @NonNull
  public final DrawerLayout drawerHeartRate;

  @NonNull
  public final ImageView ivAddNewHeartRate;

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
   * Callable only from bind, which passes a non-null value for every parameter.
   */
  private ActivityMainHeartRateBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomHeartRateMenu bottomHeartRateMenu, @NonNull ImageView btnAlarm,
      @NonNull ConstraintLayout btnSideBloodPressure, @NonNull ConstraintLayout btnSideBloodSugar,
      @NonNull ConstraintLayout btnSideHeartRate, @NonNull ConstraintLayout constraintLayout6,
      @NonNull DrawerLayout drawerHeartRate, @NonNull ImageView ivAddNewHeartRate,
      @NonNull ImageView ivCloseSideMenu, @NonNull ImageView ivOpenSideMenu,
      @NonNull ImageView ivSideHeartRate, @NonNull ImageView ivSidePressure,
      @NonNull ImageView ivSideSugar, @NonNull NonSwipeableViewPager mainViewPager,
      @NonNull NavigationView sideMenu, @NonNull TextView textView13, @NonNull TextView tvHomeTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bottomHeartRateMenu = bottomHeartRateMenu;
    this.btnAlarm = btnAlarm;
    this.btnSideBloodPressure = btnSideBloodPressure;
    this.btnSideBloodSugar = btnSideBloodSugar;
    this.btnSideHeartRate = btnSideHeartRate;
    this.constraintLayout6 = constraintLayout6;
    this.drawerHeartRate = drawerHeartRate;
    this.ivAddNewHeartRate = ivAddNewHeartRate;
    this.ivCloseSideMenu = ivCloseSideMenu;
    this.ivOpenSideMenu = ivOpenSideMenu;
    this.ivSideHeartRate = ivSideHeartRate;
    this.ivSidePressure = ivSidePressure;
    this.ivSideSugar = ivSideSugar;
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
  public static ActivityMainHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params; attaching happens below only when
    // requested, and a null parent at that point fails in addView.
    View root = inflater.inflate(R.layout.activity_main_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHeartRateBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so the code after the block can report it.
    int id;
    // Each failed lookup breaks out of this labelled block; falling past it is the only way to
    // reach the error path.
    missingId: {
      id = R.id.bottomHeartRateMenu;
      // The first lookup, so a layout lacking this menu is reported before anything else is
      // checked; a view of another class here throws a ClassCastException instead.
      BottomHeartRateMenu bottomHeartRateMenu = rootView.findViewById(id);
      if (bottomHeartRateMenu == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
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

      // Cast without a lookup because the root is the drawer; a different root class throws a
      // ClassCastException at this point.
      DrawerLayout drawerHeartRate = (DrawerLayout) rootView;

      id = R.id.iv_add_new_heart_rate;
      // The only lookup that does not exist in the main activity binding; layouts bound through
      // this class must define iv_add_new_heart_rate.
      ImageView ivAddNewHeartRate = rootView.findViewById(id);
      if (ivAddNewHeartRate == null) {
        break missingId;
      }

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

      // The root is cast again for the rootView parameter, so it and drawerHeartRate end up
      // holding the same reference.
      return new ActivityMainHeartRateBinding((DrawerLayout) rootView, bottomHeartRateMenu, btnAlarm,
          btnSideBloodPressure, btnSideBloodSugar, btnSideHeartRate, constraintLayout6,
          drawerHeartRate, ivAddNewHeartRate, ivCloseSideMenu, ivOpenSideMenu, ivSideHeartRate,
          ivSidePressure, ivSideSugar, mainViewPager, sideMenu, textView13, tvHomeTitle, view3);
    }
    // Reached only after a break. For example, if side_menu is missing, every earlier lookup
    // succeeded and id equals R.id.side_menu, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, using the name resolved above rather than
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

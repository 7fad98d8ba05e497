/*
 * Gives typed access to the activity_unit layout: thirteen child views, among them two
 * RadioButtons, four RelativeLayouts, a ScrollView, a FrameLayout, a LinearLayout and a nested
 * ConstraintLayout, all under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which resolves every id in declaration order. It stops at the first absent id with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView btnNextUnit;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final RelativeLayout itemMG;

  @NonNull
  public final RelativeLayout itemMmol;

  @NonNull
  public final FrameLayout navtiveUnit;

  @NonNull
  public final LinearLayout rcvUnit;

  @NonNull
  public final RadioButton rdbMg;

  @NonNull
  public final RadioButton rdbMmol;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RelativeLayout topUnit;

  /**
   * Several parameters share a type, such as the four RelativeLayouts, the two ImageViews and the
   * two RadioButtons, so the compiler cannot catch a swap; only the argument order in bind keeps
   * each view on its own field.
   */
  private ActivityUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnDone, @NonNull ImageView btnNextUnit,
      @NonNull TextView headertext, @NonNull RelativeLayout itemMG,
      @NonNull RelativeLayout itemMmol, @NonNull FrameLayout navtiveUnit,
      @NonNull LinearLayout rcvUnit, @NonNull RadioButton rdbMg, @NonNull RadioButton rdbMmol,
      @NonNull ScrollView scrollView3, @NonNull ConstraintLayout title,
      @NonNull RelativeLayout topUnit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnNextUnit = btnNextUnit;
    this.headertext = headertext;
    this.itemMG = itemMG;
    this.itemMmol = itemMmol;
    this.navtiveUnit = navtiveUnit;
    this.rcvUnit = rcvUnit;
    this.rdbMg = rdbMg;
    this.rdbMmol = rdbMmol;
    this.scrollView3 = scrollView3;
    this.title = title;
    this.topUnit = topUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from the parent, so bind always receives the
    // layout's own top view; the parent serves only to shape its layout params.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Each break leaves id on the view that was not found, which is why id is reassigned before
    // every lookup rather than after.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      RelativeLayout btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNextUnit;
      ImageView btnNextUnit = rootView.findViewById(id);
      if (btnNextUnit == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = rootView.findViewById(id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.itemMG;
      RelativeLayout itemMG = rootView.findViewById(id);
      if (itemMG == null) {
        break missingId;
      }

      id = R.id.itemMmol;
      RelativeLayout itemMmol = rootView.findViewById(id);
      if (itemMmol == null) {
        break missingId;
      }

      id = R.id.navtive_unit;
      FrameLayout navtiveUnit = rootView.findViewById(id);
      if (navtiveUnit == null) {
        break missingId;
      }

      id = R.id.rcv_unit;
      LinearLayout rcvUnit = rootView.findViewById(id);
      if (rcvUnit == null) {
        break missingId;
      }

      id = R.id.rdbMg;
      // A view with id rdbMg that is not a RadioButton fails the implicit cast from findViewById
      // with ClassCastException rather than breaking out.
      RadioButton rdbMg = rootView.findViewById(id);
      if (rdbMg == null) {
        break missingId;
      }

      id = R.id.rdbMmol;
      RadioButton rdbMmol = rootView.findViewById(id);
      if (rdbMmol == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_unit;
      RelativeLayout topUnit = rootView.findViewById(id);
      if (topUnit == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked and throws ClassCastException if the
      // layout's top view is of another class.
      return new ActivityUnitBinding((ConstraintLayout) rootView, btnBack, btnDone, btnNextUnit,
          headertext, itemMG, itemMmol, navtiveUnit, rcvUnit, rdbMg, rdbMmol, scrollView3, title,
          topUnit);
    }
    // For example, when only top_unit is absent, twelve lookups succeed, the thirteenth breaks,
    // and the message carries top_unit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

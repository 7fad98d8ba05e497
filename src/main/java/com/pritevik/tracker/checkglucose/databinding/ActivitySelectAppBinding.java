/*
 * Gives typed access to the activity_select_app layout: three ConstraintLayout children, an
 * ImageView, a FrameLayout and a TextView under a ConstraintLayout root. Both inflate overloads
 * delegate to bind, which resolves the six ids in declaration order and constructs the binding
 * only if all are present.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivitySelectAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBloodPressure;

  @NonNull
  public final ConstraintLayout btnBloodSugar;

  @NonNull
  public final ConstraintLayout btnHeartRate;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final FrameLayout navtiveSelectApp;

  @NonNull
  public final TextView textView12;

  /**
   * Three arguments share the ConstraintLayout type, so the compiler cannot catch a swap; only the
   * argument order in bind's call pairs each view with its field.
   */
  private ActivitySelectAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBloodPressure, @NonNull ConstraintLayout btnBloodSugar,
      @NonNull ConstraintLayout btnHeartRate, @NonNull ImageView imageView20,
      @NonNull FrameLayout navtiveSelectApp, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnHeartRate = btnHeartRate;
    this.imageView20 = imageView20;
    this.navtiveSelectApp = navtiveSelectApp;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching by hand after inflation keeps root equal to
    // the layout's own top view, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_select_app, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAppBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view sought; falling
    // out of it is the only route to the exception.
    missingId: {
      id = R.id.btn_blood_pressure;
      ConstraintLayout btnBloodPressure = rootView.findViewById(id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      ConstraintLayout btnBloodSugar = rootView.findViewById(id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      ConstraintLayout btnHeartRate = rootView.findViewById(id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.navtive_select_app;
      FrameLayout navtiveSelectApp = rootView.findViewById(id);
      if (navtiveSelectApp == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException
      // after all six lookups succeed.
      return new ActivitySelectAppBinding((ConstraintLayout) rootView, btnBloodPressure,
          btnBloodSugar, btnHeartRate, imageView20, navtiveSelectApp, textView12);
    }
    // For example, if navtive_select_app is absent, the first four lookups succeed, the fifth
    // breaks out, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

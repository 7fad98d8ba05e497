/*
 * Gives typed access to the activity_sugar_target layout: an ImageView, a RelativeLayout, a
 * RecyclerView and a TextView under a ConstraintLayout root. The constructor is reached only
 * through bind, which is called directly or by either inflate overload, and only after all four
 * ids resolve; the RecyclerView is handed back as found, with no adapter or layout manager set
 * here.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivitySugarTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseDialogsugart;

  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final RecyclerView rcvSugarTarget;

  @NonNull
  public final TextView txtUnit;

  private ActivitySugarTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDialogsugart, @NonNull RelativeLayout headerTitle,
      @NonNull RecyclerView rcvSugarTarget, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnCloseDialogsugart = btnCloseDialogsugart;
    this.headerTitle = headerTitle;
    this.rcvSugarTarget = rcvSugarTarget;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params of the right type, while
    // attachment is left to the next step so the inflated root reaches bind.
    View root = inflater.inflate(R.layout.activity_sugar_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarTargetBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      // If this id is absent the block exits at once with id unchanged, and the three later
      // lookups never run.
      id = R.id.btn_close_dialogsugart;
      ImageView btnCloseDialogsugart = rootView.findViewById(id);
      if (btnCloseDialogsugart == null) {
        break missingId;
      }

      id = R.id.header_title;
      RelativeLayout headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rcv_sugar_target;
      RecyclerView rcvSugarTarget = rootView.findViewById(id);
      if (rcvSugarTarget == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; a different top-level view class throws
      // ClassCastException here.
      return new ActivitySugarTargetBinding((ConstraintLayout) rootView, btnCloseDialogsugart,
          headerTitle, rcvSugarTarget, txtUnit);
    }
    // Resolves the recorded id to its resource name for the message; a missing rcv_sugar_target,
    // for instance, yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

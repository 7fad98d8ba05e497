/*
 * Wraps an inflated view tree. inflate creates the tree and hands it to bind, which finds both
 * TextViews by id and either returns the binding or throws, naming the first id it could not find.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding for R.layout.dialog_add_hr.
 */
public final class DialogAddHrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddManual;

  @NonNull
  public final TextView btnAddMeasure;

  private DialogAddHrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddManual,
      @NonNull TextView btnAddMeasure) {
    this.rootView = rootView;
    this.btnAddManual = btnAddManual;
    this.btnAddMeasure = btnAddMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogAddHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception code after the block.
    missingId: {
      id = R.id.btn_add_manual;
      TextView btnAddManual = rootView.findViewById(id);
      if (btnAddManual == null) {
        break missingId;
      }

      id = R.id.btn_add_measure;
      TextView btnAddMeasure = rootView.findViewById(id);
      if (btnAddMeasure == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new DialogAddHrBinding((ConstraintLayout) rootView, btnAddManual, btnAddMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

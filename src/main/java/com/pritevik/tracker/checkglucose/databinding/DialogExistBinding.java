/*
 * Wraps the dialog_exist view tree and exposes its two TextViews, btn_add_record and btn_cancel.
 * inflate builds the tree and passes it to bind, which resolves both ids and builds the binding,
 * or throws naming the first missing one.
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
 * Binding for R.layout.dialog_exist.
 */
public final class DialogExistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddRecord;

  @NonNull
  public final TextView btnCancel;

  private DialogExistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddRecord,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means a lookup failed, because success returns from inside
    // it.
    missingId: {
      id = R.id.btn_add_record;
      TextView btnAddRecord = rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      // If btn_add_record was found but this lookup fails, id already names btn_cancel, so the
      // message points at the right view.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogExistBinding((ConstraintLayout) rootView, btnAddRecord, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

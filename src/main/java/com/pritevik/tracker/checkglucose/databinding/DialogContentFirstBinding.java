/*
 * Binds the dialog_content_first layout, whose RelativeLayout root holds an add text, a cancel
 * text and a nested RelativeLayout. inflate builds the view tree and passes its root to bind. bind
 * finds the three children by id in that order and throws, naming the first one absent; only a
 * complete set reaches the private constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class DialogContentFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  /**
   * rlDialog is a separate RelativeLayout found under the root by the rl_dialog id; it is not the
   * root itself, which is kept in rootView.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  private DialogContentFirstBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCancel, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentFirstBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first of btn_add,
    // btn_cancel and rl_dialog is reported.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      return new DialogContentFirstBinding((RelativeLayout) rootView, btnAdd, btnCancel, rlDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

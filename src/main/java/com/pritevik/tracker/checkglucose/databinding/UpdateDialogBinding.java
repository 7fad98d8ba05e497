/*
 * Gives typed access to the update_dialog layout: a ConstraintLayout root with two buttons and two
 * text views. Both inflate overloads end in bind, which checks four ids in a fixed order, casts
 * the root and constructs the immutable binding. If any lookup comes back null, bind throws naming
 * the first such id.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNothanks;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView edtNormalValue;

  @NonNull
  public final TextView tvUpdateMessage;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNothanks,
      @NonNull Button btnUpdate, @NonNull TextView edtNormalValue,
      @NonNull TextView tvUpdateMessage) {
    this.rootView = rootView;
    this.btnNothanks = btnNothanks;
    this.btnUpdate = btnUpdate;
    this.edtNormalValue = edtNormalValue;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a non-null parent can still supply layout params;
    // addView then attaches it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in the order btn_nothanks, btn_update, edt_normal_value, tv_update_message,
      // and that order decides which id is reported when several are absent.
      id = R.id.btn_nothanks;
      Button btnNothanks = rootView.findViewById(id);
      if (btnNothanks == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_normal_value;
      // The field is typed TextView, so any TextView subclass with this id satisfies the lookup; a
      // view of an unrelated class throws ClassCastException here.
      TextView edtNormalValue = rootView.findViewById(id);
      if (edtNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root.
      return new UpdateDialogBinding((ConstraintLayout) rootView, btnNothanks, btnUpdate,
          edtNormalValue, tvUpdateMessage);
    }
    // For example, if only tv_update_message is absent, the three earlier checks pass and id is
    // R.id.tv_update_message when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_question layout, whose root is a RelativeLayout, to final fields for four text
 * views and one ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks
 * up each id in order and either builds the object or throws, naming the first id it cannot find.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commendDialogQues;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextView titleDialogQues;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuit;

  private DialogQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commendDialogQues, @NonNull ConstraintLayout linearLayout7,
      @NonNull TextView titleDialogQues, @NonNull TextView tvCancel, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.commendDialogQues = commendDialogQues;
    this.linearLayout7 = linearLayout7;
    this.titleDialogQues = titleDialogQues;
    this.tvCancel = tvCancel;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so the returned view is the layout root rather than
    // the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commend_dialog_ques;
      TextView commendDialogQues = rootView.findViewById(id);
      if (commendDialogQues == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.title_dialog_ques;
      TextView titleDialogQues = rootView.findViewById(id);
      if (titleDialogQues == null) {
        break missingId;
      }

      // tvCancel and tvQuit are both TextView, so swapping them in the constructor call would
      // still compile; keep each lookup paired with its own field.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      return new DialogQuestionBinding((RelativeLayout) rootView, commendDialogQues, linearLayout7,
          titleDialogQues, tvCancel, tvQuit);
    }
    // Reached only after a break, with id left at the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_note layout with the same inflate-then-bind flow: five required views are
 * looked up in a fixed order, and the first absent ID stops binding with a NullPointerException
 * that names it. bind casts the root view to ConstraintLayout, so the layout must use one as its
 * root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddNewNote;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSaveYourNote;

  @NonNull
  public final RecyclerView rcvAllNote;

  @NonNull
  public final TextView title;

  private ActivityAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddNewNote, @NonNull ImageView btnBack,
      @NonNull ImageView btnSaveYourNote, @NonNull RecyclerView rcvAllNote,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAddNewNote = btnAddNewNote;
    this.btnBack = btnBack;
    this.btnSaveYourNote = btnSaveYourNote;
    this.rcvAllNote = rcvAllNote;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own root rather than the
    // parent. That root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. That ID is what the error message after the
    // block names.
    missingId: {
      id = R.id.btn_add_new_note;
      ImageView btnAddNewNote = rootView.findViewById(id);
      if (btnAddNewNote == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_your_note;
      ImageView btnSaveYourNote = rootView.findViewById(id);
      if (btnSaveYourNote == null) {
        break missingId;
      }

      id = R.id.rcv_all_note;
      // Fetched without an adapter or layout manager, so the caller must set them up.
      RecyclerView rcvAllNote = rootView.findViewById(id);
      if (rcvAllNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters.
      return new ActivityAddNoteBinding((ConstraintLayout) rootView, btnAddNewNote, btnBack,
          btnSaveYourNote, rcvAllNote, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the viewholder_note_editable layout, which has the same noteBackground and tvNoteName ids
 * as the plain note row plus three ImageViews. Inflation goes through bind, which looks up all
 * five ids in a fixed order. It returns a binding holding the root and every child, or throws a
 * NullPointerException naming the first id that is absent. Since the fields are final and the
 * constructor private, each instance is fixed to the view tree passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ViewholderNoteEditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView imgChoseNote;

  @NonNull
  public final ImageView imgDeleteNote;

  @NonNull
  public final ConstraintLayout noteBackground;

  @NonNull
  public final TextView tvNoteName;

  private ViewholderNoteEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEdit, @NonNull ImageView imgChoseNote, @NonNull ImageView imgDeleteNote,
      @NonNull ConstraintLayout noteBackground, @NonNull TextView tvNoteName) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.imgChoseNote = imgChoseNote;
    this.imgDeleteNote = imgDeleteNote;
    this.noteBackground = noteBackground;
    this.tvNoteName = tvNoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoteEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoteEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.viewholder_note_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoteEditableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With ic_edit and img_delete_note both missing, only ic_edit
    // is reported and the later ids are never searched.
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = rootView.findViewById(id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.img_chose_note;
      ImageView imgChoseNote = rootView.findViewById(id);
      if (imgChoseNote == null) {
        break missingId;
      }

      id = R.id.img_delete_note;
      ImageView imgDeleteNote = rootView.findViewById(id);
      if (imgDeleteNote == null) {
        break missingId;
      }

      // ViewholderNoteBinding also binds note_background and tv_note_name, with the same view
      // types.
      id = R.id.note_background;
      ConstraintLayout noteBackground = rootView.findViewById(id);
      if (noteBackground == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewholderNoteEditableBinding((ConstraintLayout) rootView, icEdit, imgChoseNote,
          imgDeleteNote, noteBackground, tvNoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

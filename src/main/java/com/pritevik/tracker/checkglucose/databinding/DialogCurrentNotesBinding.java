/*
 * Binds the dialog_current_notes layout, whose ConstraintLayout root holds add and save texts, a
 * close icon, a RecyclerView and a label. inflate builds the tree and passes the root to bind.
 * bind finds the five children by id and either returns a complete binding or throws, naming the
 * first absent id.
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

public final class DialogCurrentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddNote;

  @NonNull
  public final ImageView btnCloseDialognote;

  @NonNull
  public final TextView btnSaveNotes;

  /**
   * The RecyclerView is only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvChoseNotes;

  @NonNull
  public final TextView textView5;

  private DialogCurrentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddNote, @NonNull ImageView btnCloseDialognote,
      @NonNull TextView btnSaveNotes, @NonNull RecyclerView rcvChoseNotes,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.btnCloseDialognote = btnCloseDialognote;
    this.btnSaveNotes = btnSaveNotes;
    this.rcvChoseNotes = rcvChoseNotes;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout's own root; attaching, if asked
    // for, happens through addView next.
    View root = inflater.inflate(R.layout.dialog_current_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentNotesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported when several are missing: btn_add_note is
    // checked first and textView5 last.
    missingId: {
      id = R.id.btn_add_note;
      TextView btnAddNote = rootView.findViewById(id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_close_dialognote;
      ImageView btnCloseDialognote = rootView.findViewById(id);
      if (btnCloseDialognote == null) {
        break missingId;
      }

      id = R.id.btn_save_notes;
      TextView btnSaveNotes = rootView.findViewById(id);
      if (btnSaveNotes == null) {
        break missingId;
      }

      id = R.id.rcv_chose_notes;
      RecyclerView rcvChoseNotes = rootView.findViewById(id);
      if (rcvChoseNotes == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is called on a root of
      // another type, such as a view from a different layout.
      return new DialogCurrentNotesBinding((ConstraintLayout) rootView, btnAddNote,
          btnCloseDialognote, btnSaveNotes, rcvChoseNotes, textView5);
    }
    // Runs only after a break, with id naming the failed lookup; a layout without the RecyclerView
    // gives a message ending in id/rcv_chose_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

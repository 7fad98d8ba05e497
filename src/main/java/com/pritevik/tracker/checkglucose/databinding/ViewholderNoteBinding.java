/*
 * Binds the viewholder_note layout, exposing a noteBackground ConstraintLayout and a tvNoteName
 * TextView beneath a ConstraintLayout root. Creation always passes through bind. bind resolves
 * both ids in that order and throws a NullPointerException with the first missing id's resource
 * name rather than return a binding with a null field.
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

public final class ViewholderNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noteBackground;

  @NonNull
  public final TextView tvNoteName;

  private ViewholderNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noteBackground, @NonNull TextView tvNoteName) {
    this.rootView = rootView;
    this.noteBackground = noteBackground;
    this.tvNoteName = tvNoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, is used only for layout params at this point. The view is attached
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Only reached when both views were found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ViewholderNoteBinding((ConstraintLayout) rootView, noteBackground, tvNoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

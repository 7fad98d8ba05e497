/*
 * Gives typed access to every view of the dialog_bloodsugar_note layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each required view by id and either builds the object or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * exists only when all fourteen child views were present. getRoot returns the root to place in a
 * dialog or window.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class DialogBloodsugarNoteBinding implements ViewBinding {
  /**
   * The inflated root itself; it stays private and is reached only through getRoot, while the
   * child views below are public for direct use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAfterInsulin;

  @NonNull
  public final LinearLayout btnAfterOralMedication;

  @NonNull
  public final LinearLayout btnDaytime;

  @NonNull
  public final ImageView btnEditDialog;

  @NonNull
  public final LinearLayout btnEvening;

  @NonNull
  public final LinearLayout btnFeelGood;

  @NonNull
  public final LinearLayout btnFeelPerfect;

  @NonNull
  public final LinearLayout btnFeelUncomfortable;

  @NonNull
  public final LinearLayout btnHealthyDiet;

  @NonNull
  public final LinearLayout btnMorning;

  @NonNull
  public final LinearLayout btnPregnancy;

  @NonNull
  public final TextView btnSaveDialogNote;

  /**
   * Field names follow the layout ids in camelCase: ln_tag becomes lnTag and btn_edit_dialog
   * becomes btnEditDialog, while ids already written like btnMorning keep their spelling.
   */
  @NonNull
  public final LinearLayout lnTag;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so the NonNull
   * marks hold for each field.
   */
  private DialogBloodsugarNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAfterInsulin, @NonNull LinearLayout btnAfterOralMedication,
      @NonNull LinearLayout btnDaytime, @NonNull ImageView btnEditDialog,
      @NonNull LinearLayout btnEvening, @NonNull LinearLayout btnFeelGood,
      @NonNull LinearLayout btnFeelPerfect, @NonNull LinearLayout btnFeelUncomfortable,
      @NonNull LinearLayout btnHealthyDiet, @NonNull LinearLayout btnMorning,
      @NonNull LinearLayout btnPregnancy, @NonNull TextView btnSaveDialogNote,
      @NonNull LinearLayout lnTag, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAfterInsulin = btnAfterInsulin;
    this.btnAfterOralMedication = btnAfterOralMedication;
    this.btnDaytime = btnDaytime;
    this.btnEditDialog = btnEditDialog;
    this.btnEvening = btnEvening;
    this.btnFeelGood = btnFeelGood;
    this.btnFeelPerfect = btnFeelPerfect;
    this.btnFeelUncomfortable = btnFeelUncomfortable;
    this.btnHealthyDiet = btnHealthyDiet;
    this.btnMorning = btnMorning;
    this.btnPregnancy = btnPregnancy;
    this.btnSaveDialogNote = btnSaveDialogNote;
    this.lnTag = lnTag;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBloodsugarNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBloodsugarNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so inflate returns
    // the layout's own root rather than parent; parent still supplies the LayoutParams type for
    // that root.
    View root = inflater.inflate(R.layout.dialog_bloodsugar_note, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBloodsugarNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup that finds nothing breaks out of this block to the error path below; the block
    // is left normally only through the return.
    missingId: {
      id = R.id.btnAfterInsulin;
      LinearLayout btnAfterInsulin = rootView.findViewById(id);
      if (btnAfterInsulin == null) {
        break missingId;
      }

      id = R.id.btnAfterOralMedication;
      LinearLayout btnAfterOralMedication = rootView.findViewById(id);
      if (btnAfterOralMedication == null) {
        break missingId;
      }

      id = R.id.btnDaytime;
      LinearLayout btnDaytime = rootView.findViewById(id);
      if (btnDaytime == null) {
        break missingId;
      }

      id = R.id.btn_edit_dialog;
      ImageView btnEditDialog = rootView.findViewById(id);
      if (btnEditDialog == null) {
        break missingId;
      }

      id = R.id.btnEvening;
      LinearLayout btnEvening = rootView.findViewById(id);
      if (btnEvening == null) {
        break missingId;
      }

      id = R.id.btnFeelGood;
      LinearLayout btnFeelGood = rootView.findViewById(id);
      if (btnFeelGood == null) {
        break missingId;
      }

      id = R.id.btnFeelPerfect;
      LinearLayout btnFeelPerfect = rootView.findViewById(id);
      if (btnFeelPerfect == null) {
        break missingId;
      }

      id = R.id.btnFeelUncomfortable;
      LinearLayout btnFeelUncomfortable = rootView.findViewById(id);
      if (btnFeelUncomfortable == null) {
        break missingId;
      }

      id = R.id.btnHealthyDiet;
      LinearLayout btnHealthyDiet = rootView.findViewById(id);
      if (btnHealthyDiet == null) {
        break missingId;
      }

      id = R.id.btnMorning;
      LinearLayout btnMorning = rootView.findViewById(id);
      if (btnMorning == null) {
        break missingId;
      }

      id = R.id.btnPregnancy;
      LinearLayout btnPregnancy = rootView.findViewById(id);
      if (btnPregnancy == null) {
        break missingId;
      }

      id = R.id.btnSaveDialogNote;
      TextView btnSaveDialogNote = rootView.findViewById(id);
      if (btnSaveDialogNote == null) {
        break missingId;
      }

      id = R.id.ln_tag;
      LinearLayout lnTag = rootView.findViewById(id);
      if (lnTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // RelativeLayout, even when all children were found.
      return new DialogBloodsugarNoteBinding((RelativeLayout) rootView, btnAfterInsulin,
          btnAfterOralMedication, btnDaytime, btnEditDialog, btnEvening, btnFeelGood,
          btnFeelPerfect, btnFeelUncomfortable, btnHealthyDiet, btnMorning, btnPregnancy,
          btnSaveDialogNote, lnTag, title);
    }
    // getResourceName gives the full package:type/entry name, so a layout without the title view
    // produces a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

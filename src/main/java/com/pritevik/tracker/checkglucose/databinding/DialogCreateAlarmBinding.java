/*
 * Binds the dialog_create_alarm layout, a ConstraintLayout holding two NumberPickerVertical
 * pickers with their containers, AM and PM texts, sound and vibrate switches with their
 * containers, add and cancel texts, an image and several labels. Either inflate overload inflates
 * the layout and gives its root to bind. bind looks up all eighteen children by id in a fixed
 * order and throws, naming the id, at the first one not found. Only when every lookup succeeds
 * does the private constructor store them in final public fields; getRoot then returns the root
 * ConstraintLayout.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.shawnlin.numberpicker.NumberPickerVertical;

public final class DialogCreateAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPm;

  @NonNull
  public final ImageView imageView22;

  /**
   * NumberPickerVertical comes from the com.shawnlin.numberpicker library; the binding only finds
   * it and sets no range or value on it.
   */
  @NonNull
  public final NumberPickerVertical npHour;

  @NonNull
  public final ConstraintLayout npHourContainer;

  @NonNull
  public final NumberPickerVertical npMin;

  @NonNull
  public final ConstraintLayout npMinContainer;

  @NonNull
  public final ConstraintLayout soundContainer;

  /**
   * android.widget.Switch is the platform switch class, so the view in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Switch swSound;

  @NonNull
  public final Switch swVibrate;

  /**
   * Despite its name, switchApm is held as a ConstraintLayout, not a Switch; btnAm and btnPm are
   * separate TextViews.
   */
  @NonNull
  public final ConstraintLayout switchApm;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout vibrateContainer;

  private DialogCreateAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAm, @NonNull TextView btnCancel, @NonNull TextView btnPm,
      @NonNull ImageView imageView22, @NonNull NumberPickerVertical npHour,
      @NonNull ConstraintLayout npHourContainer, @NonNull NumberPickerVertical npMin,
      @NonNull ConstraintLayout npMinContainer, @NonNull ConstraintLayout soundContainer,
      @NonNull Switch swSound, @NonNull Switch swVibrate, @NonNull ConstraintLayout switchApm,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull ConstraintLayout vibrateContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAm = btnAm;
    this.btnCancel = btnCancel;
    this.btnPm = btnPm;
    this.imageView22 = imageView22;
    this.npHour = npHour;
    this.npHourContainer = npHourContainer;
    this.npMin = npMin;
    this.npMinContainer = npMinContainer;
    this.soundContainer = soundContainer;
    this.swSound = swSound;
    this.swVibrate = swVibrate;
    this.switchApm = switchApm;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.vibrateContainer = vibrateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAlarmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // btn_add and btn_cancel are the same R.id constants that DialogContentFirstBinding uses;
      // findViewById searches only under this rootView, so the two layouts do not clash.
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_am;
      TextView btnAm = rootView.findViewById(id);
      if (btnAm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pm;
      TextView btnPm = rootView.findViewById(id);
      if (btnPm == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPickerVertical npHour = rootView.findViewById(id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_hour_container;
      ConstraintLayout npHourContainer = rootView.findViewById(id);
      if (npHourContainer == null) {
        break missingId;
      }

      id = R.id.np_min;
      NumberPickerVertical npMin = rootView.findViewById(id);
      if (npMin == null) {
        break missingId;
      }

      id = R.id.np_min_container;
      ConstraintLayout npMinContainer = rootView.findViewById(id);
      if (npMinContainer == null) {
        break missingId;
      }

      id = R.id.sound_container;
      ConstraintLayout soundContainer = rootView.findViewById(id);
      if (soundContainer == null) {
        break missingId;
      }

      id = R.id.sw_sound;
      Switch swSound = rootView.findViewById(id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      Switch swVibrate = rootView.findViewById(id);
      if (swVibrate == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout causes a ClassCastException on
      // assignment, not the missing-view error below.
      id = R.id.switch_Apm;
      ConstraintLayout switchApm = rootView.findViewById(id);
      if (switchApm == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.vibrate_container;
      ConstraintLayout vibrateContainer = rootView.findViewById(id);
      if (vibrateContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type gives a ClassCastException
      // here even when all eighteen children were found.
      return new DialogCreateAlarmBinding((ConstraintLayout) rootView, btnAdd, btnAm, btnCancel,
          btnPm, imageView22, npHour, npHourContainer, npMin, npMinContainer, soundContainer,
          swSound, swVibrate, switchApm, textView18, textView19, textView21, textView22,
          vibrateContainer);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, a layout
    // lacking sw_vibrate is reported with a name ending in id/sw_vibrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

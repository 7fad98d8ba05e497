/*
 * Binds the views of the layout R.layout.fragment_setting_heart_rate to typed, final fields, so
 * callers use them without repeated lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order, and calls the
 * private constructor only after every lookup succeeds. As a result, every instance holds a
 * complete set of non-null views. A layout missing any of these ids makes bind throw instead of
 * returning a partial binding.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentSettingHeartRateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor. It holds the view bind found
   * under the matching id, typed as the widget class declared here.
   */
  @NonNull
  public final ConstraintLayout btnAlarmSetting;

  @NonNull
  public final RelativeLayout btnExportFile;

  @NonNull
  public final RelativeLayout btnLang;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnRate;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final RelativeLayout rateDivider;

  /**
   * Typed as SwitchCompat here, while FragmentSettingsBinding types its sw_alarm_setting view as
   * android.widget.Switch. Code that handles both bindings can only share them through a common
   * supertype such as CompoundButton.
   */
  @NonNull
  public final SwitchCompat swAlarmSetting;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSettingHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAlarmSetting, @NonNull RelativeLayout btnExportFile,
      @NonNull RelativeLayout btnLang, @NonNull RelativeLayout btnPolicy,
      @NonNull RelativeLayout btnRate, @NonNull ImageView img10, @NonNull ImageView img13,
      @NonNull ImageView img14, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ImageView ivAlarm, @NonNull RelativeLayout rateDivider,
      @NonNull SwitchCompat swAlarmSetting) {
    this.rootView = rootView;
    this.btnAlarmSetting = btnAlarmSetting;
    this.btnExportFile = btnExportFile;
    this.btnLang = btnLang;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.img10 = img10;
    this.img13 = img13;
    this.img14 = img14;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.ivAlarm = ivAlarm;
    this.rateDivider = rateDivider;
    this.swAlarmSetting = swAlarmSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a new one. Whether it sits in a hierarchy depends on how
    // inflate was called.
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, only supplies layout params,
    // and attaching happens through the explicit addView below. This way bind always receives the
    // layout's own root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_setting_heart_rate, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeartRateBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before calling findViewById. When a lookup
    // returns null and breaks out of the labeled block, id therefore still names the missing view
    // for the message below.
    int id;
    missingId: {
      id = R.id.btn_alarm_setting;
      ConstraintLayout btnAlarmSetting = rootView.findViewById(R.id.btn_alarm_setting);
      if (btnAlarmSetting == null) {
        break missingId;
      }

      id = R.id.btn_export_file;
      RelativeLayout btnExportFile = rootView.findViewById(R.id.btn_export_file);
      if (btnExportFile == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      RelativeLayout btnLang = rootView.findViewById(R.id.btn_lang);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      RelativeLayout btnPolicy = rootView.findViewById(R.id.btn_policy);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      RelativeLayout btnRate = rootView.findViewById(R.id.btn_rate);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(R.id.img10);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = rootView.findViewById(R.id.img13);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = rootView.findViewById(R.id.img14);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(R.id.img5);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(R.id.img6);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(R.id.img7);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = rootView.findViewById(R.id.img8);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = rootView.findViewById(R.id.img9);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(R.id.iv_alarm);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.rate_divider;
      RelativeLayout rateDivider = rootView.findViewById(R.id.rate_divider);
      if (rateDivider == null) {
        break missingId;
      }

      id = R.id.sw_alarm_setting;
      SwitchCompat swAlarmSetting = rootView.findViewById(R.id.sw_alarm_setting);
      if (swAlarmSetting == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentSettingHeartRateBinding((ConstraintLayout) rootView, btnAlarmSetting,
          btnExportFile, btnLang, btnPolicy, btnRate, img10, img13, img14, img5, img6, img7, img8,
          img9, ivAlarm, rateDivider, swAlarmSetting);
    }
    // Lookups stop at the first null, so only one missing id is reported. For example, if btn_lang
    // is absent, id holds R.id.btn_lang at the break. getResourceName then turns it into its
    // package:id/btn_lang name for the message, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

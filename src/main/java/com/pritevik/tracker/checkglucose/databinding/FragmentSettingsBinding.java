/*
 * Holds typed references to the thirty child views of the layout R.layout.fragment_settings plus
 * its ConstraintLayout root. Callers obtain an instance through inflate, which inflates the layout
 * and delegates to bind, or by calling bind directly on an already inflated root. bind resolves
 * every child by id, aborting with an exception naming the first id it cannot find. It then hands
 * all views to the private constructor, which stores them in final fields. Once built, the
 * binding's references never change; it does not track later changes to the hierarchy.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Kept private so the root is only exposed as the ConstraintLayout type
   * that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, set exactly once in the constructor to a view bind has already
   * confirmed non-null.
   */
  @NonNull
  public final ConstraintLayout btnAlarmSetting;

  /**
   * A ConstraintLayout here, whereas FragmentSettingHeartRateBinding types its btn_export_file
   * view as RelativeLayout. Code touching both must not assume one layout class.
   */
  @NonNull
  public final ConstraintLayout btnExportFile;

  @NonNull
  public final RelativeLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnLang;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnRate;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnSugarTarget;

  @NonNull
  public final ConstraintLayout btnUnit;

  /**
   * A CardView from androidx.cardview. The layout must declare the view under card1 with that
   * class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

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
  public final ImageView imgEndFile;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivExportFile;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The platform android.widget.Switch, not the SwitchCompat used for the same id name in
   * FragmentSettingHeartRateBinding.
   */
  @NonNull
  public final Switch swAlarmSetting;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private; bind is the only caller. It passes the root and the thirty views in exactly this
   * parameter order, so adding or removing a view means changing the fields, this signature, the
   * assignments and the bind call together.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAlarmSetting, @NonNull ConstraintLayout btnExportFile,
      @NonNull RelativeLayout btnFeedback, @NonNull RelativeLayout btnLang,
      @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnRate,
      @NonNull RelativeLayout btnShare, @NonNull RelativeLayout btnSugarTarget,
      @NonNull ConstraintLayout btnUnit, @NonNull CardView card1, @NonNull ImageView img,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull ImageView imgEndFile, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivExportFile, @NonNull LinearLayout ll1,
      @NonNull Switch swAlarmSetting, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnAlarmSetting = btnAlarmSetting;
    this.btnExportFile = btnExportFile;
    this.btnFeedback = btnFeedback;
    this.btnLang = btnLang;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSugarTarget = btnSugarTarget;
    this.btnUnit = btnUnit;
    this.card1 = card1;
    this.img = img;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgEndFile = imgEndFile;
    this.ivAlarm = ivAlarm;
    this.ivExportFile = ivExportFile;
    this.ll1 = ll1;
    this.swAlarmSetting = swAlarmSetting;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot produce layout params for the root, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root rather than the parent.
    // The parent still provides layout params, and attachment is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in lexicographic order of the field names, so img10 through img14 are checked
    // before img2, and img_end_file after img9. That order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.btn_alarm_setting;
      ConstraintLayout btnAlarmSetting = rootView.findViewById(R.id.btn_alarm_setting);
      if (btnAlarmSetting == null) {
        break missingId;
      }

      id = R.id.btn_export_file;
      ConstraintLayout btnExportFile = rootView.findViewById(R.id.btn_export_file);
      if (btnExportFile == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      RelativeLayout btnFeedback = rootView.findViewById(R.id.btn_feedback);
      if (btnFeedback == null) {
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

      id = R.id.btn_share;
      RelativeLayout btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sugar_target;
      RelativeLayout btnSugarTarget = rootView.findViewById(R.id.btn_sugar_target);
      if (btnSugarTarget == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      ConstraintLayout btnUnit = rootView.findViewById(R.id.btn_unit);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(R.id.img10);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(R.id.img11);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = rootView.findViewById(R.id.img12);
      if (img12 == null) {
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

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(R.id.img4);
      if (img4 == null) {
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

      id = R.id.img_end_file;
      ImageView imgEndFile = rootView.findViewById(R.id.img_end_file);
      if (imgEndFile == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(R.id.iv_alarm);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_export_file;
      ImageView ivExportFile = rootView.findViewById(R.id.iv_export_file);
      if (ivExportFile == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.sw_alarm_setting;
      Switch swAlarmSetting = rootView.findViewById(R.id.sw_alarm_setting);
      if (swAlarmSetting == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(R.id.txt_unit);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded. The cast requires the view passed to bind
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnAlarmSetting, btnExportFile,
          btnFeedback, btnLang, btnPolicy, btnRate, btnShare, btnSugarTarget, btnUnit, card1, img,
          img10, img11, img12, img13, img14, img2, img3, img4, img5, img6, img7, img8, img9,
          imgEndFile, ivAlarm, ivExportFile, ll1, swAlarmSetting, txtUnit);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // txt_unit is the only absent view, all earlier steps pass and the message ends with the
    // package:id/txt_unit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_notification_small tree, giving callers seven typed child views, including
 * btnRecordSmall in place of the big layout's record button. The inflate overloads produce the
 * root, optionally attach it to a parent, and pass it to bind. bind checks every required id in a
 * fixed order and builds the instance only when all are present. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class LayoutNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecordSmall;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView logoApp;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvAlarmMessage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvNextAlarm;

  /**
   * Only bind calls this, so every field it receives has already passed a null check.
   */
  private LayoutNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRecordSmall, @NonNull ImageView imageView24,
      @NonNull ImageView logoApp, @NonNull TextView textView23, @NonNull TextView tvAlarmMessage,
      @NonNull TextView tvAppName, @NonNull TextView tvNextAlarm) {
    this.rootView = rootView;
    this.btnRecordSmall = btnRecordSmall;
    this.imageView24 = imageView24;
    this.logoApp = logoApp;
    this.textView23 = textView23;
    this.tvAlarmMessage = tvAlarmMessage;
    this.tvAppName = tvAppName;
    this.tvNextAlarm = tvNextAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which bind needs; the caller's choice to attach is applied separately below.
    View root = inflater.inflate(R.layout.layout_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSmallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // btn_record_small is checked first, so a tree missing both it and a later id reports
      // btn_record_small.
      id = R.id.btn_record_small;
      TextView btnRecordSmall = rootView.findViewById(id);
      if (btnRecordSmall == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.logo_app;
      ImageView logoApp = rootView.findViewById(id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_message;
      TextView tvAlarmMessage = rootView.findViewById(id);
      if (tvAlarmMessage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_next_alarm;
      TextView tvNextAlarm = rootView.findViewById(id);
      if (tvNextAlarm == null) {
        break missingId;
      }

      return new LayoutNotificationSmallBinding((RelativeLayout) rootView, btnRecordSmall,
          imageView24, logoApp, textView23, tvAlarmMessage, tvAppName, tvNextAlarm);
    }
    // id holds whichever lookup failed last; getResourceName turns that number into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated layout_notification_alarm_big tree so callers reach its seven child views
 * through typed, non-null fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind may also be called directly on a tree inflated elsewhere. bind resolves every child and
 * builds the single instance through the private constructor. A tree that lacks any of the ids
 * fails at once with an exception, so no binding ever holds a null field.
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

public final class LayoutNotificationAlarmBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecordAlarm;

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
   * Private, so bind is the only way to build an instance and it can fill every field only after
   * all lookups succeed.
   */
  private LayoutNotificationAlarmBigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRecordAlarm, @NonNull ImageView imageView24,
      @NonNull ImageView logoApp, @NonNull TextView textView23, @NonNull TextView tvAlarmMessage,
      @NonNull TextView tvAppName, @NonNull TextView tvNextAlarm) {
    this.rootView = rootView;
    this.btnRecordAlarm = btnRecordAlarm;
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
  public static LayoutNotificationAlarmBigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent still supply layout params during inflation while attaching is
    // left to the caller; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_notification_alarm_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmBigBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_record_alarm;
      TextView btnRecordAlarm = rootView.findViewById(id);
      if (btnRecordAlarm == null) {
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

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new LayoutNotificationAlarmBigBinding((RelativeLayout) rootView, btnRecordAlarm,
          imageView24, logoApp, textView23, tvAlarmMessage, tvAppName, tvNextAlarm);
    }
    // Example: if only tv_next_alarm is absent, six lookups pass, id still holds
    // R.id.tv_next_alarm at the break, and getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

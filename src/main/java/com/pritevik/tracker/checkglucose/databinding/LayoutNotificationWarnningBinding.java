/*
 * Binds the layout_notification_warnning tree to six typed child fields plus its RelativeLayout
 * root. Unlike the alarm and small variants, it looks up no tv_next_alarm view and uses
 * btnRecordWarning as its record button. The inflate overloads create the root and delegate to
 * bind. bind either resolves every child or throws, naming the first missing id.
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

public final class LayoutNotificationWarnningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecordWarning;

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

  /**
   * Reachable only through bind, which guarantees all six children are non-null.
   */
  private LayoutNotificationWarnningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRecordWarning, @NonNull ImageView imageView24,
      @NonNull ImageView logoApp, @NonNull TextView textView23, @NonNull TextView tvAlarmMessage,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnRecordWarning = btnRecordWarning;
    this.imageView24 = imageView24;
    this.logoApp = logoApp;
    this.textView23 = textView23;
    this.tvAlarmMessage = tvAlarmMessage;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationWarnningBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationWarnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_warnning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationWarnningBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_record_warning;
      TextView btnRecordWarning = rootView.findViewById(id);
      if (btnRecordWarning == null) {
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

      // The cast to RelativeLayout is reached only when all six lookups succeeded; a differently
      // typed root throws ClassCastException here.
      return new LayoutNotificationWarnningBinding((RelativeLayout) rootView, btnRecordWarning,
          imageView24, logoApp, textView23, tvAlarmMessage, tvAppName);
    }
    // Example: if logo_app is absent, the btn_record_warning and imageView24 lookups pass, id
    // stays at R.id.logo_app, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

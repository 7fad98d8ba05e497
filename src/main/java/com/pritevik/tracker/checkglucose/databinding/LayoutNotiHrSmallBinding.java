/*
 * Binds the layout_noti_hr_small layout, rooted at a RelativeLayout, to seven final fields. These
 * match the big variant's fields except for btnRecordSmall in place of btnRecordAlarm. inflate
 * obtains the tree from LayoutInflater, and bind resolves every child by id before calling the
 * private constructor. A missing child ends bind with a NullPointerException carrying that child's
 * resource name.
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

public final class LayoutNotiHrSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, like the record fields of the sibling bindings, looked up by the btn_record_small
   * id.
   */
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

  private LayoutNotiHrSmallBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNotiHrSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and keeps no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiHrSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays manual so that bind always receives the inflated root. Requesting
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_noti_hr_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiHrSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if tv_app_name alone is absent, five lookups
      // succeed, the sixth breaks, and tv_next_alarm is never looked up.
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

      // Built only after all seven views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutNotiHrSmallBinding((RelativeLayout) rootView, btnRecordSmall, imageView24,
          logoApp, textView23, tvAlarmMessage, tvAppName, tvNextAlarm);
    }
    // Produces the package:type/name string of the missing id for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

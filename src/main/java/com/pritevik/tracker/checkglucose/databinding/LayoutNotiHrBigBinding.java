/*
 * Maps the layout_noti_hr_big layout, whose root is a RelativeLayout, to a binding with seven
 * required child views, including btnRecordAlarm and tvNextAlarm. A view tree created by either
 * inflate overload, or supplied directly, goes to bind. bind finds the seven ids in order and
 * throws NullPointerException on the first one absent, or else stores them all through the private
 * constructor.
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

public final class LayoutNotiHrBigBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. bind casts the supplied root to this class, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView even though its name starts with btn, so it has TextView's type and
   * methods here.
   */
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

  private LayoutNotiHrBigBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNotiHrBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiHrBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams. Adding to it happens separately below, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_noti_hr_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiHrBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is fixed. When imageView24 is missing, btn_record_alarm has already been found
      // and the error names imageView24.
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

      // All seven children are present here. The only remaining failure is the RelativeLayout
      // cast.
      return new LayoutNotiHrBigBinding((RelativeLayout) rootView, btnRecordAlarm, imageView24,
          logoApp, textView23, tvAlarmMessage, tvAppName, tvNextAlarm);
    }
    // Looks up the textual name of the failing id, so the message identifies the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

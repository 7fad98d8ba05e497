/*
 * Provides typed references to the six required views of the layout_noti_hr_warnning layout,
 * rooted at a RelativeLayout. It has btnRecordWarning and no tvNextAlarm field, unlike the big and
 * small variants. The inflate overloads create the tree and pass its root to bind. bind checks
 * each id in order and constructs the binding only when none is missing.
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

public final class LayoutNotiHrWarnningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView found by the btn_record_warning id.
   */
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

  private LayoutNotiHrWarnningBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNotiHrWarnningBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, for callers that place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiHrWarnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that the root is attached at most once, by the addView
    // below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_noti_hr_warnning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiHrWarnningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id variable is set before each lookup, so after a break it identifies the missing
      // view, for example logo_app if only that one is absent.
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

      // Six children are found at this point. The root must be a RelativeLayout, or the cast
      // throws.
      return new LayoutNotiHrWarnningBinding((RelativeLayout) rootView, btnRecordWarning,
          imageView24, logoApp, textView23, tvAlarmMessage, tvAppName);
    }
    // The resource name makes the NullPointerException message point at the layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

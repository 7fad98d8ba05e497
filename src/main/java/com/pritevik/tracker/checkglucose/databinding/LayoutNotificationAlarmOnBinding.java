/*
 * Binds the layout_notification_alarm_on tree, exposing its two children, imageView24 and
 * textView23, as typed fields. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind looks up the children and either returns a complete instance or throws. No instance
 * is ever created with a missing child.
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

public final class LayoutNotificationAlarmOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView23;

  private LayoutNotificationAlarmOnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView24, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAlarmOnBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added only if asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_alarm_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmOnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children have been found.
      return new LayoutNotificationAlarmOnBinding((RelativeLayout) rootView, imageView24,
          textView23);
    }
    // Example: a tree without textView23 passes the first lookup, leaves id at R.id.textView23,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

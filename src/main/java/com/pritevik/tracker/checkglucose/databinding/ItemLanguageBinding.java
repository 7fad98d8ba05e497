/*
 * Binds the item_language layout to its RelativeLayout root and three child views. inflate
 * inflates the layout detached, adds it to the parent only when asked, and passes the root to
 * bind. bind resolves each child by id in turn before constructing the binding, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RadioButton rdbCheck;

  @NonNull
  public final TextView tvLang;

  /**
   * Private, so only bind creates instances, and only with views it has already checked for null.
   */
  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull RadioButton rdbCheck, @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.rdbCheck = rdbCheck;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachment, if requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order layoutItem, rdbCheck, tvLang; the first null breaks out with id
    // still naming that view. For example, if tvLang is absent, the message ends with its
    // package:id/tvLang name.
    missingId: {
      id = R.id.layoutItem;
      RelativeLayout layoutItem = rootView.findViewById(R.id.layoutItem);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rdbCheck;
      RadioButton rdbCheck = rootView.findViewById(R.id.rdbCheck);
      if (rdbCheck == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = rootView.findViewById(R.id.tvLang);
      if (tvLang == null) {
        break missingId;
      }

      return new ItemLanguageBinding((RelativeLayout) rootView, layoutItem, rdbCheck, tvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

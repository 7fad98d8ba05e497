/*
 * Wraps the dialog_heart_rate_info view tree, exposing its ConstraintLayout root and two
 * TextViews, btn_gotit and tv_reference_info. inflate builds the tree and passes it to bind. bind
 * resolves the ids in that order and returns the binding, or throws a NullPointerException naming
 * the first id not found.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding for R.layout.dialog_heart_rate_info.
 */
public final class DialogHeartRateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotit;

  @NonNull
  public final TextView tvReferenceInfo;

  private DialogHeartRateInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotit,
      @NonNull TextView tvReferenceInfo) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.tvReferenceInfo = tvReferenceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added by addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_heart_rate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartRateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_gotit;
      TextView btnGotit = rootView.findViewById(id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.tv_reference_info;
      TextView tvReferenceInfo = rootView.findViewById(id);
      if (tvReferenceInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new DialogHeartRateInfoBinding((ConstraintLayout) rootView, btnGotit, tvReferenceInfo);
    }
    // The name comes from the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

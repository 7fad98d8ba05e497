/*
 * Binds the item_history layout, whose root is a RelativeLayout, to nine typed child views.
 * inflate inflates the layout without attaching it to the parent, optionally adds it afterwards,
 * and passes the root to bind. bind finds each child by id in a fixed order. A missing id stops
 * bind with a NullPointerException naming that id; otherwise it builds an instance whose final
 * fields keep those views.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItemHistory;

  /**
   * Holds a ConstraintLayout despite its name; bind casts the view under linearLayout5 to that
   * class, so it must be used as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView meaunitHistory;

  @NonNull
  public final TextView targetRange;

  @NonNull
  public final TextView targetType;

  @NonNull
  public final TextView timeHistory;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView valueHistory;

  /**
   * Private; only bind constructs instances, after confirming all nine views are non-null.
   */
  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutItemHistory, @NonNull ConstraintLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TextView meaunitHistory,
      @NonNull TextView targetRange, @NonNull TextView targetType, @NonNull TextView timeHistory,
      @NonNull TextView tvNotes, @NonNull TextView valueHistory) {
    this.rootView = rootView;
    this.layoutItemHistory = layoutItemHistory;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.meaunitHistory = meaunitHistory;
    this.targetRange = targetRange;
    this.targetType = targetType;
    this.timeHistory = timeHistory;
    this.tvNotes = tvNotes;
    this.valueHistory = valueHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent. The
    // parent only supplies layout params unless the flag below adds the root explicitly.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Runs only for a true flag; a null parent at this point throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a null result, which breaks out of this block,
    // leaves the failing id in place for the error message.
    missingId: {
      id = R.id.layoutItemHistory;
      ConstraintLayout layoutItemHistory = rootView.findViewById(R.id.layoutItemHistory);
      if (layoutItemHistory == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(R.id.linearLayout6);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.meaunit_history;
      TextView meaunitHistory = rootView.findViewById(R.id.meaunit_history);
      if (meaunitHistory == null) {
        break missingId;
      }

      id = R.id.target_range;
      TextView targetRange = rootView.findViewById(R.id.target_range);
      if (targetRange == null) {
        break missingId;
      }

      id = R.id.target_type;
      TextView targetType = rootView.findViewById(R.id.target_type);
      if (targetType == null) {
        break missingId;
      }

      id = R.id.time_history;
      TextView timeHistory = rootView.findViewById(R.id.time_history);
      if (timeHistory == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(R.id.tv_notes);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.value_history;
      TextView valueHistory = rootView.findViewById(R.id.value_history);
      if (valueHistory == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemHistoryBinding((RelativeLayout) rootView, layoutItemHistory, linearLayout5,
          linearLayout6, meaunitHistory, targetRange, targetType, timeHistory, tvNotes,
          valueHistory);
    }
    // For example, if tv_notes is missing, id holds R.id.tv_notes, and the exception message ends
    // with its package:id/tv_notes name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the twelve required children of the fragment_history_pressure layout,
 * among them a ConstraintLayout held as emptyView, a RecyclerView and a DropDownView. Both inflate
 * methods create the tree and end in bind, which can also take a root inflated elsewhere. bind
 * checks each child in field order and builds the binding only when every check passes; otherwise
 * it throws with the resource name of the first missing id. Every public field of a returned
 * instance is therefore non-null.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView;

/**
 * Created only by bind, since the constructor is private; its fields never change after
 * construction.
 */
public final class FragmentHistoryPressureBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout before storing it here, so the layout must use
   * that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateFillterEnd;

  @NonNull
  public final ConstraintLayout dateFillterStart;

  @NonNull
  public final DropDownView ddAlltype;

  /**
   * Held like the other children; the layout must contain this id as a ConstraintLayout, or bind
   * fails.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private FragmentHistoryPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateFillterEnd, @NonNull ConstraintLayout dateFillterStart,
      @NonNull DropDownView ddAlltype, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView23, @NonNull RecyclerView rcvHistory,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.dateFillterEnd = dateFillterEnd;
    this.dateFillterStart = dateFillterStart;
    this.ddAlltype = ddAlltype;
    this.emptyView = emptyView;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView23 = imageView23;
    this.rcvHistory = rcvHistory;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment: the root is returned
    // detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root while still taking
    // layout parameters from a non-null parent; attachment, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_history_pressure, parent, false);
    // A true flag requires a non-null parent; a null one throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check jumps past the return at the end of this block, leaving id set to the lookup
    // that failed. For example, when empty_view is the only missing child, id holds the empty_view
    // id and the error names it.
    missingId: {
      id = R.id.date_fillter_end;
      // The assignment casts findViewById's generic result, so a child with this id but another
      // view class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout dateFillterEnd = rootView.findViewById(id);
      if (dateFillterEnd == null) {
        break missingId;
      }

      id = R.id.date_fillter_start;
      ConstraintLayout dateFillterStart = rootView.findViewById(id);
      if (dateFillterStart == null) {
        break missingId;
      }

      id = R.id.dd_alltype;
      DropDownView ddAlltype = rootView.findViewById(id);
      if (ddAlltype == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = rootView.findViewById(id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the ConstraintLayout cast of rootView is the
      // last point where binding can fail.
      return new FragmentHistoryPressureBinding((ConstraintLayout) rootView, dateFillterEnd,
          dateFillterStart, ddAlltype, emptyView, imageView18, imageView19, imageView23, rcvHistory,
          textView10, textView9, tvEndDate, tvStartDate);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

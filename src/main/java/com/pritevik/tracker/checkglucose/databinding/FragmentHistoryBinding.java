/*
 * Wraps one inflated fragment_history layout and holds its eleven required child views in final
 * fields, so callers reach them without their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child in a fixed order and builds the
 * binding only when all of them exist. The first absent child stops construction with an exception
 * naming its id, so no instance ever holds a null field.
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
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Holds the layout's top view. bind casts the supplied root to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateFillterEnd;

  @NonNull
  public final ConstraintLayout dateFillterStart;

  @NonNull
  public final DropDownView ddAlltype;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgNoHistory;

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

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateFillterEnd, @NonNull ConstraintLayout dateFillterStart,
      @NonNull DropDownView ddAlltype, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull ImageView imgNoHistory,
      @NonNull RecyclerView rcvHistory, @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.dateFillterEnd = dateFillterEnd;
    this.dateFillterStart = dateFillterStart;
    this.ddAlltype = ddAlltype;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imgNoHistory = imgNoHistory;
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
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below still lets the parent supply layout parameters
    // during inflation. It also makes inflate return the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id
    // still holding the lookup that failed. For example, if date_fillter_end and tv_start_date are
    // both absent, only date_fillter_end is reported, because it is checked first.
    missingId: {
      id = R.id.date_fillter_end;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but a different class raises
      // ClassCastException instead of breaking out.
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

      id = R.id.img_no_history;
      ImageView imgNoHistory = rootView.findViewById(id);
      if (imgNoHistory == null) {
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

      return new FragmentHistoryBinding((ConstraintLayout) rootView, dateFillterEnd,
          dateFillterStart, ddAlltype, imageView18, imageView19, imgNoHistory, rcvHistory,
          textView10, textView9, tvEndDate, tvStartDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the fragment_history_heart_rate layout after one inflation: twenty-one
 * required children, among them a PieChart, a RecyclerView, a DropDownView and several TextViews.
 * Callers obtain an instance from an inflate overload or by passing an already inflated root to
 * bind. bind looks up each child once, in the order the fields are declared, and calls the private
 * constructor only after every lookup succeeds. If any child is missing, or the root is not a
 * ConstraintLayout, no binding is produced and an exception is thrown instead. After that, every
 * public field is non-null and fixed for the life of the instance.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * The constructor is private, so bind is the only way in; it guarantees that all twenty-one
 * arguments were found before any field is assigned.
 */
public final class FragmentHistoryHeartRateBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root passed to it, so a root that is not a
   * ConstraintLayout makes binding fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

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

  /**
   * Uses the MPAndroidChart PieChart type. It is checked like every other child, so the layout
   * must declare a view with this id and of this class, or bind fails.
   */
  @NonNull
  public final PieChart pieHr;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFastPercen;

  @NonNull
  public final TextView tvLowPercen;

  @NonNull
  public final TextView tvNorPercen;

  @NonNull
  public final TextView tvStartDate;

  private FragmentHistoryHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout dateFillterEnd,
      @NonNull ConstraintLayout dateFillterStart,
      @NonNull DropDownView ddAlltype,
      @NonNull ImageView imageView18,
      @NonNull ImageView imageView19,
      @NonNull PieChart pieHr,
      @NonNull RecyclerView rcvHistory,
      @NonNull TextView textView10,
      @NonNull TextView textView27,
      @NonNull TextView textView29,
      @NonNull TextView textView30,
      @NonNull TextView textView31,
      @NonNull TextView textView9,
      @NonNull TextView tvEndDate,
      @NonNull TextView tvFastPercen,
      @NonNull TextView tvLowPercen,
      @NonNull TextView tvNorPercen,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.dateFillterEnd = dateFillterEnd;
    this.dateFillterStart = dateFillterStart;
    this.ddAlltype = ddAlltype;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.pieHr = pieHr;
    this.rcvHistory = rcvHistory;
    this.textView10 = textView10;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView9 = textView9;
    this.tvEndDate = tvEndDate;
    this.tvFastPercen = tvFastPercen;
    this.tvLowPercen = tvLowPercen;
    this.tvNorPercen = tvNorPercen;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself. That way this call
    // returns the layout's root rather than the parent, while the parent, if given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_history_heart_rate, parent, false);
    // Attaching by hand after inflation needs a real parent; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the resource id that was
    // not found. The return inside the block is then skipped, and control reaches the code that
    // builds the error message.
    missingId: {
      id = R.id.constraintLayout18;
      // The generic findViewById result is cast to ConstraintLayout on assignment. A view with
      // this id of an unrelated class throws ClassCastException here rather than counting as
      // missing.
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = rootView.findViewById(id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.date_fillter_end;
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

      id = R.id.pie_hr;
      // Views are checked one at a time, so when several are absent, only the earliest in this
      // order is reported. For example, if pie_hr and tv_low_percen are both missing, the message
      // names pie_hr.
      PieChart pieHr = rootView.findViewById(id);
      if (pieHr == null) {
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

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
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

      id = R.id.tv_fast_percen;
      TextView tvFastPercen = rootView.findViewById(id);
      if (tvFastPercen == null) {
        break missingId;
      }

      id = R.id.tv_low_percen;
      TextView tvLowPercen = rootView.findViewById(id);
      if (tvLowPercen == null) {
        break missingId;
      }

      id = R.id.tv_nor_percen;
      TextView tvNorPercen = rootView.findViewById(id);
      if (tvNorPercen == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views. The cast of rootView is
      // the last check, and it throws ClassCastException if the layout's root is of another type.
      return new FragmentHistoryHeartRateBinding((ConstraintLayout) rootView, constraintLayout18,
          constraintLayout19, constraintLayout20, dateFillterEnd, dateFillterStart, ddAlltype,
          imageView18, imageView19, pieHr, rcvHistory, textView10, textView27, textView29,
          textView30, textView31, textView9, tvEndDate, tvFastPercen, tvLowPercen, tvNorPercen,
          tvStartDate);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the id in readable form instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the twenty-four views of the fragment_home_bp layout: a bar
 * chart, a FilterBpView, several containers and the text views for the values and labels. Both
 * inflate methods inflate the layout and hand the root to bind. bind looks up each id in a fixed
 * order, fails on the first missing one, and otherwise builds the instance through the private
 * constructor. The binding holds final references only, fixed at bind time, and keeps no other
 * state.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.fillterBP.FilterBpView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Implements ViewBinding, whose getRoot lets generic code treat this binding like any other.
 * Fields are public and final, and each one is non-null once bind returns.
 */
public final class FragmentHomeBpBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type relies on the cast in bind, so the layout's
   * root element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barchartBp;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout diatolic;

  /**
   * Typed as the app's own FilterBpView. The generic findViewById result is cast to this type when
   * it is assigned in bind, so a view of another class at filter_bp throws ClassCastException
   * there.
   */
  @NonNull
  public final FilterBpView filterBp;

  @NonNull
  public final ImageView icFillterType;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ConstraintLayout pulse;

  @NonNull
  public final ConstraintLayout systolic;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvDiatolic;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvSystolic;

  /**
   * view4 and view5 are typed as plain View, so any widget at those ids satisfies the binding.
   * Only their presence is checked.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so every instance comes from bind with all references already checked. The parameter
   * order must match the argument order in bind's final call exactly. Several parameters share a
   * type, so a swap would still compile and silently mix up fields.
   */
  private FragmentHomeBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barchartBp, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout diatolic, @NonNull FilterBpView filterBp,
      @NonNull ImageView icFillterType, @NonNull LinearLayout linearLayout8,
      @NonNull ConstraintLayout pulse, @NonNull ConstraintLayout systolic,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView tvAverage, @NonNull TextView tvDiaValue, @NonNull TextView tvDiatolic,
      @NonNull TextView tvFilterType, @NonNull TextView tvLatest, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvPulse, @NonNull TextView tvPulseValue,
      @NonNull TextView tvSysValue, @NonNull TextView tvSystolic, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.barchartBp = barchartBp;
    this.constraintLayout12 = constraintLayout12;
    this.diatolic = diatolic;
    this.filterBp = filterBp;
    this.icFillterType = icFillterType;
    this.linearLayout8 = linearLayout8;
    this.pulse = pulse;
    this.systolic = systolic;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.tvAverage = tvAverage;
    this.tvDiaValue = tvDiaValue;
    this.tvDiatolic = tvDiatolic;
    this.tvFilterType = tvFilterType;
    this.tvLatest = tvLatest;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPulse = tvPulse;
    this.tvPulseValue = tvPulseValue;
    this.tvSysValue = tvSysValue;
    this.tvSystolic = tvSystolic;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the root's layout params, and
    // inflate then returns the layout's root itself, which bind expects as its argument.
    View root = inflater.inflate(R.layout.fragment_home_bp, parent, false);
    // When attachToParent is true, the root is added to the parent before binding, so parent must
    // not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first writes its id into id, then looks it up anywhere under rootView. For
      // example, if barchart_bp and constraintLayout12 are found but diatolic is not, the break
      // leaves id equal to R.id.diatolic.
      id = R.id.barchart_bp;
      BarChart barchartBp = rootView.findViewById(id);
      if (barchartBp == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.diatolic;
      ConstraintLayout diatolic = rootView.findViewById(id);
      if (diatolic == null) {
        break missingId;
      }

      id = R.id.filter_bp;
      // The result is cast to FilterBpView on assignment. The null check only catches an absent
      // id, not a view of the wrong class.
      FilterBpView filterBp = rootView.findViewById(id);
      if (filterBp == null) {
        break missingId;
      }

      id = R.id.ic_fillter_type;
      ImageView icFillterType = rootView.findViewById(id);
      if (icFillterType == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.pulse;
      ConstraintLayout pulse = rootView.findViewById(id);
      if (pulse == null) {
        break missingId;
      }

      id = R.id.systolic;
      ConstraintLayout systolic = rootView.findViewById(id);
      if (systolic == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      TextView tvDiaValue = rootView.findViewById(id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_diatolic;
      TextView tvDiatolic = rootView.findViewById(id);
      if (tvDiatolic == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = rootView.findViewById(id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = rootView.findViewById(id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = rootView.findViewById(id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      TextView tvPulseValue = rootView.findViewById(id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      TextView tvSysValue = rootView.findViewById(id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = rootView.findViewById(id);
      if (tvSystolic == null) {
        break missingId;
      }

      // view4 and view5 are the last two checks, so a layout missing both reports only view4.
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups have passed. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even though every child
      // view was found.
      return new FragmentHomeBpBinding((ConstraintLayout) rootView, barchartBp, constraintLayout12,
          diatolic, filterBp, icFillterType, linearLayout8, pulse, systolic, textView14, textView15,
          textView17, tvAverage, tvDiaValue, tvDiatolic, tvFilterType, tvLatest, tvMax, tvMin,
          tvPulse, tvPulseValue, tvSysValue, tvSystolic, view4, view5);
    }
    // The resource name has the package:id/entry form. Using NullPointerException makes a layout
    // edit that removes a required id fail as soon as the fragment binds, naming the first missing
    // id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

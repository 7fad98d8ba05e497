/*
 * Gives typed, non-null references to the thirteen views of the fragment_home_hear_rate layout: a
 * bar chart, three LinearLayout groups and the text views that hold their labels and values. The
 * inflate methods create the view tree and pass its root to bind. bind checks each id in order,
 * throws on the first absent one, and otherwise builds the instance through the private
 * constructor. All references are final and fixed when bind runs.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Through ViewBinding, getRoot exposes the root for generic use. After bind returns, every public
 * field is non-null.
 */
public final class FragmentHomeHearRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout average;

  /**
   * Bound from the id barchart_bp, the same id name used for the bar chart in fragment_home_bp.
   */
  @NonNull
  public final BarChart barchartBp;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final LinearLayout max;

  @NonNull
  public final LinearLayout min;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinValue;

  /**
   * Private, so instances exist only through bind. It stores references positionally, so the
   * argument order in bind has to match this parameter list.
   */
  private FragmentHomeHearRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout average, @NonNull BarChart barchartBp,
      @NonNull ConstraintLayout constraintLayout12, @NonNull LinearLayout max,
      @NonNull LinearLayout min, @NonNull TextView textView15, @NonNull TextView tvAverage,
      @NonNull TextView tvAverageValue, @NonNull TextView tvFilterType, @NonNull TextView tvMax,
      @NonNull TextView tvMaxValue, @NonNull TextView tvMin, @NonNull TextView tvMinValue) {
    this.rootView = rootView;
    this.average = average;
    this.barchartBp = barchartBp;
    this.constraintLayout12 = constraintLayout12;
    this.max = max;
    this.min = min;
    this.textView15 = textView15;
    this.tvAverage = tvAverage;
    this.tvAverageValue = tvAverageValue;
    this.tvFilterType = tvFilterType;
    this.tvMax = tvMax;
    this.tvMaxValue = tvMaxValue;
    this.tvMin = tvMin;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHearRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHearRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The parent, if
    // given, only supplies the type of layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_hear_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHearRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before looking it up among rootView and its descendants, so a break
      // reports the view that failed. For example, with average, barchart_bp and
      // constraintLayout12 found but max absent, id is R.id.max when the block is left.
      id = R.id.average;
      LinearLayout average = rootView.findViewById(id);
      if (average == null) {
        break missingId;
      }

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

      id = R.id.max;
      LinearLayout max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      LinearLayout min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_value;
      TextView tvAverageValue = rootView.findViewById(id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = rootView.findViewById(id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = rootView.findViewById(id);
      if (tvMinValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentHomeHearRateBinding((ConstraintLayout) rootView, average, barchartBp,
          constraintLayout12, max, min, textView15, tvAverage, tvAverageValue, tvFilterType, tvMax,
          tvMaxValue, tvMin, tvMinValue);
    }
    // The message names the first missing id in package:id/entry form, such as one ending in
    // :id/max, so a removed or renamed id fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the fragment_home layout, so callers need no
 * lookups of their own. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated tree to bind. Both routes end in bind, which finds each required view
 * by id in a fixed order and builds the instance through the private constructor. An instance
 * holds only final references fixed when it is built, so it always points at the tree it was bound
 * to and is not refreshed if views are later swapped out.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * public and final, and because bind checks each id before building, none of them is null on an
 * instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the bound root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCurrentTracker;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final ConstraintLayout filterCondition;

  @NonNull
  public final ConstraintLayout filterViewHome;

  @NonNull
  public final ConstraintLayout firstOpen;

  @NonNull
  public final ConstraintLayout homeContainer;

  /**
   * icFillterArrowEnd and icFilterArrowEnd are bound from two different ids, ic_fillter_arrow_end
   * and ic_filter_arrow_end, so they are separate views and both must exist. The same holds for
   * tvFillter and tvFilter.
   */
  @NonNull
  public final ImageView icFillterArrowEnd;

  @NonNull
  public final ImageView icFilterArrowEnd;

  @NonNull
  public final ImageView icVectorDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rcvListTracker;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView trackerSelected;

  @NonNull
  public final TextView tvFillter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTrackerDateTime;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references in the
   * order bind passes them, so any change to the field list has to change this signature and the
   * call in bind together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCurrentTracker, @NonNull ConstraintLayout chartContainer,
      @NonNull LineChart chartView, @NonNull ConstraintLayout filterCondition,
      @NonNull ConstraintLayout filterViewHome, @NonNull ConstraintLayout firstOpen,
      @NonNull ConstraintLayout homeContainer, @NonNull ImageView icFillterArrowEnd,
      @NonNull ImageView icFilterArrowEnd, @NonNull ImageView icVectorDown,
      @NonNull ImageView imageView, @NonNull ImageView ivFilter,
      @NonNull RecyclerView rcvListTracker, @NonNull ScrollView scrollView2,
      @NonNull TextView textView3, @NonNull TextView trackerSelected, @NonNull TextView tvFillter,
      @NonNull TextView tvFilter, @NonNull TextView tvTrackerDateTime) {
    this.rootView = rootView;
    this.btnCurrentTracker = btnCurrentTracker;
    this.chartContainer = chartContainer;
    this.chartView = chartView;
    this.filterCondition = filterCondition;
    this.filterViewHome = filterViewHome;
    this.firstOpen = firstOpen;
    this.homeContainer = homeContainer;
    this.icFillterArrowEnd = icFillterArrowEnd;
    this.icFilterArrowEnd = icFilterArrowEnd;
    this.icVectorDown = icVectorDown;
    this.imageView = imageView;
    this.ivFilter = ivFilter;
    this.rcvListTracker = rcvListTracker;
    this.scrollView2 = scrollView2;
    this.textView3 = textView3;
    this.trackerSelected = trackerSelected;
    this.tvFillter = tvFillter;
    this.tvFilter = tvFilter;
    this.tvTrackerDateTime = tvTrackerDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from. The
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is given only so the root's XML
    // layout attributes produce params of the parent's type. With attachToRoot false, inflate
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adds the root by hand only when asked, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth. Each step stores its id before the lookup, so a break always reports the view that
      // failed. For example, if btn_current_tracker is found but chart_container is not, id still
      // holds R.id.chart_container when the block is left.
      id = R.id.btn_current_tracker;
      ConstraintLayout btnCurrentTracker = rootView.findViewById(id);
      if (btnCurrentTracker == null) {
        break missingId;
      }

      id = R.id.chart_container;
      ConstraintLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_view;
      LineChart chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.filter_condition;
      ConstraintLayout filterCondition = rootView.findViewById(id);
      if (filterCondition == null) {
        break missingId;
      }

      id = R.id.filter_view_home;
      ConstraintLayout filterViewHome = rootView.findViewById(id);
      if (filterViewHome == null) {
        break missingId;
      }

      id = R.id.first_open;
      ConstraintLayout firstOpen = rootView.findViewById(id);
      if (firstOpen == null) {
        break missingId;
      }

      id = R.id.home_container;
      ConstraintLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.ic_fillter_arrow_end;
      ImageView icFillterArrowEnd = rootView.findViewById(id);
      if (icFillterArrowEnd == null) {
        break missingId;
      }

      id = R.id.ic_filter_arrow_end;
      ImageView icFilterArrowEnd = rootView.findViewById(id);
      if (icFilterArrowEnd == null) {
        break missingId;
      }

      id = R.id.ic_vector_down;
      ImageView icVectorDown = rootView.findViewById(id);
      if (icVectorDown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rcv_list_tracker;
      RecyclerView rcvListTracker = rootView.findViewById(id);
      if (rcvListTracker == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tracker_selected;
      TextView trackerSelected = rootView.findViewById(id);
      if (trackerSelected == null) {
        break missingId;
      }

      id = R.id.tv_fillter;
      TextView tvFillter = rootView.findViewById(id);
      if (tvFillter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_tracker_date_time;
      TextView tvTrackerDateTime = rootView.findViewById(id);
      if (tvTrackerDateTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCurrentTracker, chartContainer,
          chartView, filterCondition, filterViewHome, firstOpen, homeContainer, icFillterArrowEnd,
          icFilterArrowEnd, icVectorDown, imageView, ivFilter, rcvListTracker, scrollView2,
          textView3, trackerSelected, tvFillter, tvFilter, tvTrackerDateTime);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message ends with the package name followed by :id/chart_container. Throwing here makes a
    // layout that drops or renames a required id fail at bind time rather than when the field is
    // first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

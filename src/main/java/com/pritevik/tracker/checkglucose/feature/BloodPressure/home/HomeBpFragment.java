/*
 * Shows blood pressure records as a bar chart plus a three-number summary, with a type filter and
 * four summary modes. Records arrive through the activity-scoped view model's listPressure and are
 * kept in allItems. getItemWithFilter sorts them by time and copies those matching the chosen
 * PressureType into items. drawBarChartData then plots items as paired systolic and diastolic bars
 * and re-runs whichever summary trackerStatisticType names. The summary buttons only change the
 * mode and refresh the numbers from the current items; they leave the chart alone.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pritevik.tracker.checkglucose.Base.BaseFragment;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.chart.MyXAxisBpFormatter;
import com.pritevik.tracker.checkglucose.databinding.FragmentHomeBpBinding;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.home.viewmodels.HomeBpViewModel;
import com.pritevik.tracker.checkglucose.models.PressureType;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeBpFragment extends BaseFragment<FragmentHomeBpBinding> {

    private HomeBpViewModel viewModel;
    /**
     * allItems holds every record from the view model. items holds the filtered subset, which the
     * chart and all four summaries read.
     */
    List<Pressure> items = new ArrayList<>();
    List<Pressure> allItems = new ArrayList<>();

    /**
     * Summary mode the three value labels follow. It is set by the four summary buttons and
     * re-applied at the end of every drawBarChartData, so a refilter or reload keeps the chosen
     * mode.
     */
    TrackerStatisticType trackerStatisticType;

    /**
     * The four summaries are the record with the highest systolic value, the record with the
     * lowest systolic value, the truncated means, and the last record in time order.
     */
    enum TrackerStatisticType {
        MAX,
        MIN,
        AVERAGE,
        LATEST
    }

    /**
     * Checked before the filter panel is shown and reset by closeFilter.
     */
    private boolean isOpenFilter = false;

    /**
     * Half the spacing between a record's two bars: systolic sits this far left of the record's x
     * position and diastolic this far right.
     */
    float gapConstance = 0.2f;

    @Override
    public FragmentHomeBpBinding setViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return FragmentHomeBpBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void initView() {
        // Scoped to the activity, so other fragments of the same activity that ask for
        // HomeBpViewModel get this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeBpViewModel.class);
        // drawBarChartData switches on this field, and a switch on a null enum throws
        // NullPointerException, so a mode must exist before any redraw.
        trackerStatisticType = TrackerStatisticType.MAX;
        setupBarChart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the records again on every resume. The records reach the screen only through
        // the listPressure observer in dataObservable, not through a return value here.
        viewModel.getAllPressure();
    }

    @Override
    public void viewListener() {
        binding.getRoot().setOnClickListener(view -> {
            closeFilter();
        });
        // Each of the four summary handlers highlights its own label, resets the other three,
        // records the mode and refreshes the numbers; adding a mode means editing all four
        // handlers.
        binding.tvMax.setOnClickListener(view -> {
            view.setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_tracker_statistic_select));
            binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white));
            binding.tvMin.setBackground(null);
            binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvAverage.setBackground(null);
            binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvLatest.setBackground(null);
            binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            trackerStatisticType = TrackerStatisticType.MAX;
            getMaxValue();
        });
        binding.tvMin.setOnClickListener(view -> {
            view.setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_tracker_statistic_select));
            binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white));
            binding.tvMax.setBackground(null);
            binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvAverage.setBackground(null);
            binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvLatest.setBackground(null);
            binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            trackerStatisticType = TrackerStatisticType.MIN;
            getMinValue();
        });
        binding.tvAverage.setOnClickListener(view -> {
            view.setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_tracker_statistic_select));
            binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white));
            binding.tvMin.setBackground(null);
            binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvMax.setBackground(null);
            binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvLatest.setBackground(null);
            binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            trackerStatisticType = TrackerStatisticType.AVERAGE;
            getAverageValue();
        });
        binding.tvLatest.setOnClickListener(view -> {
            view.setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_tracker_statistic_select));
            binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white));
            binding.tvMin.setBackground(null);
            binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvAverage.setBackground(null);
            binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            binding.tvMax.setBackground(null);
            binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_5980A6));
            trackerStatisticType = TrackerStatisticType.LATEST;
            getLatestValue();
        });

        binding.tvFilterType.setOnClickListener(view -> {
            // The panel is only shown here; hiding it is left to closeFilter.
            if (!isOpenFilter) {
                binding.filterBp.setVisibility(View.VISIBLE);
            }
        });

        // After a type is picked, the panel closes and the label shows either the all-types text
        // for DEFAULT or the type's own title. Then items and the chart are rebuilt for that type.
        binding.filterBp.addOnFilterChose(type -> {
            closeFilter();
            if (type == PressureType.DEFAULT) {
                binding.tvFilterType.setText(getString(R.string.all_types));
            } else {
                binding.tvFilterType.setText(getString(type.getTitle()));
            }
            getItemWithFilter(type);
        });
    }

    private void closeFilter() {
        isOpenFilter = false;
        binding.filterBp.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dataObservable() {
        // Each emission replaces both lists, and allItems gets the records as emitted. The items
        // filled here are cleared again by getItemWithFilter, which rebuilds them for the panel's
        // current type, so the chart and summaries follow the active filter.
        viewModel.listPressure.observe(getViewLifecycleOwner(), pressures -> {
            {
                items.clear();
                allItems.clear();
                allItems.addAll(pressures);
                Collections.sort(pressures, (pressure, t1) -> Long.compare(pressure.getTime(), t1.getTime()));
                items.addAll(pressures);

                getItemWithFilter(binding.filterBp.getType());
            }
        });
    }

    private void getItemWithFilter(PressureType pressureType) {
        {
            items.clear();
            // copy refers to allItems itself, not a new list, so the sort below reorders allItems
            // in place. Collections.sort is stable, so records with equal times keep their
            // relative order.
            List<Pressure> copy = allItems;
            Collections.sort(copy, (pressure, t1) -> Long.compare(pressure.getTime(), t1.getTime()));
            // DEFAULT means no filtering. Any other type keeps only the records whose getType() is
            // that exact constant, still in time order.
            if (pressureType == PressureType.DEFAULT) {
                items.addAll(copy);
            } else {
                for (Pressure item : copy) {
                    if (item.getType() == pressureType) {
                        items.add(item);
                    }
                }
            }
            // Old values are cleared only when the chart already has data, before the new data
            // sets are built.
            if (binding.barchartBp.getData() != null) {
                binding.barchartBp.clearValues();
                binding.barchartBp.invalidate();
            }
            drawBarChartData(items);
        }
    }

    private void getMaxValue() {
        // When no records match the filter, fixed placeholder numbers are shown instead.
        if (items.isEmpty()) {
            binding.tvSysValue.setText("300");
            binding.tvDiaValue.setText("300");
            binding.tvPulseValue.setText("200");
        } else {
            // Picks the record with the highest systolic value and shows that same record's
            // diastolic and pulse, not their own maxima. The strict comparison keeps the earliest
            // record on ties: for 120/80, 140/90 and 140/70 in that order, it shows 140/90.
            Pressure max = items.get(0);
            for (Pressure pressure : items) {
                if (pressure.getSys() > max.getSys()) {
                    max = pressure;
                }
            }
            binding.tvSysValue.setText(String.valueOf(max.getSys()));
            binding.tvDiaValue.setText(String.valueOf(max.getDia()));
            binding.tvPulseValue.setText(String.valueOf(max.getValue()));
        }
    }

    private void getMinValue() {
        if (items.isEmpty()) {
            binding.tvSysValue.setText("20");
            binding.tvDiaValue.setText("20");
            binding.tvPulseValue.setText("20");
        } else {
            // Works like getMaxValue but finds the lowest systolic value. On ties the earliest
            // record wins, and the diastolic and pulse come from that same record.
            Pressure min = items.get(0);
            for (Pressure pressure : items) {
                if (pressure.getSys() < min.getSys()) {
                    min = pressure;
                }
            }
            binding.tvSysValue.setText(String.valueOf(min.getSys()));
            binding.tvDiaValue.setText(String.valueOf(min.getDia()));
            binding.tvPulseValue.setText(String.valueOf(min.getValue()));
        }
    }

    private void getAverageValue() {
        if (items.isEmpty()) {
            binding.tvSysValue.setText("100");
            binding.tvDiaValue.setText("70");
            binding.tvPulseValue.setText("75");
        } else {
            // The sums are int, and each mean uses integer division, which truncates: systolic
            // readings of 120 and 125 show 122, not 122.5.
            int sysSum = 0;
            int diaSum = 0;
            int pulsSum = 0;
            for (Pressure pressure : items) {
                sysSum += pressure.getSys();
                diaSum += pressure.getDia();
                pulsSum += pressure.getValue();
            }
            binding.tvSysValue.setText(String.valueOf(sysSum / items.size()));
            binding.tvDiaValue.setText(String.valueOf(diaSum / items.size()));
            binding.tvPulseValue.setText(String.valueOf(pulsSum / items.size()));
        }
    }

    /**
     * Shows the last record of items, which getItemWithFilter fills in time order. An empty
     * items list shows fixed placeholder values.
     */
    private void getLatestValue() {
        if (items.isEmpty()) {
            binding.tvSysValue.setText("100");
            binding.tvDiaValue.setText("70");
            binding.tvPulseValue.setText("75");
        } else {
            binding.tvSysValue.setText(String.valueOf(items.get(items.size() - 1).getSys()));
            binding.tvDiaValue.setText(String.valueOf(items.get(items.size() - 1).getDia()));
            binding.tvPulseValue.setText(String.valueOf(items.get(items.size() - 1).getValue()));
        }
    }

    /**
     * Static chart settings, applied once from initView: no description, legend, right axis or
     * user scaling, and a 500 ms rise animation. The left axis is fixed from 0 to 300, so readings
     * above 300 do not fit it.
     */
    private void setupBarChart() {
        binding.barchartBp.getDescription().setEnabled(false);
        binding.barchartBp.animateY(500);
        binding.barchartBp.getAxisRight().setEnabled(false);
        binding.barchartBp.setPinchZoom(false);
        binding.barchartBp.setDrawBarShadow(false);
        binding.barchartBp.setDrawGridBackground(false);
        binding.barchartBp.setGridBackgroundColor(Color.TRANSPARENT);
        binding.barchartBp.setScaleXEnabled(false);
        binding.barchartBp.setScaleYEnabled(false);
        binding.barchartBp.setMaxVisibleValueCount(4);
        binding.barchartBp.setDrawValueAboveBar(true);
        binding.barchartBp.setScaleMinima(1, 1);
        binding.barchartBp.getLegend().setEnabled(false);
        XAxis xAxis = binding.barchartBp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This 0 to 10 x range holds only until the first drawBarChartData call, which raises the
        // maximum to fit the data.
        xAxis.setAxisMaximum(10);
        xAxis.setAxisMinimum(0);
        xAxis.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4).getDefaultColor());
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10);
        xAxis.setLabelCount(5);

        YAxis leftAxis = binding.barchartBp.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4).getDefaultColor());
        leftAxis.setGridColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4).getDefaultColor());
        // Dashes of length 18 with gaps of 10 and no phase offset.
        leftAxis.enableGridDashedLine(18f, 10f, 0f);
        leftAxis.setAxisMaximum(300);
        leftAxis.setAxisMinimum(0);
    }

    /**
     * Builds one systolic and one diastolic data set from data and installs them. It then zooms
     * the x axis, scrolls to the newest records and refreshes the summary text for the current
     * mode.
     */
    private void drawBarChartData(List<Pressure> data) {
        ArrayList<BarEntry> incomeValues = new ArrayList<>();
        ArrayList<BarEntry> outcomeValues = new ArrayList<>();

        int index = 0;
        for (Pressure item : data) {
            // index is the 1-based position in data and advances even for skipped records. A
            // record missing its systolic or diastolic value therefore leaves an empty slot at its
            // x position rather than shifting later records left.
            index++;
            if (item.getSys() != null && item.getDia() != null) {
                // With gapConstance at 0.2, the third record puts systolic at x 2.8 and diastolic
                // at x 3.2. At the bar width of 0.1 set below, those bars span 2.75 to 2.85 and
                // 3.15 to 3.25, so they do not overlap.
                BarEntry sysEntry = new BarEntry(index - gapConstance, item.getSys());
                incomeValues.add(sysEntry);
                BarEntry diaEntry = new BarEntry(index + gapConstance, item.getDia());
                outcomeValues.add(diaEntry);
            }

        }
        binding.barchartBp.getXAxis().setValueFormatter(new MyXAxisBpFormatter(data));
        BarDataSet set1 = new BarDataSet(incomeValues, ""); //First set
        set1.setValueTextSize(10f);
        set1.setDrawValues(true);
        set1.setColor(AppCompatResources.getColorStateList(requireContext(), R.color.color_E37A40).getDefaultColor());
        set1.setHighlightEnabled(false);
        BarDataSet set2 = new BarDataSet(outcomeValues, ""); // Second Set
        set2.setValueTextSize(10f);
        set1.setDrawValues(true);
        set2.setColor(AppCompatResources.getColorStateList(requireContext(), R.color.color_00B368).getDefaultColor());
        set2.setHighlightEnabled(false);

        // Systolic is added first and diastolic second, so dataSetIndex 0 is systolic and 1 is
        // diastolic.
        BarData data1 = new BarData();
        data1.addDataSet(set1);
        data1.addDataSet(set2);

        binding.barchartBp.setData(data1);
        // Keeps the x range at least 0 to 50 and widens it to fit every record. With the scale
        // minimum of 14 below, at least about 50/14 ≈ 3.6 x units are visible at once.
        binding.barchartBp.getXAxis().setAxisMaximum(Math.max(50, data.size() + 1));
        binding.barchartBp.setScaleMinima(14, 1);//zoom ini
        binding.barchartBp.getBarData().setBarWidth(0.1f);

        binding.barchartBp.getBarData().setValueTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_002952).getDefaultColor());
        binding.barchartBp.getBarData().setValueTypeface(ResourcesCompat.getFont(requireActivity(), R.font.sourcesanspro_semibold));
        // Labels show each value cast to int, dropping any fraction.
        binding.barchartBp.getBarData().setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));

        binding.barchartBp.setDrawValueAboveBar(true);
        // getXMax is the largest entry x, which is the record count plus 0.2 when the last record
        // has both values. With 10 records the view therefore starts at 7.2, keeping the newest
        // bars in view.
        binding.barchartBp.moveViewToX(data1.getXMax() - 3);
        binding.barchartBp.getBarData().setHighlightEnabled(false);
        binding.barchartBp.invalidate();

        // Re-applies the current summary mode so the three labels match the items just plotted.
        switch (trackerStatisticType) {
            case MAX:
                getMaxValue();
                break;
            case MIN:
                getMinValue();
                break;
            case AVERAGE:
                getAverageValue();
                break;
            case LATEST:
                getLatestValue();
                break;
        }

    }
}

/*
 * Shows the home screen of glucose readings: a line chart over a three-month window, a card for
 * one selected reading, two popup filters (by condition category and by level) and a list of five
 * trend rows. Readings arrive through HomeViewModel's histories LiveData. The observer keeps the
 * last two months in itemss, sorted by time, and picks the selected reading. It then rebuilds the
 * trend rows and redraws the chart, either with every reading or through getRecordByCategory and
 * getDataByConditionLevel when a filter is active. Each filter reads the other's current label
 * from its text view, so both apply category and level together. The two popups live in static
 * fields that closeAllPopup dismisses on taps, drawer slides, pause and resume.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager.ConfigId;
import com.pritevik.tracker.checkglucose.Views.chart.MyAxisValueFormatter;
import com.pritevik.tracker.checkglucose.Views.chart.MyMarkerView;
import com.pritevik.tracker.checkglucose.Views.dropdown.adapter.DropdownAdapter;
import com.pritevik.tracker.checkglucose.Views.dropdown.adapter.FilterAdapter;
import com.pritevik.tracker.checkglucose.databinding.FragmentHomeBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.model.HistoryModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.home.viewmodels.HomeViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.adapter.HomeTrackerAdapter;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.pritevik.tracker.checkglucose.models.DropDownModel;
import com.pritevik.tracker.checkglucose.models.PerformanceModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HomeFragment extends Fragment  {

    /**
     * The binding is created here and kept in a field because every other method reaches its views
     * through it, so nothing may touch binding before this runs.
     */
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    FragmentHomeBinding binding;
    /**
     * Readings the screen works on. After each observer pass this holds those dated from two
     * months ago up to now, sorted oldest first; AddEmtyData fills it with three fixed readings
     * instead. Code throughout takes its last element as the newest reading.
     */
    ArrayList<History> itemss = new ArrayList<>();
    /**
     * When true, the next observer pass skips the filtered redraw. The AddActivity result sets it,
     * and the observer sets it back to false after one pass.
     */
    Boolean isAddNew = false;

    public HomeFragment() {
    }

    /**
     * Only this instance gets the flag. A fragment recreated by the system goes through the
     * no-argument constructor, so isAddNew is false then.
     */
    public HomeFragment(Boolean isAddNew) {
        this.isAddNew = isAddNew;
    }

    /**
     * Order matters. The observer is registered first, but LiveData delivers only once the view
     * lifecycle is started, and by then the chart, the trend adapter and both popups built below
     * exist. setupDropDownData must run before openDropDown and openFilter, because it fills the
     * lists they hand to their adapters.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SystemUtil.setLocale(requireActivity());
        // Scoped to the activity, so this fragment gets the same HomeViewModel instance, and the
        // same histories data, as anything else in the activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        addDataObservable();
        setupChartView();

        setupDropDownData();
        setupPerformance();
        openDropDown(listDropDown);
        openFilter(listFilter);
        viewListener();

    }




    @Override
    public void onResume() {
        // The x-axis maximum depends on today's date, so it is recomputed on each resume in case
        // the month changed while paused. getAllHistory then reloads readings, which reach the
        // observer in addDataObservable.
        setBottomXaxits(chart.getXAxis());
        viewModel.getAllHistory();
        closeAllPopup();
        super.onResume();
    }

    @Override
    public void onPause() {
        closeAllPopup();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // onPause has closed the popups already; the static fields let go of this view's windows.
        ((MainActivity) requireActivity()).binding.drawerBlood.removeDrawerListener(drawerListener);
        // Clearing the static fields drops their references to this view's popup windows once the
        // view is gone. closeAllPopup then does nothing until openDropDown and openFilter build
        // new popups for a new view.
        popupDropDownWindow = null;
        popupFilterWindow = null;
        super.onDestroyView();
    }

    /**
     * Kept so onDestroyView can remove the same listener instance that viewListener adds to the
     * activity's drawer.
     */
    private DrawerLayout.DrawerListener drawerListener;


    /**
     * Taps on the container, the chart area and the chart close any popup. The two filter buttons
     * toggle their own popup and dismiss the other one first, so only one popup shows at a time.
     */
    private void viewListener() {
        binding.homeContainer.setOnClickListener(view -> {
            closeAllPopup();
        });
        binding.chartContainer.setOnClickListener(view -> {
            closeAllPopup();
        });

        binding.chartView.setOnClickListener(view -> {
            closeAllPopup();
        });


        // Opens AddActivity in edit mode with the selected reading serialized to JSON by Gson. The
        // result comes back through startAdd, which reloads the history.
        binding.btnCurrentTracker.setOnClickListener(view -> {
            closeAllPopup();
            Intent intent = new Intent(requireActivity(), AddActivity.class);
            intent.putExtra("EDIT_TRACKER", true);
            intent.putExtra("RECORD_EDIT", new Gson().toJson(recordSelected));
            startAdd.launch(intent);
        });
        // In Android, setting a click listener, even null, makes the first-open overlay clickable,
        // so touches on it are consumed instead of reaching the views beneath.
        binding.firstOpen.setOnClickListener(null);

        // isDropDownOpen becomes true here and goes back to false only in the popup's dismiss
        // listener, so a tap while the popup is open just dismisses it.
        binding.filterViewHome.setOnClickListener(view -> {
            if (isDropDownOpen) {

                popupDropDownWindow.dismiss();
            } else {
                popupFilterWindow.dismiss();
                popupDropDownWindow.showAsDropDown(binding.filterViewHome);
                isDropDownOpen = true;
            }
        });

        // The up arrow is blue while the level label is the all-level text and white for any
        // chosen level, matching the button background that setFilter sets. The dismiss listener
        // in openFilter swaps it back to the matching down arrow.
        binding.filterCondition.setOnClickListener(view -> {
            if (isFilterOpen) {

                popupFilterWindow.dismiss();
            } else {
                popupDropDownWindow.dismiss();
                popupFilterWindow.showAsDropDown(binding.filterCondition);
                if (binding.tvFilter.getText().toString().equals(getString(R.string.all_level))) {
                    binding.icFilterArrowEnd.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_up_blue));
                } else {
                    binding.icFilterArrowEnd.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_up_white));
                }
                isFilterOpen = true;
            }
        });

        ((MainActivity) requireActivity()).binding.drawerBlood.addDrawerListener(
            drawerListener = new DrawerLayout.DrawerListener() {
                // Any movement of the drawer closes both popups so they do not stay over it.
                @Override
                public void onDrawerSlide(
                    @NonNull
                        View drawerView,
                    float slideOffset
                ) {
                    closeAllPopup();
                }

                @Override
                public void onDrawerOpened(
                    @NonNull
                        View drawerView
                ) {

                }

                @Override
                public void onDrawerClosed(
                    @NonNull
                        View drawerView
                ) {

                }

                @Override
                public void onDrawerStateChanged(
                    int newState
                ) {

                }
            }
        );
    }

    /**
     * Builds the level popup once per view around a RecyclerView of the given entries. Picking an
     * entry marks it chosen through setFilter, dismisses the popup and refilters by the entry's
     * name, which getDataByConditionLevel compares with level labels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void openFilter(ArrayList<DropDownModel> items) {
        LayoutInflater inflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customview = inflater.inflate(R.layout.popup_filter, null, false);
        popupFilterWindow =
            new PopupWindow(customview, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupFilterWindow.setContentView(customview);

        // Touches outside do not dismiss the popup. The fragment's own click listeners call
        // closeAllPopup for that instead.
        popupFilterWindow.setOutsideTouchable(false);
        RecyclerView rcFilterListviewCondition =
            customview.findViewById(R.id.rcv_filter_listview_condition);

        rcFilterListviewCondition.setLayoutManager(new LinearLayoutManager(requireActivity()));
        filterAdapter = new FilterAdapter(requireContext(), items, model -> {
            setFilter(model.id);
            popupFilterWindow.dismiss();
            getDataByConditionLevel(model.name);
        });
        rcFilterListviewCondition.setAdapter(filterAdapter);
        // Runs on every dismissal of a showing popup, whether from a choice, a toggle tap or
        // closeAllPopup. So isFilterOpen always returns to false and the arrow to its down form.
        popupFilterWindow.setOnDismissListener(() -> {
            if (binding.tvFilter.getText().toString().equals(getString(R.string.all_level))) {
                binding.icFilterArrowEnd.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_down_blue));
            } else {
                binding.icFilterArrowEnd.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_down_white));
            }
            isFilterOpen = false;
        });
    }

    /**
     * Marks the entry with this id as chosen, clears the others, shows its name on the level label
     * and notifies every row, since the row chosen before must redraw too. The switch then colours
     * the button: id "0" gets the blue-text style that setupDropDownData also applies, ids "1" to
     * "4" get white text on a level background, and any other id leaves the style as it was.
     */
    private void setFilter(String id) {
        for (DropDownModel item : listFilter
        ) {
            if (Objects.equals(item.id, id)) {
                item.setChose(true);
                binding.tvFilter.setText(item.name);
            } else {
                item.setChose(false);
            }
            filterAdapter.notifyItemChanged(listFilter.indexOf(item));
        }

        switch (id) {
            case "0":
                binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter));
                binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.color_2A87E4));
                break;
            case "1":
                binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter_low));
                binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.white));
                break;
            case "2":
                binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter_normal));
                binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.white));
                break;
            case "3":
                binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter_prediabetes));
                binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.white));
                break;
            case "4":
                binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter_diabetes));
                binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.white));
                break;
            default:
                break;
        }

    }

    /**
     * Built the same way as openFilter, but for the category popup. A choice updates the category
     * label through setDropDown and refilters by the chosen category name.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void openDropDown(ArrayList<DropDownModel> items) {

        LayoutInflater inflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customview = inflater.inflate(R.layout.popup_litsview_dropdown, null, false);
        popupDropDownWindow =
            new PopupWindow(customview, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupDropDownWindow.setContentView(customview);

        popupDropDownWindow.setOutsideTouchable(false);
        RecyclerView rcvFilterCategory = customview.findViewById(R.id.rcv_filter_category);


        rcvFilterCategory.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dropdownAdapter = new DropdownAdapter(requireContext(), items, model -> {
            setDropDown(model.id);
            popupDropDownWindow.dismiss();
          getRecordByCategory(model.name);
        });

        rcvFilterCategory.setAdapter(dropdownAdapter);
        // Only the open flag is reset here; this popup has no arrow icon to swap.
        popupDropDownWindow.setOnDismissListener(() -> {
            isDropDownOpen = false;
        });

    }

    /**
     * Marks the entry with this id as chosen, clears every other entry in the adapter's list,
     * shows the chosen name on the category label and notifies each row.
     */
    private void setDropDown(String id) {
        for (DropDownModel item : dropdownAdapter.listItem
        ) {
            if (Objects.equals(item.id, id)) {
                item.isChose = true;
                binding.tvFillter.setText(item.name);
            } else {
                item.isChose = false;
            }
            dropdownAdapter.notifyItemChanged(dropdownAdapter.listItem.indexOf(item));
        }
    }

    /**
     * Static, so closeAllPopup can be called without a fragment instance. They hold the current
     * view's popups until onDestroyView clears them.
     */
    static PopupWindow popupDropDownWindow;
    static PopupWindow popupFilterWindow;
    /**
     * Dismisses the two popups only when both exist; if either is null, neither is dismissed.
     * Dismissing a PopupWindow that is not showing does nothing. Dismissing a showing one fires
     * its dismiss listener, which resets that popup's open flag.
     */
    public static void closeAllPopup() {
        if (popupFilterWindow != null && popupDropDownWindow != null) {
            popupFilterWindow.dismiss();
            popupDropDownWindow.dismiss();
        }
    }

    HomeViewModel viewModel;

    /**
     * Creates the trend-list adapter over performances. The field is not reassigned afterwards;
     * rows are refilled in place and followed by notifyDataSetChanged.
     */
    private void setupPerformance() {
        performances = new ArrayList<>();
        performanceAdapter = new HomeTrackerAdapter(requireActivity(), performances);
        binding.rcvListTracker.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rcvListTracker.setAdapter(performanceAdapter);
    }

    /**
     * One trend row per period, in the order addDataPerformance adds them.
     */
    private enum PerformanceType {
        RECENT,
        THREE_DAYS,
        WEEK,
        MONTH,
        YEAR
    }

    HomeTrackerAdapter performanceAdapter;
    ArrayList<PerformanceModel> performances = new ArrayList<>();

    /**
     * Rebuilds the five rows in RECENT, THREE_DAYS, WEEK, MONTH, YEAR order. Each row reads the
     * last element of itemss and recordSelected, so both must be set first. The caller notifies
     * the adapter.
     */
    private void addDataPerformance() {
        performances.clear();
        performances.add(calculatePerformance(PerformanceType.RECENT));
        performances.add(calculatePerformance(PerformanceType.THREE_DAYS));
        performances.add(calculatePerformance(PerformanceType.WEEK));
        performances.add(calculatePerformance(PerformanceType.MONTH));
        performances.add(calculatePerformance(PerformanceType.YEAR));
    }

    FilterAdapter filterAdapter;
    ArrayList<DropDownModel> listFilter = new ArrayList<>();

    /**
     * Open flags for the two popups. Each is set when its popup is shown and cleared in that
     * popup's dismiss listener.
     */
    Boolean isFilterOpen = false;
    Boolean isDropDownOpen = false;
    DropdownAdapter dropdownAdapter;
    ArrayList<DropDownModel> listDropDown = new ArrayList<>();

    /**
     * Loads both popups' entries from shared preferences: categories from the CONDITIONS_KEY JSON
     * list of Condition, levels from the FILTER_ITEMS JSON list of DropDownModel. Each label
     * starts with the first entry's name, so each list needs at least one entry. If a preference
     * is missing, its list stays empty and get(0) throws IndexOutOfBoundsException.
     */
    private void setupDropDownData() {

        List<DropDownModel> listTmp = new ArrayList<>();
        listTmp.clear();
        listDropDown.clear();

        String json = SharePrefUtils.getString(requireContext(), "CONDITIONS_KEY");
        if (json != null) {

            Type listType = new TypeToken<List<Condition>>() {
            }.getType();
            List<Condition> listCondition = new Gson().fromJson(json, listType);
            for (Condition condition : listCondition
            ) {
                // Each Condition becomes an unchosen entry. Its id is the config id, and its name
                // is what getRecordByCategory matches against a reading's condition name.
                listTmp.add(new DropDownModel(condition.getIdConfig(), condition.getName(), false));
            }
        }

        listDropDown.addAll(listTmp);
        binding.tvFillter.setText(listDropDown.get(0).getName());
        Log.e("tracker_dev",listDropDown.get(0).getName());


        List<DropDownModel> listFilterTmp = new ArrayList<>();
        listFilterTmp.clear();
        listFilter.clear();

        String jsonFilter =
            SharePrefUtils.getString(requireContext(), "FILTER_ITEMS");
        if (jsonFilter != null) {

            Type listType = new TypeToken<List<DropDownModel>>() {
            }.getType();
            // Inside this block, the local listFilter shadows the field, so the loop copies from
            // the parsed list. The field itself is filled after the block.
            List<DropDownModel> listFilter = new Gson().fromJson(jsonFilter, listType);
            for (DropDownModel model : listFilter
            ) {
                listFilterTmp.add(model);
            }
        }
        listFilter.addAll(listFilterTmp);
        binding.tvFilter.setText(listFilter.get(0).name);
        Log.e("tracker_dev",listFilter.get(0).name);
        // The level button gets the same look setFilter gives id "0", whichever entry is first in
        // the list.
        binding.filterCondition.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_filter));
        binding.icFilterArrowEnd.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_down_blue));
        binding.tvFilter.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.color_2A87E4));
        binding.btnCurrentTracker.setVisibility(View.VISIBLE);
    }

    /**
     * Result of the latest category filter. The fallback check in getDataByConditionLevel also
     * reads it.
     */
    ArrayList<History> filterListDropdown = new ArrayList<>();

    /**
     * Filters itemss by category name and by the level currently shown on tvFilter, so a category
     * choice keeps the level choice in place. A reading's category is its target range's condition
     * name, compared exactly; its level is the label of calculateStatus. For example, with level
     * Low shown and category X, only readings of condition X whose value is below their range's
     * low bound are kept. The result then sets the selection and is drawn.
     */
    private void getRecordByCategory(String name) {
        filterListDropdown.clear();
        if (Objects.equals(name, getString(R.string.all_types))) {
            if (binding.tvFilter.getText().toString().equals(getString(R.string.all_level))) {
                filterListDropdown.addAll(itemss);
            } else {
                for (History item : itemss
                ) {
                    // The reading's level label is compared with the chosen level label.
                    if (levelLabel(calculateStatus(item)).equals(binding.tvFilter.getText().toString())) {
                        filterListDropdown.add(item);
                    }
                }
            }

        } else {
            for (History item : itemss
            ) {
                if (binding.tvFilter.getText().toString().equals(getString(R.string.all_level))) {
                    if (Objects.equals(item.getTargetRange().getCondition().getName(), name)) {
                        filterListDropdown.add(item);
                    }
                } else {
                    if (Objects.equals(item.getTargetRange().getCondition().getName(), name)
                        && levelLabel(calculateStatus(item)).equals(binding.tvFilter.getText().toString())) {
                        filterListDropdown.add(item);
                    }
                }
            }

        }

        // An empty result hides the selected-reading card. Otherwise the selection stays on
        // recordSelected if the result still contains it, as judged by History's equals; if not,
        // it moves to the result's last, newest reading.
        if (filterListDropdown.isEmpty()) {
            binding.btnCurrentTracker.setVisibility(View.GONE);
        } else {
            binding.btnCurrentTracker.setVisibility(View.VISIBLE);
            if(recordSelected == null){
                setSelectedTracker(
                    filterListDropdown.get(filterListDropdown.size() - 1).getValueY(),
                    filterListDropdown.get(filterListDropdown.size() - 1).getTimeDate(),
                    calculateStatus(filterListDropdown.get(filterListDropdown.size() - 1))
                );
                recordSelected = filterListDropdown.get(filterListDropdown.size() - 1);
            }else{
                if(filterListDropdown.contains(recordSelected)){
                    setSelectedTracker(
                        recordSelected.getValueY(),
                        recordSelected.getTimeDate(),
                        calculateStatus(recordSelected)
                    );
                }else{
                    setSelectedTracker(
                        filterListDropdown.get(filterListDropdown.size() - 1).getValueY(),
                        filterListDropdown.get(filterListDropdown.size() - 1).getTimeDate(),
                        calculateStatus(filterListDropdown.get(filterListDropdown.size() - 1))
                    );
                    recordSelected = filterListDropdown.get(filterListDropdown.size() - 1);
                }

            }

        }

        // Fallback: when both filter results are empty and the category is the all-types entry,
        // the card and chart show all of itemss instead. filterListCondition here is whatever the
        // last level filter left; it is not recomputed. This branch reads the last element of
        // itemss, so itemss must not be empty.
        if (filterListDropdown.isEmpty() && filterListCondition.isEmpty() && Objects.equals(name, getString(R.string.all_types))) {
            binding.btnCurrentTracker.setVisibility(View.VISIBLE);
            if(recordSelected == null){
                setSelectedTracker(
                    itemss.get(itemss.size() - 1).getValueY(),
                    itemss.get(itemss.size() - 1).getTimeDate(),
                    calculateStatus(itemss.get(itemss.size() - 1))
                );
                recordSelected = itemss.get(itemss.size() - 1);
            }else{
                if(itemss.contains(recordSelected)){
                    setSelectedTracker(
                        recordSelected.getValueY(),
                        recordSelected.getTimeDate(),
                        calculateStatus(recordSelected)
                    );
                }else{
                    setSelectedTracker(
                        itemss.get(itemss.size() - 1).getValueY(),
                        itemss.get(itemss.size() - 1).getTimeDate(),
                        calculateStatus(itemss.get(itemss.size() - 1))
                    );
                    recordSelected = itemss.get(itemss.size() - 1);
                }

            }

            Log.e("tracker_dev",itemss.size()+"");
            drawDataOnChart(itemss);
        } else {
            drawDataOnChart(filterListDropdown);
            Log.e("tracker_dev",filterListDropdown.size()+"");
        }
    }

    ArrayList<History> filterListCondition = new ArrayList<>();

    /**
     * Counterpart of getRecordByCategory. It filters itemss by the chosen level name and by the
     * category on tvFillter, lower-casing both category names with Locale.ROOT so case is ignored.
     * The all-level name keeps every reading of the category, or every reading when the category
     * is all types.
     */
    private void getDataByConditionLevel(String name) {
        filterListCondition.clear();

        // When UNIT_KEY is 1, stored values are compared directly; otherwise the value and all
        // three bounds are multiplied by 18. Both sides of each comparison get the same factor, so
        // the level matches what calculateStatus gives, apart from float rounding.
        Boolean isMillimole = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1;
        String levelName = null;
        if (Objects.equals(name, getString(R.string.all_level))) {

            if (binding.tvFillter.getText().toString().equals(getString(R.string.all_types))) {
                filterListCondition.addAll(itemss);
            } else {
                for (History item : itemss
                ) {
                    if (item.getTargetRange().getCondition().getName().toLowerCase(Locale.ROOT).equals(binding.tvFillter.getText().toString().toLowerCase(Locale.ROOT))) {
                        filterListCondition.add(item);
                    }
                }
            }

        } else {
            for (History history : itemss
            ) {
                float x;
                float low;
                float normal;
                float preDiabetes;
                if (!isMillimole) {
                    x = history.getValueY()*18;
                    low = history.getTargetRange().getLow()*18;
                    normal = history.getTargetRange().getNormal()*18;
                    preDiabetes = history.getTargetRange().getPreDiabetes()*18;
                } else {
                    x = history.getValueY();
                    low = history.getTargetRange().getLow();
                    normal = history.getTargetRange().getNormal();
                    preDiabetes = history.getTargetRange().getPreDiabetes();
                }

                // Bounds apply in order: below low is Low, below normal is Normal, up to and
                // including preDiabetes is Pre-diabetes, and above it is Diabetes. With bounds 4,
                // 5 and 7, a value of 4.5 is Normal, 7 is Pre-diabetes and 7.1 is Diabetes.
                if (x < low) {
                    levelName = getString(R.string.low);
                } else if (x < normal) {
                    levelName = getString(R.string.normal);
                } else if (x <= preDiabetes) {
                    levelName = getString(R.string.pre_diabetes);
                } else {
                    levelName = getString(R.string.diabetes);
                }

                if (binding.tvFillter.getText().toString().equals(getString(R.string.all_types))) {
                    if (Objects.equals(name, levelName)) {
                        filterListCondition.add(history);
                    }
                } else {
                    if (Objects.equals(name, levelName) && history.getTargetRange().getCondition().getName().toLowerCase(Locale.ROOT).equals(binding.tvFillter.getText().toString().toLowerCase(Locale.ROOT))) {
                        filterListCondition.add(history);
                    }
                }
            }
        }

        // Same selection rule as in getRecordByCategory, applied to the level result.
        if (filterListCondition.isEmpty()) {
            binding.btnCurrentTracker.setVisibility(View.GONE);
        } else {
            binding.btnCurrentTracker.setVisibility(View.VISIBLE);
            if(recordSelected == null){
                setSelectedTracker(
                    filterListCondition.get(filterListCondition.size() - 1).getValueY(),
                    filterListCondition.get(filterListCondition.size() - 1).getTimeDate(),
                    calculateStatus(filterListCondition.get(filterListCondition.size() - 1))
                );
                recordSelected = filterListCondition.get(filterListCondition.size() - 1);
            }else{
                if(filterListCondition.contains(recordSelected)){
                    setSelectedTracker(
                        recordSelected.getValueY(),
                        recordSelected.getTimeDate(),
                        calculateStatus(recordSelected)
                    );
                }else{
                    setSelectedTracker(
                        filterListCondition.get(filterListCondition.size() - 1).getValueY(),
                        filterListCondition.get(filterListCondition.size() - 1).getTimeDate(),
                        calculateStatus(filterListCondition.get(filterListCondition.size() - 1))
                    );
                    recordSelected = filterListCondition.get(filterListCondition.size() - 1);
                }
            }

        }

        // This fallback runs only when the level name passed in equals the all-types string, and
        // then it draws all of itemss. Otherwise the level result is drawn, even when it is empty.
        if (filterListDropdown.isEmpty() && filterListCondition.isEmpty() && Objects.equals(name, getString(R.string.all_types))) {
            binding.btnCurrentTracker.setVisibility(View.VISIBLE);
            if(recordSelected == null){
                setSelectedTracker(
                    itemss.get(itemss.size() - 1).getValueY(),
                    itemss.get(itemss.size() - 1).getTimeDate(),
                    calculateStatus(itemss.get(itemss.size() - 1))
                );
                recordSelected = itemss.get(itemss.size() - 1);
            }else{
                if(itemss.contains(recordSelected)){
                    setSelectedTracker(
                        recordSelected.getValueY(),
                        recordSelected.getTimeDate(),
                        calculateStatus(recordSelected)
                    );
                }else{
                    setSelectedTracker(
                        itemss.get(itemss.size() - 1).getValueY(),
                        itemss.get(itemss.size() - 1).getTimeDate(),
                        calculateStatus(itemss.get(itemss.size() - 1))
                    );
                    recordSelected = itemss.get(itemss.size() - 1);
                }
            }
            Log.e("tracker_dev",itemss.size()+"");
            drawDataOnChart(itemss);
        } else {

            Log.e("tracker_dev",filterListCondition.size()+"");
            drawDataOnChart(filterListCondition);
        }

    }

    /**
     * isMol is set from UNIT_KEY in the observer and stays null before the first delivery.
     * recordSelected is the reading on the card and the one every trend row compares against.
     */
    Boolean isMol;
    History recordSelected;

    /**
     * Shows one reading on the card. The value is multiplied by 18 unless UNIT_KEY is 1, rounded
     * to two decimals, and its number part is bold and 1.8 times the unit text's size. The time
     * uses the MMM d HH:mm pattern in the default locale, and the background shows the level. The
     * unit label follows isMol, while the scaling reads the preference again.
     */
    private void setSelectedTracker(float number, long time, HistoryModel.Type type) {

        String measuringUnit;
        measuringUnit =
            isMol ? getString(R.string.tracker_unit_mol) : getString(R.string.tracker_unit_mg);
        double numberRound;
        if (SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") != 1) {
            number = number * 18;
        }

        // Rounds through a long: 5.678 times 100 is 567.8, which rounds to 568, and 568 / 100.0 is
        // 5.68. Scaled by 18, 5.678 becomes 102.204, then 10220 and finally 102.2.
        numberRound = (double) Math.round(number * 100) / 100;
        String numberString = String.valueOf(numberRound);

        SpannableStringBuilder spannableStringBuilder =

            new SpannableStringBuilder(numberString + " " + measuringUnit);
        spannableStringBuilder.setSpan(
            new StyleSpan(android.graphics.Typeface.BOLD),
            0,
            numberString.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        spannableStringBuilder.setSpan(
            new RelativeSizeSpan(1.8f),
            0,
            numberString.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        SimpleDateFormat sdf = new SimpleDateFormat("MMM d HH:mm");
        String dateTimeFormat = sdf.format(time);

        binding.tvTrackerDateTime.setText(dateTimeFormat);
        binding.trackerSelected.setText(spannableStringBuilder);

        // Each of the four level types sets its own background drawable; there is no default
        // branch.
        switch (type) {
            case LOW -> binding.btnCurrentTracker.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_current_low
                )
            );
            case NORMAL -> binding.btnCurrentTracker.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_current_normal
                )
            );
            case PRE_DIABETES -> binding.btnCurrentTracker.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_current_prediabetes
                )
            );
            case DIABETES -> binding.btnCurrentTracker.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_current_diabetes
                )
            );
        }
    }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is started. RESULT_OK sets isAddNew, so the next observer pass shows all
     * readings instead of refiltering; any result reloads the history.
     */
    private ActivityResultLauncher<Intent> startAdd = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            isAddNew = (result.getResultCode() == Activity.RESULT_OK);
            viewModel.getAllHistory();
        }
    );

    /**
     * Observes with the view's lifecycle, so delivery stops when the view is destroyed. Each
     * delivery rebuilds itemss, the y-axis range, the selection, the trend rows and the chart.
     */
    private void addDataObservable() {
        viewModel.histories.observe(getViewLifecycleOwner(), historiesList -> {
            itemss.clear();
            isMol = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1;
            if (!historiesList.isEmpty()) {
                binding.firstOpen.setVisibility(View.GONE);
                // The y-axis top comes from the largest value, in the display unit, across all
                // delivered readings, including those older than two months.
                float maxAxis = isMol ? historiesList.get(0).getValueY() : historiesList.get(0).getValueY()*18;
                for (History item : historiesList) {
                    if(isMol){
                        if(item.getValueY()>maxAxis){
                            maxAxis = item.getValueY();
                        }
                    }else
                    if (item.getValueY()*18 > maxAxis) {
                        maxAxis = item.getValueY()*18;

                    }
                }
                // This is float division, so the step adds 10: a maximum of 7.2 gives 10 * (0.72 +
                // 1) = 17.2.
                maxAxis = (float) (10 * ((maxAxis / 10) + 1));
                Calendar calendar = Calendar.getInstance();
                Calendar calendarended = Calendar.getInstance();

                // Keeps readings dated from two months before this moment up to now, so readings
                // dated in the future are dropped.
                calendarended.add(Calendar.MONTH, -2);

                for (History item : historiesList) {

                    if (item.getTimeDate() <= calendar.getTimeInMillis() && item.getTimeDate() >= calendarended.getTimeInMillis()) {
                        itemss.add(item);
                    }
                }

                // Sorted oldest first, so the last element is the newest reading; the selection
                // logic and the RECENT row rely on that.
                Collections.sort(itemss, (t, t1) -> Long.compare(t.getTimeDate(), t1.getTimeDate()));
                if (!itemss.isEmpty()) {
                    if(recordSelected==null){
                        setSelectedTracker(
                            itemss.get(itemss.size() - 1).getValueY(),
                            itemss.get(itemss.size() - 1).getTimeDate(),
                            calculateStatus(itemss.get(itemss.size() - 1))
                        );
                        recordSelected = itemss.get(itemss.size() - 1);
                    }else{
                        if(itemss.contains(recordSelected)){
                            setSelectedTracker(
                                recordSelected.getValueY(),
                                recordSelected.getTimeDate(),
                                calculateStatus(recordSelected)
                            );
                        }else{
                            setSelectedTracker(
                                itemss.get(itemss.size() - 1).getValueY(),
                                itemss.get(itemss.size() - 1).getTimeDate(),
                                calculateStatus(itemss.get(itemss.size() - 1))
                            );
                            recordSelected = itemss.get(itemss.size() - 1);
                        }
                    }



                    // Trend rows are rebuilt only when the window holds readings, because they
                    // read its last element and recordSelected.
                    addDataPerformance();
                } else {
                    // Readings exist but none falls in the window, so the fixed readings from
                    // AddEmtyData take their place.
                    AddEmtyData();
                }
                // resetYAxis also draws itemss, so the unfiltered window is on screen before the
                // filter check below.
                resetYAxis(maxAxis);
                // With a filter active, both filter methods run, and each applies category and
                // level together. The second, by level, leaves the final chart and selection.
                if (!isAddNew) {
                    if (binding.tvFilter.getText().toString().equals(getString(R.string.all_level)) && binding.tvFillter.getText().toString().equals(getString(R.string.all_types))) {
                        drawDataOnChart(itemss);
                    } else {

                        getRecordByCategory(binding.tvFillter.getText().toString());
                        getDataByConditionLevel(binding.tvFilter.getText().toString());
                    }

                }
                isAddNew = false;
                performanceAdapter.notifyDataSetChanged();

            } else {
                // No readings were delivered at all.
                AddEmtyData();

            }
        });
    }

    /**
     * Shows the first-open overlay, fills itemss with three fixed readings of two conditions and
     * draws them, and fills the trend list with five fixed rows. It sets the card from the last
     * reading added but leaves recordSelected unchanged.
     */
    private void AddEmtyData() {
        binding.firstOpen.setVisibility(View.VISIBLE);
        itemss.clear();
        itemss.add(
            new History(
                null,
                ConfigId.CDD0001.name(),
                10.5f,
                6f,
                1665368198000L,
                null,
                new TargetRange(
                    new Condition(
                        ConfigId.CDD0001.name(),
                        getString(R.string.vegetarian)
                    ),
                    4f,
                    5f,
                    7f,
                    0
                )
            )
        );
        itemss.add(
            new History(
                null,
                ConfigId.CDD0002.name(),
                9.5f,
                4f,
                1665281798000L,
                null,
                new TargetRange(
                    new Condition(ConfigId.CDD0002.name(), getString(R.string.vegetarian)),
                    4f,
                    5f,
                    7f,
                    0
                )
            )
        );
        itemss.add(
            new History(
                null,
                ConfigId.CDD0005.name(),
                11.5f,
                8f,
                1665454598000L,
                null,
                new TargetRange(
                    new Condition(
                        ConfigId.CDD0005.name(),
                        getString(R.string.after_eating_2h)
                    ),
                    4f,
                    5f,
                    7f,
                    0
                )
            )
        );

        // The card shows the last of the three readings in the order they were added; this list is
        // not sorted.
        setSelectedTracker(
            itemss.get(itemss.size() - 1).getValueY(),
            itemss.get(itemss.size() - 1).getTimeDate(),
            calculateStatus(itemss.get(itemss.size() - 1))
        );
        drawDataOnChart(itemss);
        performances.clear();
        performances.add(
            new PerformanceModel(
                3f,
                getString(R.string.recent),
                true
            )
        );
        performances.add(
            new PerformanceModel(
                6f,
                getString(
                    R.string.higer_than_last_3_days,
                    "5%"
                ),
                false
            )
        );
        performances.add(
            new PerformanceModel(
                6f,
                getString(
                    R.string.less_then_last_week,
                    "5%"
                ),
                true
            )
        );
        performances.add(
            new PerformanceModel(
                7f,
                getString(
                    R.string.less_then_last_month,
                    "5%"
                ),
                true
            )
        );
        performances.add(
            new PerformanceModel(
                7f,
                getString(
                    R.string.less_then_last_year,
                    "5%"
                ),
                true
            )
        );

        performanceAdapter.notifyDataSetChanged();
    }

    private MyMarkerView mv;
    private LineChart chart;

    /**
     * Configures the chart once per view. Touch and drag are on, but user scaling is off on both
     * axes because X and Y scaling are disabled after setScaleEnabled. Markers are built but not
     * drawn, and a listener maps a tapped point back to its reading.
     */
    private void setupChartView() {

        chart = binding.chartView;
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        chart.setDrawMarkers(false);
        chart.setDrawGridBackground(false);

        mv = new MyMarkerView(requireActivity(), R.layout.item_show_in_chart);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setScaleYEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(false);
        chart.setHorizontalScrollBarEnabled(false);

//        Chart Listener
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            // Recomputes each reading's chart x with the same month offsets drawDataOnChart uses,
            // and selects the reading whose x and y exactly equal the tapped entry's. A reading in
            // none of the three months keeps entryX at 0.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                for (History item : itemss
                ) {
                    float entryX = 0;

                    Calendar calendarSample = Calendar.getInstance();
                    calendarSample.setTimeInMillis(item.getTimeDate());

                    // firstMonthDay is the length of the oldest month in the window and
                    // secondMonthDay the total of the oldest two; they are recomputed for every
                    // reading.
                    List<YearMonth> allX = getAllX();
                    float firstMonthDay = allX.get(0).lengthOfMonth();
                    float secondMonthDay = allX.get(1).lengthOfMonth() + allX.get(0).lengthOfMonth();

                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                    if (currentMonth <= 11 && currentMonth > 1) {
                        if(currentMonth - calendarSample.get(Calendar.MONTH) == 0){
                            entryX = item.getValueX() + secondMonthDay;
                        }else if(currentMonth - calendarSample.get(Calendar.MONTH) == 1){
                            entryX =item.getValueX() + firstMonthDay;
                        }else if(currentMonth - calendarSample.get(Calendar.MONTH) == 2){
                            entryX = item.getValueX();
                        }

                    }else if(currentMonth == 0){
                        if(calendarSample.get(Calendar.MONTH) == 10){//Month = November
                            entryX = item.getValueX();
                        }else if(calendarSample.get(Calendar.MONTH) == 11){//Month = December
                            entryX = item.getValueX() + firstMonthDay;
                        }else if(calendarSample.get(Calendar.MONTH) == currentMonth){//Month = January
                            entryX = item.getValueX() + secondMonthDay;
                        }

                    }else if(currentMonth == 1){
                        if(calendarSample.get(Calendar.MONTH) == 11){//Month = December
                            entryX = item.getValueX();
                        }else if(calendarSample.get(Calendar.MONTH) >= currentMonth ){
                            if(calendarSample.get(Calendar.MONTH) == currentMonth ){//Month = February
                                entryX = item.getValueX() + secondMonthDay;
                            }

                        }else{//Month = January
                            entryX = item.getValueX() + firstMonthDay;
                        }

                    }

                    float entryY;
                    if (isMol) {
                        entryY = item.getValueY();
                    } else {
                        entryY = item.getValueY()*18;
                    }
                    float y = e.getY();
                    float x = e.getX();

                    // Exact float equality can match because both sides come from the same
                    // expressions as the entry built in drawDataOnChart.
                    if (entryX == x && entryY == y) {
                        setSelectedTracker(
                            item.getValueY(),
                            item.getTimeDate(),
                            calculateStatus(item)
                        );
                        recordSelected = item;
                    }

                }

                // Runs even when no reading matched, recomputing the rows against the unchanged
                // selection.
                addDataPerformance();
                performanceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected() {

            }
        });


        XAxis xAxis = chart.getXAxis();

        //Set Max Day

        setBottomXaxits(xAxis);

        // Zooms X twelvefold, so only part of the three-month range is visible and the user drags
        // sideways. drawDataOnChart later scrolls toward the newest point.
        chart.zoom(12f, 0f, 9.5f, 0f);
        // Sets an initial y range of 0 to 10 and draws itemss. That builds the chart's styled data
        // set before any readings arrive.
        resetYAxis(10F);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getLegend().setForm(Legend.LegendForm.LINE);


        xAxis.setValueFormatter(new MyAxisValueFormatter());
    }

    /**
     * Sets the x range to the three months ending with the current one, running from 1 to the
     * total of their lengths. In May that is 31 + 30 + 31 = 92. On the last day of the month one
     * more unit is added, so on May 31 the maximum is 93. In January and February the window
     * reaches back into the previous year.
     */
    private void setBottomXaxits(XAxis xAxis) {
        Calendar calendar = Calendar.getInstance();

        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        int dayNow = calendar.get(Calendar.DAY_OF_MONTH);

        float currentMonthLength = getMonthLength(yearNow, monthNow);
        float maxday = 0;
        if (monthNow == 1) {
            maxday = getMonthLength(yearNow - 1, 11) + getMonthLength(yearNow - 1, 12) + getMonthLength(yearNow, monthNow);
        } else if (monthNow == 2) {
            maxday = getMonthLength(yearNow, monthNow) + getMonthLength(yearNow, monthNow - 1) + getMonthLength(yearNow - 1, 12);
        } else {
            maxday = getMonthLength(yearNow, monthNow) + getMonthLength(yearNow, monthNow - 1) + getMonthLength(yearNow, monthNow - 2);
        }

        if (dayNow == getMonthLength(yearNow, monthNow)) {
            maxday = maxday + 1;
        }


        // A dash length of 10 with a zero gap draws the grid lines solid.
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setAxisMaximum(maxday);
        xAxis.setAxisMinimum(1f);


        xAxis.setLabelCount(7);
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a3a3a3));
    }

    /**
     * month is 1-based, as YearMonth.of expects; callers add one to Calendar's 0-based month.
     */
    private float getMonthLength(int year, int month) {
        YearMonth ym = YearMonth.of(year, month);
        return ym.lengthOfMonth();
    }

    /**
     * Hides the right axis, fixes the left axis at 0 to max and labels values with String.valueOf,
     * giving 10.0 or 20.0, while zero is written as 0. It ends by redrawing itemss, so every call
     * also resets the chart to the unfiltered window.
     */
    private void resetYAxis(float max) {
        YAxis yAxisleft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);


        yAxisleft.setAxisMaximum(max);
        yAxisleft.setAxisMinimum(0f);
        yAxisleft.setDrawGridLinesBehindData(false);
        yAxisleft.setDrawGridLines(false);
        yAxisleft.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a3a3a3));

        yAxisleft.setValueFormatter((value, axis) -> {
            if (value == 0) {
                return "0";
            }

            return String.valueOf(value);
        });
        drawDataOnChart(itemss);
    }


    /**
     * Turns readings into chart entries. y is the value, multiplied by 18 unless UNIT_KEY is 1. x
     * is the reading's valueX plus an offset for its month within the window from getAllX.
     * Readings outside the three months, checked by month and year, are left out. In May,
     * firstMonthDay is 31 (March) and secondMonthDay 61, so a valueX of 10 plots at 10 in March,
     * 41 in April and 71 in May.
     */
    private void drawDataOnChart(List<History> data) {
        ArrayList<Entry> values = new ArrayList<>();
        Calendar calendarSample = Calendar.getInstance();

        List<YearMonth> allX = getAllX();

        float firstMonthDay = allX.get(0).lengthOfMonth();
        float secondMonthDay = allX.get(1).lengthOfMonth() + allX.get(0).lengthOfMonth();

        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        for (History item : data
        ) {

            calendarSample.setTimeInMillis(item.getTimeDate());
            float entryY;
            if (SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1) {
                entryY = item.getValueY();
            } else {
                entryY = item.getValueY()*18;
            }

            // Calendar months are 0-based: 2 to 11 are March to December, whose window stays
            // within one year. January and February are handled separately because their window
            // starts in the previous year.
            if (currentMonth <= 11 && currentMonth > 1) {
                if(currentMonth - calendarSample.get(Calendar.MONTH) == 0 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){

                    float entryX = item.getValueX() + secondMonthDay;
                    values.add(new Entry(entryX, entryY));
                }else if(currentMonth - calendarSample.get(Calendar.MONTH) == 1 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){
                    float entryX = item.getValueX() + firstMonthDay;
                    values.add(new Entry(entryX, entryY));
                }else if(currentMonth - calendarSample.get(Calendar.MONTH) == 2 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){
                    float entryX = item.getValueX();
                    values.add(new Entry(entryX, entryY));
                }

            }else if(currentMonth == 0){
                if(calendarSample.get(Calendar.MONTH) == 10 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)-1){//Month = November
                    float entryX = item.getValueX();
                    values.add(new Entry(entryX, entryY));

                }else if(calendarSample.get(Calendar.MONTH) == 11 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)-1){//Month = December
                    float entryX = item.getValueX() + firstMonthDay;
                    values.add(new Entry(entryX, entryY));

                }else if(calendarSample.get(Calendar.MONTH) == currentMonth && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){//Month = January
                    float entryX = item.getValueX() + secondMonthDay;
                    values.add(new Entry(entryX, entryY));

                }

            }else if(currentMonth == 1){
                if(calendarSample.get(Calendar.MONTH) == 11 && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)-1){//Month = December
                    float entryX = item.getValueX();
                    values.add(new Entry(entryX, entryY));

                }else if(calendarSample.get(Calendar.MONTH) < currentMonth && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){//Month = January
                    float entryX = item.getValueX() + firstMonthDay;
                    values.add(new Entry(entryX, entryY));

                }else if(calendarSample.get(Calendar.MONTH) == currentMonth && calendarSample.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){//Month = February
                    float entryX = item.getValueX() + secondMonthDay;
                    values.add(new Entry(entryX, entryY));
                }

            }

        }

        if (!values.isEmpty()) {
            // Moves the view's left edge to 4 units before the last entry, which is the newest
            // when the data is sorted oldest first.
            chart.moveViewToX(values.get(values.size() - 1).getX() - 4f);

        }
        // Reuses the existing data set, so its styling is kept and only its values change. The
        // first call, from setupChartView, takes the else branch and builds the styled set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {

            LineDataSet lineDataSet;

            lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);

            lineDataSet.notifyDataSetChanged();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData newdata = new LineData(dataSets);
            chart.setData(newdata);

            chart.invalidate();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {

            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawIcons(false);
            lineDataSet.enableDashedLine(10f, 0f, 0f);

            lineDataSet.setColor(getResources().getColor(R.color.linechart));
            lineDataSet.setCircleColor(getResources().getColor(R.color.linechart));
            lineDataSet.setLineWidth(3f);
            lineDataSet.setCircleRadius(5f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            lineDataSet.setFormSize(0f);
            lineDataSet.setValueTextSize(0f);
            lineDataSet.enableDashedLine(10f, 0f, 0f);
            lineDataSet.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, which resetYAxis sets to 0.
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // Gradient fill drawables need API 18 in the chart library, so older devices get a
            // plain fill colour instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.background_chart);
                lineDataSet.setFillDrawable(drawable);
            } else {
                lineDataSet.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        }
    }

    /**
     * Returns the window's three months oldest first, the same months setBottomXaxits adds up.
     * Entries 0 and 1 give the offsets for the middle and current month.
     */
    private List<YearMonth> getAllX() {
        List<YearMonth> allX = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;

        allX.clear();
        if (monthNow == 1) {
            allX.add(YearMonth.of(yearNow - 1, 11));
            allX.add(YearMonth.of(yearNow - 1, 12));
            allX.add(YearMonth.of(yearNow, monthNow));
        } else if (monthNow == 2) {
            allX.add(YearMonth.of(yearNow - 1, 12));
            allX.add(YearMonth.of(yearNow, monthNow - 1));
            allX.add(YearMonth.of(yearNow, monthNow));
        } else {
            allX.add(YearMonth.of(yearNow, monthNow - 2));
            allX.add(YearMonth.of(yearNow, monthNow - 1));
            allX.add(YearMonth.of(yearNow, monthNow));
        }

        return allX;
    }

    /**
     * Levels a reading against its own target range, in stored units: below low is LOW, below
     * normal is NORMAL, up to and including preDiabetes is PRE_DIABETES, and above it is DIABETES.
     * The starting NORMAL is returned only when no comparison holds, as for a NaN value.
     */
    private HistoryModel.Type calculateStatus(History data) {
        HistoryModel.Type type = HistoryModel.Type.NORMAL;

        if (data.getValueY() < data.getTargetRange().getLow()) {
            type = HistoryModel.Type.LOW;
        } else if (data.getValueY() < data.getTargetRange().getNormal()) {
            type = HistoryModel.Type.NORMAL;
        } else if (data.getValueY() <= data.getTargetRange().getPreDiabetes()) {
            type = HistoryModel.Type.PRE_DIABETES;
        } else if (data.getValueY() > data.getTargetRange().getPreDiabetes()) {
            type = HistoryModel.Type.DIABETES;
        }

        return type;
    }

    /**
     * Gives the same strings that getDataByConditionLevel assigns, so level filters can compare
     * labels. NORMAL falls to the default branch.
     */
    private String levelLabel(HistoryModel.Type type) {
        return switch (type) {
            case LOW -> getString(R.string.low);
            case PRE_DIABETES -> getString(R.string.pre_diabetes);
            case DIABETES -> getString(R.string.diabetes);
            default -> getString(R.string.normal);
        };
    }

    /**
     * Builds one trend row. Each call makes fresh calendars, because calculateValuePerformance
     * moves calendarEnded back in place.
     */
    private PerformanceModel calculatePerformance(PerformanceType type) {
        PerformanceModel performanceModel = new PerformanceModel();
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarEnded = Calendar.getInstance();
        switch (type) {
            // RECENT shows the newest reading, rounded to two decimals, and is good unless the
            // selected reading is above it. A newest value of 6.0 with a selected 6.5 gives a
            // difference of 0.5 and a not-good row. When the newest reading is itself selected,
            // the difference is 0 and the row is good.
            case RECENT -> {
                float recent;
                float different;
                if(SharePrefUtils.getInteger(requireActivity(),"UNIT_KEY")==1){
                    recent = itemss.get(itemss.size() - 1).getValueY();
                    different =  recordSelected.getValueY() - recent;
                }else{
                    recent = itemss.get(itemss.size() - 1).getValueY()*18;
                    different =  recordSelected.getValueY()*18 - recent;
                }

                if (different > 0) {
                    performanceModel.setGood(false);
                } else {
                    performanceModel.setGood(true);
                }
                performanceModel.setValue(Math.round(recent * 100) / 100f);
                performanceModel.setMessage(getString(R.string.recent));
            }
            case THREE_DAYS -> calculateValuePerformance(
                performanceModel,
                calendarNow,
                calendarEnded,
                3,
                R.string.higer_than_last_3_days,
                R.string.less_than_last_3_days
            );
            case WEEK -> calculateValuePerformance(
                performanceModel,
                calendarNow,
                calendarEnded,
                7,
                R.string.higer_then_last_week,
                R.string.less_then_last_week
            );
            case MONTH -> calculateValuePerformance(
                performanceModel,
                calendarNow,
                calendarEnded,
                30,
                R.string.higer_then_last_month,
                R.string.less_then_last_month
            );
            // YEAR goes back as many days as today's day of year, which lands on the last day of
            // the previous year at the current time. itemss holds at most two months after an
            // observer pass, so MONTH and YEAR average only those readings.
            case YEAR -> calculateValuePerformance(
                performanceModel,
                calendarNow,
                calendarEnded,
                calendarNow.get(Calendar.DAY_OF_YEAR),
                R.string.higer_then_last_year,
                R.string.less_then_last_year
            );
        }

        return performanceModel;
    }

    /**
     * Averages the stored values of readings dated after now minus day days and up to now, then
     * compares the selected reading with that average as a percentage: result = 100 - entry /
     * average * 100. With average 5, an entry of 4 gives 20: the lower message with 20.0% and a
     * good row. An entry of 6 gives -20: the higher message with 20.0% and a not-good row. Equal
     * values give the higher message with 0%.
     */
    private void calculateValuePerformance(
        PerformanceModel performanceModel,
        Calendar calendarNow,
        Calendar calendarEnded,
        int day,
        int greater,
        int less
    ) {
        calendarEnded.add(Calendar.DATE, -(day));
        float total = 0;
        int count = 0;
        for (History item : itemss
        ) {
            if (item.getTimeDate() <= calendarNow.getTimeInMillis()
                && item.getTimeDate() > calendarEnded.getTimeInMillis()) {
                total = item.getValueY() + total;
                count += 1;
            }
        }
        float entry = recordSelected.getValueY();

        float average = total / count;
        float result = 0;
        result = (100 - ((entry / average)*100));

        // The row's value is the average in the display unit, rounded to one decimal; an average
        // of 5.55 scaled by 18 shows as 99.9.
        performanceModel.setValue(
            (float) (Math.round(
                (SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1 ? average : (average*18)) * 10)/ 10f)
        );

        // The percentage is rounded to one decimal through a long, so 20.04 becomes 200 / 10.0 and
        // is shown as 20.0%. For negative results the sign is flipped before rounding.
        if (result > 0) {
            performanceModel.setMessage(
                getString(less, (Math.round(result * 10) / 10D + "%"))
            );
            performanceModel.setGood(true);
        } else if (result < 0) {
            performanceModel.setMessage(
                getString(greater,
                    (Math.round(result * (-10)) / 10D + "%")
                )
            );
            performanceModel.setGood(false);
        } else {
            performanceModel.setMessage(
                getString(greater,"0%")
            );
            performanceModel.setGood(true);
        }
    }

}

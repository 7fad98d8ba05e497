/*
 * Shows the saved blood sugar records as a filterable list, with start and end date pickers and a
 * condition dropdown that decide which records become rows. Records arrive through the view
 * model's histories observer and are copied into allHistories. Each filter change rebuilds the
 * shared itemss list from that copy, then notifies the static adapter. A row whose type is null
 * marks a native ad slot at index 1, inserted only when the network, the CommonAds flag and
 * adsHistoryEnable allow it; the dropdown's record count is adjusted around that slot. Tapping a
 * row may first show a cached interstitial, then opens AddActivity in edit mode, and a RESULT_OK
 * return reloads the records.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView;
import com.pritevik.tracker.checkglucose.databinding.FragmentHistoryBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.HistoryAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.model.HistoryModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.viewmodels.HistoryViewModel;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.DropDownModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Must be hosted by MainActivity: viewListener and onDestroyView cast the activity to reach its
 * drawer, its view pager and its data listener.
 */
public class HistoryFragment extends Fragment {

    // Get vm
    FragmentHistoryBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this); it supplies the histories and
     * nativeMax values observed in onDataObserver.
     */
    HistoryViewModel viewModel;

    // Get list and adp
    ArrayList<HistoryModel> itemss = new ArrayList<>();
    /**
     * Records left after the date and category filters, taken from all histories.
     */
    ArrayList<History> listHistoryByDate = new ArrayList<>();
    /**
     * The chosen category's records within the date range.
     */
    ArrayList<History> listHistoryByCategory = new ArrayList<>();
    /**
     * Unfiltered copy of the latest histories emission. Both filter passes iterate over it, so
     * changing a date or category needs no reload.
     */
    ArrayList<History> allHistories = new ArrayList<>();
    /**
     * Static, so it is shared by all instances; each onViewCreated replaces it with an adapter
     * bound to this instance's itemss.
     */
    static HistoryAdapter adapter;

    // Time convert
    Calendar timeStart = Calendar.getInstance();
    /**
     * timeStart and timeEnd hold the chosen range. Only their day counts, because the pickers and
     * isValidDate compare them through convertTimeToDate.
     */
    Calendar timeEnd = Calendar.getInstance();
    /**
     * Formats today's date on the placeholder row shown when nothing matches.
     */
    private final DateFormat munchFormatter = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats the hint text of both date fields.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * A pattern with no time fields, so formatting a Calendar and parsing the text back yields
     * midnight of the same day.
     */
    private final String FORMAT_DATE_DEFAULT = "yyyy/MM/dd";

    // Ads var and boo
    String idInter;
    /**
     * Gate for inserting the ad row. It is set true when a view is created, cleared when a native
     * ad cannot be requested or arrives null, and set again when one arrives.
     */
    public static Boolean adsHistoryEnable;
    /**
     * True from a native request in onResume until nativeMax reports a result, so onResume does
     * not start a second request meanwhile.
     */
    Boolean isNativeLoading;
    /**
     * When true, the next onResume drops the cached native ad and re-decides whether to request
     * one. Leaving this page and the activity's data events set it.
     */
    public static Boolean isHistoryResume = false;
    /**
     * Set true in onStop and reset to false each time the view is created.
     */
    public static Boolean isHistoryBackGround = false;
    String idNative;

    // Day check
    Boolean isSelectStartDate;
    /**
     * Whether each date popup is open, so the filter buttons can toggle it; the popups' dismiss
     * listeners reset these.
     */
    Boolean isSelectEndDate;
    /**
     * Static so closeAllDatePopup can be static; onResume replaces both with new windows each
     * time.
     */
    static PopupWindow popupStartWindow;
    static PopupWindow popupEndWindow;

    Boolean isDataChange;
    /**
     * Null until the first histories emission, then whether that emission was empty.
     */
    Boolean isDataEmty;
    private DrawerLayout.DrawerListener drawerListener;

    /**
     * No-argument constructor used when the framework re-creates the fragment; isDataChange then
     * stays null.
     */
    public HistoryFragment() {
    }

    public HistoryFragment(Boolean isAction) {
        this.isDataChange = isAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every method here reaches its views through it.
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ad flags are static and outlive any one instance, so they are reset whenever a view
        // is built.
        isHistoryBackGround = false;
        isHistoryResume = adsHistoryEnable = true;
        isNativeLoading = isSelectStartDate = isSelectEndDate = false;
        // Ad unit ids passed to the ad library for the interstitial and native requests.
        idInter = "INTERSTITIAL_AD_UNIT_ID";
        idNative = "NATIVE_AD_UNIT_ID";

        // Init ViewModel
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // Setup Drop Down View
        setupDropDownData();

        // Get data observer
        onDataObserver();

        // Setup recycleView
        binding.rcvHistory.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Created before viewListener runs, because viewListener attaches the row click handler to
        // this adapter.
        adapter = new HistoryAdapter(requireActivity(), itemss);
        binding.rcvHistory.setAdapter(adapter);

        viewListener();

    }


    @Override
    public void onResume() {
        super.onResume();
        isHistoryResume = true;

        // Both popups are rebuilt on every resume so each CalendarView opens on the current
        // timeStart or timeEnd. They are then closed so none is showing when the page returns.
        showDateStartPopup();
        showDateEndPopup();
        closeAllDatePopup();

        // Hints show the default range only while no date has been picked: today for the end, two
        // months back for the start.
        if (binding.tvEndDate.getText().toString().isEmpty()) {
            binding.tvEndDate.setHint(dateFormat.format(new Date()));
        }
        if (binding.tvStartDate.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient, so month minus 2 rolls into the previous year early in the
            // year. A day that the earlier month lacks, such as day 30 counted back from late
            // April, rolls forward into the next month.
            calendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 2, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            binding.tvStartDate.setHint(dateFormat.format(calendar.getTime()));
        }

        // Asks the view model for the records again; the histories observer rebuilds the rows from
        // what it receives.
        viewModel.getAllHistory();

        // isHistoryResume was just set, so this block runs on every resume. Either a new native
        // request starts, or ad rows are turned off and any existing ad slot is removed.
        if (isHistoryResume) {
            CommonAds.historyNative = null;
            adapter.notifyDataSetChanged();
            // A request needs no request already in flight, a network connection and a positive
            // consent result.
            if (!isNativeLoading && AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.historyNative == null && AdsConsentManager.getConsentResult(requireContext())){
                viewModel.getNativeAds(requireActivity(), idNative, R.layout.layout_native_history);
                isNativeLoading = true;
            } else {
                adsHistoryEnable = false;
                HistoryModel deleteModel = null;
                // Keeps the last null-type row found, so at most one row is removed.
                for (HistoryModel i : itemss) {
                    if (i.getType() == null) {
                        deleteModel = i;
                    }
                }
                if (deleteModel != null) {
                    itemss.remove(deleteModel);
                }
                adapter.notifyDataSetChanged();
            }
            isHistoryResume = false;
        }
        // Unit setting 1 selects the mol unit; any other value means mg.
        isMol = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1;
        // Preloads an interstitial so a later row tap can show it.
        loadInter();
    }


    // On View Create
    private void viewListener() {

        // Tapping empty space in the fragment closes any open date popup.
        binding.getRoot().setOnClickListener(view -> closeAllDatePopup());

        binding.ddAlltype.addOnChoseCategory(new DropDownView.OnFilterChose() {
            @Override
            public void onClick(DropDownModel value) {
                // Category filtering runs only once a non-empty history list has been loaded.
                if (Boolean.FALSE.equals(isDataEmty)) {
                    // Each case passes the enum constant's name, which is the same string as the
                    // id it matches. The switch therefore only limits filtering to these nine ids;
                    // any other id does nothing.
                    switch (value.getId()){
                        case "CDD0001":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0001.name());
                            break;
                        case "CDD0002":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0002.name());
                            break;
                        case "CDD0003":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0003.name());
                            break;
                        case "CDD0004":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0004.name());
                            break;
                        case "CDD0005":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0005.name());
                            break;
                        case "CDD0006":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0006.name());
                            break;
                        case "CDD0007":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0007.name());
                            break;
                        case "CDD0008":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0008.name());
                            break;
                        case "CDD0009":
                            getTimeWithCategory(DataBaseManager.ConfigId.CDD0009.name());
                            break;
                    }
                }
            }
            @Override
            public void onViewClick() {
                closeAllDatePopup();
            }
        });

        adapter.adOnHistoryClick(value -> {
            closeAllDatePopup();
            // Looks up the tapped row's id among the view model's current records; if ids repeat,
            // the last match wins.
            List<History> histories = viewModel.histories.getValue();
            History select = null;
            for (History h : histories) {
                if (Objects.equals(value.getId(), h.getId())) {
                    select = h;
                }
            }
            if (select != null) {
                final History finalSelect = select;
                // A cached interstitial is shown first only when one is loaded and the remote flag
                // allows it; the edit screen then opens from onNextAction, after the ad.
                if (CommonAds.mInterHistory != null && CommonAds.remoteInterHistory) {
                    AperoAd.getInstance().forceShowInterstitial(requireActivity(), CommonAds.mInterHistory, new AperoAdCallback() {
                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            // The shown ad cannot be reused, so it is dropped and a new one
                            // requested before the edit screen opens.
                            CommonAds.mInterHistory = null;
                            loadInter();
                            Intent intent = new Intent(requireActivity(), AddActivity.class);
                            intent.putExtra("EDIT_TRACKER", true);
                            // The record travels as Gson JSON under RECORD_EDIT, and EDIT_TRACKER
                            // tells AddActivity to open in edit mode.
                            intent.putExtra("RECORD_EDIT", new Gson().toJson(finalSelect));
                            startAdd.launch(intent);
                        }
                    });
                } else {
                    // With no ad to show, the edit screen opens at once, but a new interstitial is
                    // still requested for later taps.
                    loadInter();
                    Intent intent = new Intent(requireActivity(), AddActivity.class);
                    intent.putExtra("EDIT_TRACKER", true);
                    intent.putExtra("RECORD_EDIT", new Gson().toJson(select));
                    startAdd.launch(intent);
                }
            } else {
                // No record matched the id, so an empty History with id 0 is sent instead.
                Intent intent = new Intent(requireActivity(), AddActivity.class);
                intent.putExtra("EDIT_TRACKER", true);
                intent.putExtra("RECORD_EDIT", new Gson().toJson(new History(0, null, null, null, null, null, null)));
                startAdd.launch(intent);
            }
        });

        // A second tap dismisses the start popup, and its dismiss listener clears
        // isSelectStartDate. Opening it first closes the end popup and collapses the category list
        // so only one overlay shows.
        binding.dateFillterStart.setOnClickListener(view -> {
            if (isSelectStartDate) {
                popupStartWindow.dismiss();
            } else {
                popupEndWindow.dismiss();
                binding.ddAlltype.turnOffCategories();
                popupStartWindow.showAsDropDown(binding.dateFillterStart);
                isSelectStartDate = true;
            }
        });

        // Same toggle for the end popup, closing the start popup first.
        binding.dateFillterEnd.setOnClickListener(view -> {
            if (isSelectEndDate) {
                popupEndWindow.dismiss();
            } else {
                popupStartWindow.dismiss();
                binding.ddAlltype.turnOffCategories();
                popupEndWindow.showAsDropDown(binding.dateFillterEnd);
                isSelectEndDate = true;
            }
        });

        MainActivity activity = (MainActivity) requireActivity();

        // Any drawer slide closes the date popups, which would otherwise float above the drawer.
        // The listener is kept in a field so onDestroyView can remove it.
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                closeAllDatePopup();
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        activity.binding.drawerBlood.addDrawerListener(drawerListener);

        activity.binding.mainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moving to any page other than index 1 drops the cached native ad and marks the
                // next resume to request a fresh one.
                if (position != 1) {
                    isHistoryResume = true;
                    CommonAds.historyNative = null;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The activity's data events trigger the same native ad refresh as leaving the page.
        activity.addOnBlDataListener(() -> {
            isHistoryResume = true;
            CommonAds.historyNative = null;
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Builds a new start-date popup each time it is called. The layout is inflated with no parent
     * because the PopupWindow provides the window.
     */
    private void showDateStartPopup() {
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View datePopup = inflater.inflate(R.layout.layout_date_picker, null, false);
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        popupStartWindow = new PopupWindow(datePopup, width, height);
        popupStartWindow.setContentView(datePopup);
        popupStartWindow.setOutsideTouchable(false);
        CalendarView cv = datePopup.findViewById(R.id.calendar_view);
        // With no start date picked, the calendar opens two months back and timeStart takes that
        // day; otherwise it opens on the stored timeStart.
        if (binding.tvStartDate.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 2, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            cv.setDate(calendar.getTimeInMillis());
            timeStart.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            cv.setDate(timeStart.getTimeInMillis());
        }
        cv.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                // The picked day at midnight. It must not be after today or after timeEnd, both
                // compared by day only.
                calendar.set(year, month, day, 0, 0, 0);
                Date convertNow = convertTimeToDate(calendar);
                Date normalNow = convertTimeToDate(Calendar.getInstance());
                Date convertEnd = convertTimeToDate(timeEnd);
                if (convertNow.getTime() > normalNow.getTime()) {
                    Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                    // A future pick is refused: the calendar is moved back to today and timeStart
                    // is left unchanged.
                    cv.setDate(Calendar.getInstance().getTimeInMillis());
                } else {
                    // A start after the current end is refused; a start equal to the end is
                    // accepted.
                    if (convertNow.getTime() > convertEnd.getTime()) {
                        Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                    } else {
                        timeStart = calendar;
                        // CalendarView months count from 0, hence month+1. The text is
                        // day/month/year without zero padding, so day 5 of month index 2 shows as
                        // 5/3 followed by the year.
                        binding.tvStartDate.setText(day + "/" + (month+1) + "/" + year);
                        // The list is refiltered with the new range before the popup closes.
                        getAllHistoryFrom();
                        popupStartWindow.dismiss();
                    }
                }
            }
        });

        // Resets the toggle flag however the popup closes, whether by a pick, a second tap or
        // closeAllDatePopup.
        popupStartWindow.setOnDismissListener(()->isSelectStartDate = false);
    }

    /**
     * Mirrors showDateStartPopup for the end of the range, defaulting to today at midnight.
     */
    private void showDateEndPopup() {

        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View datePopup = inflater.inflate(R.layout.layout_date_picker, null, false);
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        popupEndWindow = new PopupWindow(datePopup, width, height);
        popupEndWindow.setContentView(datePopup);
        popupEndWindow.setOutsideTouchable(false);
        CalendarView cv = datePopup.findViewById(R.id.calendar_view);
        if (binding.tvEndDate.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH),0, 0, 0);
            cv.setDate(calendar.getTimeInMillis());
            timeEnd.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),0, 0, 0);
        } else {
            cv.setDate(timeEnd.getTimeInMillis());
        }
        cv.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day, 0, 0,0);
                Date today = convertTimeToDate(Calendar.getInstance());
                Date convertSelect = convertTimeToDate(calendar);
                Date convertStart = convertTimeToDate(timeStart);
                if (convertSelect.getTime() > today.getTime()) {
                    Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                    cv.setDate(Calendar.getInstance().getTimeInMillis());
                } else {
                    // An end before timeStart is refused with a toast; an end equal to the start
                    // is allowed, giving a one-day range.
                    if (convertStart.getTime() > convertSelect.getTime()) {
                        Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                    } else {
                        timeEnd = calendar;
                        binding.tvEndDate.setText(day + "/" + (month+1) + "/" + year);
                        getAllHistoryFrom();
                        popupEndWindow.dismiss();
                    }
                }
            }
        });
        popupEndWindow.setOnDismissListener(()->isSelectEndDate = false);
    }

    /**
     * Static so it can be called without an instance. It does nothing until onResume has built
     * both popups.
     */
    public static void closeAllDatePopup() {
        if (popupEndWindow != null && popupStartWindow != null) {
            popupStartWindow.dismiss();
            popupEndWindow.dismiss();
        }
    }

    // Load Inter
    void loadInter() {
        // Requests an interstitial only when none is cached and the network is up. The loaded ad
        // is stored in CommonAds.mInterHistory, where the row click handler looks for it.
        if (CommonAds.mInterHistory == null && AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
            AperoAd.getInstance().getInterstitialAds(requireActivity(), idInter, new AperoAdCallback() {
                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterHistory = interstitialAd;
                }
            });
        }
    }

    /**
     * Rebuilds the rows from all histories. The selected category is checked per record unless it
     * is CDD0001. The count is set before any ad row is added, so it excludes the ad row.
     */
    private void getAllHistoryFrom() {
        // Both lists are cleared first so each pass starts from allHistories alone.
        listHistoryByDate.clear();
        itemss.clear();
        for (History i : allHistories) {
            Calendar date = Calendar.getInstance();
            // The record's timestamp; isValidDate trims it to its day before comparing.
            date.setTimeInMillis(i.getTimeDate());
            if (Objects.equals(binding.ddAlltype.getFilterSelected().getId(), DataBaseManager.ConfigId.CDD0001.name())) {
                if (isValidDate(date)) {
                    itemss.add(calculateRecord(i));
                    listHistoryByDate.add(i);
                }
            } else {
                if (isValidDate(date) && Objects.equals(i.getTargetRange().getCondition().getIdConfig(), binding.ddAlltype.getFilterSelected().getId())) {
                    itemss.add(calculateRecord(i));
                    listHistoryByDate.add(i);
                }
            }
        }
        binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
        // With no matches, a DEFAULT placeholder row (value 6.9, dated today) keeps the list
        // non-empty, so the ad slot can still go at index 1.
        if (itemss.isEmpty()) {
            String unit = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1 ? requireContext().getString(R.string.tracker_unit_mol) : requireContext().getString(R.string.tracker_unit_mg);
            itemss.add(new HistoryModel(0, HistoryModel.Type.DEFAULT, "6.9", unit, getString(R.string.txt_default), munchFormatter.format(new Date()), R.drawable.bg_normal, getResources().getColor(R.color.color_17B527), new ArrayList<>()));
            if (itemss.size() >= 1 && AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.native_history && adsHistoryEnable) {
                itemss.add(1, new HistoryModel(0, null, null, null, null, null, null, null, null));
            } else {
                for (HistoryModel i : itemss) {
                    if (i.getType() == null) {
                        itemss.remove(i);
                    }
                }
            }
            if (Objects.equals(binding.ddAlltype.getFilterSelected().getId(), DataBaseManager.ConfigId.CDD0001.name())) {
                binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
            }

        } else {
            binding.imgNoHistory.setVisibility(View.GONE);
            // The ad slot goes at index 1, directly after the first matching record.
            if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.native_history && adsHistoryEnable) {
                itemss.add(1, new HistoryModel(0, null, null, null, null, null, null, null, null));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An inclusive day-level range check. For example, with the range running from day 1 to day
     * 10, a record at 15:30 on day 10 becomes day 10 at 00:00 and passes. A failed conversion or
     * any exception gives false.
     */
    private Boolean isValidDate(Calendar date) {
        try {
            // This changes the caller's Calendar; each caller passes a fresh one per record, so
            // nothing else sees the change.
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            Date nowDate = convertTimeToDate(date);
            Date startDate = convertTimeToDate(timeStart);
            Date endDate = convertTimeToDate(timeEnd);
            if (nowDate == null) return false;
            if (startDate == null) return false;
            if (endDate == null) return false;
            return nowDate.getTime() <= endDate.getTime() && date.getTimeInMillis() >= startDate.getTime();
        } catch (Exception exception) {
            return false;
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private void getTimeWithCategory(String idConfig) {
        itemss.clear();
        listHistoryByCategory.clear();
        if (Objects.equals(idConfig, DataBaseManager.ConfigId.CDD0001.name())) {
            for (History i : allHistories) {
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(i.getTimeDate());
                if (isValidDate(date)) {
                    itemss.add(calculateRecord(i));
                }
            }
        } else {
            for (History i : allHistories) {
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(i.getTimeDate());
                if (binding.tvStartDate.getText().toString().isEmpty() && binding.tvEndDate.getText().toString().isEmpty()) {
                    if (Objects.equals(i.getTargetRange().getCondition().getIdConfig(), idConfig) && isValidDate(date)) {
                        itemss.add(calculateRecord(i));
                        listHistoryByCategory.add(i);
                    }
                } else {
                    if (Objects.equals(i.getTargetRange().getCondition().getIdConfig(), idConfig) && isValidDate(date)) {
                        itemss.add(calculateRecord(i));
                        listHistoryByCategory.add(i);
                    }
                }
            }
        }

        // No match gives the placeholder row and a count of 0, whatever the ad state.
        if (itemss.isEmpty()) {
            String unit = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1 ? requireContext().getString(R.string.tracker_unit_mol) : requireContext().getString(R.string.tracker_unit_mg);
            itemss.add(new HistoryModel(0, HistoryModel.Type.DEFAULT, "6.9", unit, getString(R.string.txt_default), munchFormatter.format(new Date()), R.drawable.bg_normal, getResources().getColor(R.color.color_17B527), new ArrayList<>()));
            if (itemss.size() >= 1 && AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.native_history && adsHistoryEnable) {
                itemss.add(1, new HistoryModel(0, null, null, null, null, null, null, null, null));
            } else {
                for (HistoryModel i : itemss) {
                    if (i.getType() == null) {
                        itemss.remove(i);
                    }
                }
            }
            binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
        } else {
            binding.imgNoHistory.setVisibility(View.GONE);
            // Here the count excludes the ad row: 4 matching records plus the slot make a size of
            // 5, and 4 is shown.
            if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.native_history && adsHistoryEnable) {
                itemss.add(1, new HistoryModel(0, null, null, null, null, null, null, null, null));
                if (itemss.size() >= 1) {
                    binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size() -1);
                } else {
                    binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
                }
            } else {
                // Without an ad slot, the count is simply the number of rows.
                binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Formats as yyyy/MM/dd; any exception gives an empty string.
     */
    public String convertTimeToString(Calendar timeCalendar) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(FORMAT_DATE_DEFAULT);
            return df.format(timeCalendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats and then parses, giving midnight of the same day in the default time zone; a
     * Calendar at 18:45 becomes 00:00 that day. Text that cannot be parsed, including the empty
     * string from a failed format, gives null.
     */
    public Date convertTimeToDate(Calendar calendar) {
        try {
            String dateString = convertTimeToString(calendar);
            SimpleDateFormat df = new SimpleDateFormat(FORMAT_DATE_DEFAULT);
            return df.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Registers both observers with the view lifecycle, so they stop when the view is destroyed.
     */
    private void onDataObserver() {

        // Observer data
        viewModel.histories.observe(getViewLifecycleOwner(), records -> {
            itemss.clear();
            // isDataEmty decides whether later dropdown choices are allowed to filter.
            isDataEmty = records.isEmpty();
            allHistories.clear();
            // allHistories is replaced wholesale, so later filter passes see only this emission.
            allHistories.addAll(records);
            if (records.isEmpty()) {
                String unit = SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1 ? getString(R.string.tracker_unit_mol) : getString(R.string.tracker_unit_mg);
                itemss.add(new HistoryModel(0, HistoryModel.Type.DEFAULT, "6.9", unit, getString(R.string.txt_default), munchFormatter.format(new Date()), R.drawable.bg_normal, getResources().getColor(R.color.color_17B527), new ArrayList<>()));
                binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
            } else {
                binding.imgNoHistory.setVisibility(View.GONE);
                for (History record : records) {
                    itemss.add(calculateRecord(record));
                }
                if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && adsHistoryEnable) {
                    if (itemss.size() > 0) {
                        binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
                    } else {
                        binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
                    }
                } else {
                    binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
                }
            }
            // A row without a type is the native ad slot
            if (itemss.size() >= 1 && AdsManager.INSTANCE.haveNetworkConnection(requireActivity()) && CommonAds.native_history && adsHistoryEnable) {
                itemss.add(1, new HistoryModel(0, null, null, null, null, null, null, null, null));
            } else {
                HistoryModel deleteModel = null;
                for (HistoryModel i : itemss) {
                    if (i.getType() == null) {
                        deleteModel = i;
                    }
                }
                // ArrayList.remove(null) removes the first null element; itemss holds no null
                // elements, so this changes nothing when no ad slot exists.
                itemss.remove(deleteModel);
                if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
                    if (itemss.size() > 0) {
                        binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size() -1);
                    } else {
                        binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
                    }
                } else {
                    binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
                }

            }
            // getAllHistoryFrom clears itemss and rebuilds it with the current date and category
            // filters. The rows and count built above are replaced by its result.
            getAllHistoryFrom();

            adapter.notifyDataSetChanged();
        });

        // Receives the native ad result: a value is cached for the adapter and turns ad rows on;
        // null turns them off and removes the slot.
        viewModel.nativeMax.observe(getViewLifecycleOwner(), history -> {
            if (history != null) {
                CommonAds.historyNative = history;
                adsHistoryEnable = true;
            } else {
                adsHistoryEnable = false;
                HistoryModel deleteModel = null;
                for (HistoryModel i : itemss) {
                    if (i.getType() == null) {
                        deleteModel = i;
                    }
                }
                if (deleteModel != null) {
                    itemss.remove(deleteModel);
                }
            }
            // Cleared on either result so a later resume may request again.
            isNativeLoading = false;
            adapter.notifyDataSetChanged();
        });
    }

    boolean isMol;

    /**
     * Fills the category dropdown from the stored conditions and selects CDD0001.
     */
    private void setupDropDownData() {
        ArrayList<DropDownModel> listCategory = new ArrayList<>();
        listCategory.clear();
        // Conditions are stored as a Gson JSON list under CONDITIONS_KEY; without that key, no
        // conditions are added here.
        String list = SharePrefUtils.getString(requireContext(), "CONDITIONS_KEY");
        if (list != null) {
            Type type = new TypeToken<List<Condition>>(){}.getType();
            List<Condition> listCon = new Gson().fromJson(list, type);
            for (Condition i : listCon){
                listCategory.add(new DropDownModel(i.getIdConfig(), i.getName(), false));
            }
        }
        binding.ddAlltype.addData(listCategory);
        binding.ddAlltype.setUpData(requireContext());
        // CDD0001 starts selected, so the first filter pass applies only the date range.
        binding.ddAlltype.setFilter(DataBaseManager.ConfigId.CDD0001.name());
        // On a fresh fragment itemss is still empty at this point, so the count shown is 0 in
        // every branch.
        if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
            if (itemss.size() > 0) {
                binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size() -1);
            } else {
                binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), 0);
            }
        } else {
            binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), itemss.size());
        }
    }

    /**
     * Turns a stored record into a display row: converted value text, unit, band colours and the
     * record's notes.
     */
    private HistoryModel calculateRecord(History item) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy, HH:mm");
        float realNumber = 0;
        String unit = "";
        // Unit setting 1 shows the stored value as it is; otherwise the value is multiplied by 18
        // for mg.
        if (SharePrefUtils.getInteger(requireContext(), "UNIT_KEY") == 1){
            unit = requireContext().getString(R.string.tracker_unit_mol);
            realNumber = item.getValueY();
        } else {
            unit = requireContext().getString(R.string.tracker_unit_mg);
            realNumber = item.getValueY() * 18;
        }

        // Rounds to two decimals through float math. A stored 5.55 shows as 5.55 in mol or 99.9 in
        // mg, and 6.0 in mg gives 108.0.
        String convertNumber = String.valueOf(Math.round(realNumber * 100.0F) / 100.0);
        String dateTime = sdf.format(item.getTimeDate());

        HistoryModel.Type type = null;
        String status = null;
        Integer color = null;
        Integer background = null;
        // Bands use the stored value, not the converted one. With low 4.0, normal 5.6 and
        // pre-diabetes 7.0: 3.9 is LOW, 5.0 is NORMAL, 5.6 and 7.0 are PRE_DIABETES, and 7.1 is
        // DIABETES.
        if (item.getValueY() < item.getTargetRange().getLow()) {
            type = HistoryModel.Type.LOW;
            status = item.getTargetRange().getCondition().getName();
            background = R.drawable.bg_low;
            color = getResources().getColor(R.color.color_2A74E4);
        } else if (item.getValueY() < item.getTargetRange().getNormal()) {
            type = HistoryModel.Type.NORMAL;
            status = item.getTargetRange().getCondition().getName();
            background = R.drawable.bg_normal;
            color = getResources().getColor(R.color.color_17B527);
        } else if (item.getValueY() <= item.getTargetRange().getPreDiabetes()) {
            type = HistoryModel.Type.PRE_DIABETES;
            status = item.getTargetRange().getCondition().getName();
            background = R.drawable.bg_prediabetes;
            color = getResources().getColor(R.color.color_E4832A);
        } else if (item.getValueY() > item.getTargetRange().getPreDiabetes()) {
            type = HistoryModel.Type.DIABETES;
            status = item.getTargetRange().getCondition().getName();
            background = R.drawable.bg_diabetes;
            color = getResources().getColor(R.color.color_E42A2A);
        }
        HistoryModel value = new HistoryModel(item.getId(), type, convertNumber, unit, status, dateTime, background, color, item.getNotes());
        return value;
    }

    /**
     * A field initializer, because activity result launchers must be registered before the
     * fragment is created. RESULT_OK from AddActivity reloads the records and preloads the next
     * interstitial.
     */
    ActivityResultLauncher<Intent> startAdd = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.getAllHistory();
            loadInter();
        }
    });

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as in the background and refreshes the adapter.
        isHistoryBackGround = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the drawer listener before the view is destroyed, so drawer slides no longer reach
     * this fragment's popups.
     */
    @Override
    public void onDestroyView() {
        ((MainActivity) requireActivity()).binding.drawerBlood.removeDrawerListener(drawerListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Closes both popups before pausing so none stays attached after the page leaves the
        // screen.
        closeAllDatePopup();
        super.onPause();
    }
}

/*
 * Shows blood-pressure readings in a list filtered by type and by an inclusive start/end day
 * range, with a native ad slot and an interstitial shown before some edits. The view model's
 * history LiveData fills allPressure. getPressureByType copies the matching rows into items, which
 * the adapter displays, and addSample adds a placeholder reading when nothing matches plus a
 * typeless entry that marks the ad slot. Two popup calendars set timeStart and timeEnd and re-run
 * the filter. The static isResume flag and the CommonAds fields are shared with the host activity:
 * page changes, an activity callback and setReloadBpNative set isResume, so the next onResume
 * drops the cached native ad and requests a fresh one.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.pritevik.tracker.checkglucose.Base.BaseFragment;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView;
import com.pritevik.tracker.checkglucose.databinding.FragmentHistoryPressureBinding;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.History.viewmodels.PressureHistoryViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.adapters.HistoryPressureAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views.AddPressureActivity;
import com.pritevik.tracker.checkglucose.models.DropDownModel;
import com.pritevik.tracker.checkglucose.models.PressureType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HistoryBpFragment extends BaseFragment<FragmentHistoryPressureBinding> {
    public static Boolean nativeHistoryEnable = false;
    /**
     * Set true on every resume and false in openEdit just before the editor starts.
     */
    public static Boolean isReloadNative = true;
    PressureHistoryViewModel viewModel;
    /**
     * Rows on screen, passed to the adapter at creation and then changed in place, so each change
     * here is followed by notifyDataSetChanged.
     */
    List<Pressure> items = new ArrayList<>();
    /**
     * Unfiltered result of the last history emission; every filter pass reads only from this list.
     */
    List<Pressure> allPressure = new ArrayList<>();
    /**
     * Static so the static setReloadBpNative can refresh the list without an instance.
     */
    static HistoryPressureAdapter adapter;
    /**
     * Filter bounds, compared by calendar day only, with both ends inclusive.
     */
    Calendar timeStart = Calendar.getInstance();
    Calendar timeEnd = Calendar.getInstance();
    /**
     * When true, the next onResume clears the cached native ad, asks for a new one and sets this
     * back to false.
     */
    public static Boolean isResume = true;
    static PopupWindow popupStartWindow;
    static PopupWindow popupEndWindow;
    /**
     * Popup-open flags that let a second tap on the same filter close its popup; each is cleared
     * by that popup's dismiss listener.
     */
    boolean isSelectStartDate;
    boolean isSelectEndDate;
    String idNativeHistory;
    String idInter;
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Guards against overlapping native requests; it is released by the native LiveData observer
     * or by the delayed request when the activity is gone.
     */
    boolean isNativeLoading = false;

    @Override
    public FragmentHistoryPressureBinding setViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHistoryPressureBinding.inflate(inflater, container, false);
    }
    @Override
    public void initView() {

        // Runs while items is still empty, so the record count it shows starts at zero.
        setupDropDownData();
        isResume = true;
        isNativeLoading = false;
        // Drops any native ad left in the shared CommonAds field by an earlier view.
        CommonAds.bpHistoryNative = null;
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(HistoryBpFragment.this).get(PressureHistoryViewModel.class);
        binding.rcvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new HistoryPressureAdapter(requireActivity(),items);
        binding.rcvHistory.setAdapter(adapter);

        idInter = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        idNativeHistory = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        loadInter();
        // Both popups are built once per view and stored in static fields that the click listeners
        // and closeAllDatePopup use.
        showDateStartPopup();
        showDateEndPopup();

    }
    @Override
    public void onResume() {
        super.onResume();
        isReloadNative = true;
        // Only the hint is set, so the text stays empty and the popups still treat the end date as
        // not chosen.
        if (binding.tvEndDate.getText().toString().isEmpty()){
            binding.tvEndDate.setHint(dateFormat.format(new Date()));
        }
        if (binding.tvStartDate.getText().toString().isEmpty()) {
            Calendar cal = Calendar.getInstance();
            // Two months before today; Calendar is lenient by default, so on a day in January the
            // month index -2 rolls back to November of the previous year.
            cal.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 2, Calendar.getInstance().get(Calendar.DATE));
            binding.tvStartDate.setHint(dateFormat.format(cal.getTime()));
        }

        // Reloads the history; its observer then re-applies the current type and date filter.
        viewModel.getAll();
        if (isResume) {
            CommonAds.bpHistoryNative = null;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (AdsManager.INSTANCE.haveNetworkConnection(requireContext()) && !isNativeLoading && AdsConsentManager.getConsentResult(requireContext())) {

                // isNativeLoading blocks further requests until the native LiveData answers and
                // resets it, or the delayed request is skipped because the fragment has left its
                // activity. The request starts after a 500 ms delay.
                new Handler().postDelayed(() -> {
                    if (getActivity() != null) {
                        viewModel.getNativeAds(getActivity(), idNativeHistory, R.layout.layout_native_history);
                    } else {
                        isNativeLoading = false;
                    }
                }, 500);
                // Set right after posting, so a second resume within the 500 ms finds it true and
                // posts nothing more.
                isNativeLoading = true;
            } else {

                // Without network or consent there is no ad to show, so the typeless slot entry is
                // taken out of the list.
                CommonAds.bpHistoryNative = null;
                Pressure nativeBanner = null;
                for (Pressure item : items) {
                    if (item.getType() == null) {
                        nativeBanner = item;
                    }
                }
                if (nativeBanner != null) {
                    items.remove(nativeBanner);
                }
                adapter.notifyDataSetChanged();
            }

            // Cleared so that later resumes, such as returning from the editor, do not request
            // another native ad until something sets the flag again.
            isResume = false;

        }

    }
    @Override
    public void viewListener() {
        adapter.addOnEditPressure(data -> {
            // DEFAULT rows are the placeholder reading from addSample; they open the editor at
            // once, without an interstitial.
            if (data.getType() == PressureType.DEFAULT) {
                openEdit(data);
            } else {
                // With the interstitial enabled, a preloaded ad is shown and the editor opens in
                // onNextAction. If none is loaded yet, loading starts and the editor opens
                // immediately.
                if (CommonAds.inter_history_bp) {
                    if (CommonAds.mInterHistoryPressure != null) {
                        AperoAd.getInstance().forceShowInterstitial(requireContext(), CommonAds.mInterHistoryPressure, new AperoAdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                // The shown ad is discarded and another is preloaded, because
                                // loadInter only loads while the cached ad is null.
                                CommonAds.mInterHistoryPressure = null;
                                loadInter();
                                openEdit(data);
                            }
                        });
                    } else {
                        loadInter();
                        openEdit(data);
                    }
                } else {

                    openEdit(data);
                }
            }
        });
        // Picking a type re-runs the filter with the current date range.
        binding.ddAlltype.addOnChoseCategory(new DropDownView.OnFilterChose() {
            @Override
            public void onClick(DropDownModel value) {
                getPressureByType(value);
            }

            @Override
            public void onViewClick() {

            }
        });
        // Tapping an open start popup closes it. Otherwise the end popup and the type dropdown
        // close first, so only one overlay is visible.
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
        // Mirrors the start filter: it toggles the end popup and closes the other overlays.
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
        // The cast requires the host activity to be a MainPressureActivity.
        MainPressureActivity activity = (MainPressureActivity) requireActivity();
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Any drawer movement closes both date popups so they do not float over the
                // drawer.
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
        activity.binding.drawerView.addDrawerListener(drawerListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page other than index 1 arms isResume, so the next onResume
                // refreshes the ad; selecting index 1 disarms it.
                if (position != 1) {
                    isResume = true;

                } else {
                    isResume = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        activity.binding.pagerHome.addOnPageChangeListener(pageChangeListener);
        // The activity can arm isResume through this callback.
        activity.addOnPbListener(() -> isResume = true);
    }

    /**
     * Kept as fields so onDestroyView removes the same listener instances that viewListener added.
     */
    private DrawerLayout.DrawerListener drawerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onDestroyView() {
        // Listeners are removed from the activity's views before the base class tears down this
        // fragment's view.
        MainPressureActivity activity = (MainPressureActivity) requireActivity();
        activity.binding.drawerView.removeDrawerListener(drawerListener);
        activity.binding.pagerHome.removeOnPageChangeListener(pageChangeListener);
        super.onDestroyView();
    }

    private void getPressureByType(DropDownModel type) {

        // Rebuilds the visible list from allPressure, so earlier filter results and the
        // placeholder and ad entries are discarded.
        items.clear();
        Calendar recordTime;
        if (Objects.equals(type.getId(), "all_bp")) {
            for (Pressure item : allPressure) {
                recordTime = Calendar.getInstance();
                recordTime.setTimeInMillis(item.getTime());
                if (isValidDate(recordTime)) {
                    items.add(item);
                }
            }
            // The count is updated only for "all_bp" and is taken before addSample, so it excludes
            // the placeholder and the ad slot.
            binding.ddAlltype.setRecordHistory(binding.ddAlltype.getFilterSelected().getName(), items.size());
        } else {
            for (Pressure item : allPressure) {
                recordTime = Calendar.getInstance();
                recordTime.setTimeInMillis(item.getTime());

                // Option ids other than "all_bp" are enum ordinals written as strings by
                // setupDropDownData; for example, a type with ordinal 2 matches id "2".
                if ((String.valueOf(item.getType().ordinal()).equals(type.getId())) && isValidDate(recordTime)) {
                    items.add(item);
                }
            }
        }
        // Runs after filtering, so the placeholder appears only when no stored reading matched.
        addSample();
        adapter.notifyDataSetChanged();

    }
    private void addSample() {
        if (items.isEmpty()) {
            // Placeholder reading with type DEFAULT, the current time and the values 70, 120 and
            // 80; tapping it opens the editor without an interstitial.
            Pressure aPressure = new Pressure(null, PressureType.DEFAULT, Calendar.getInstance().getTimeInMillis(), 70, 120, 80, null);
            items.add(aPressure);
        }
        if (AdsManager.INSTANCE.haveNetworkConnection(requireContext()) && CommonAds.native_history_bp && AdsConsentManager.getConsentResult(requireContext())) {
            if (items.size() >= 1) {
                // an entry without a type marks the native ad slot
                items.add(1, new Pressure(null, null, null, null, null, null,null));

            }

        }


    }
    final void openEdit(Pressure data) {

        // Cleared before the editor starts.
        isReloadNative = false;
        Intent intent = new Intent(requireActivity(), AddPressureActivity.class);
        // The reading is passed under the key "APP_CHOSE"; the editor activity must read the same
        // key.
        intent.putExtra("APP_CHOSE", data);
        startActivity(intent);

    }
    @Override
    public void dataObservable() {
        // Fills both lists from the new data, then getPressureByType rebuilds items with the
        // current dropdown choice and date range.
        viewModel.getPressureHistoryLiveData().observe(getViewLifecycleOwner(), data -> {
            items.clear();
            allPressure.clear();
            items.addAll(data);
            allPressure.addAll(data);
            getPressureByType(binding.ddAlltype.getFilterSelected());
            adapter.notifyDataSetChanged();
        });
        viewModel.getNativeHistoryLiveData().observe(getViewLifecycleOwner(), data -> {

        });
        // A non-null result is stored in CommonAds for the adapter. A null result means no ad, so
        // the typeless slot entry is removed from the list.
        viewModel.getNativeHistory().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                CommonAds.bpHistoryNative = data;

            } else {
                CommonAds.bpHistoryNative = null;
                Pressure nativeBanner = null;
                for (Pressure item : items) {
                    if (item.getType() == null) {
                        nativeBanner = item;
                    }
                }
                if (nativeBanner != null) {
                    items.remove(nativeBanner);
                }
            }
            // Reset in both branches so the next onResume may request again.
            isNativeLoading = false;
            adapter.notifyDataSetChanged();
        });
    }
    private void showDateStartPopup() {
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view becomes the content of a PopupWindow.
        View popupView = inflater.inflate(R.layout.layout_date_picker, null, false);

        popupStartWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupStartWindow.setContentView(popupView);
        popupStartWindow.setOutsideTouchable(false);
        CalendarView calendarView = popupView.findViewById(R.id.calendar_view);

        // When no start date is chosen yet, the calendar opens two months back and timeStart takes
        // that day; its time of day stays the current time.
        if (binding.tvStartDate.getText().toString().isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 2, Calendar.getInstance().get(Calendar.DATE));
            calendarView.setDate(c.getTimeInMillis());
            timeStart.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        } else {
            calendarView.setDate(timeStart.getTimeInMillis());
        }

        // The tapped day at midnight is accepted only if it is not after today and not after
        // timeEnd. Both checks compare whole days through convertTimeToDate.
        calendarView.setOnDateChangeListener((calendarView1, year, month, day) -> {
            Calendar cmpGetTime = Calendar.getInstance();
            cmpGetTime.set(year, month, day, 0, 0, 0);
            Date dateCmpGetTime = convertTimeToDate(cmpGetTime);
            Date dateNow = convertTimeToDate(Calendar.getInstance());
            Date dateTimeEnd = convertTimeToDate(timeEnd);
            if (dateCmpGetTime.getTime() <= dateNow.getTime()) {

                if (dateCmpGetTime.getTime() <= dateTimeEnd.getTime()) {
                    timeStart = cmpGetTime;
                    int mon = month + 1;
                    // Zero-pads to two digits; month index 2 gives mon 3, which becomes "03", and
                    // day 12 stays "12". The result is in dd/MM/yyyy, the same pattern as the
                    // hints.
                    String monthS = mon / 10 >= 1 ? String.valueOf(mon) : String.valueOf("0" + mon);
                    String daysS = day / 10 >= 1 ? String.valueOf(day) : String.valueOf("0" + day);
                    binding.tvStartDate.setText(daysS + "/" + monthS + "/" + year);
                    popupStartWindow.dismiss();
                    getPressureByType(binding.ddAlltype.getFilterSelected());

                } else {
                    // A day after timeEnd shows a message but leaves the calendar on the rejected
                    // day.
                    Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                // A future day is rejected and the calendar jumps back to today.
                calendarView1.setDate(Calendar.getInstance().getTimeInMillis());
            }

        });
        popupStartWindow.setOnDismissListener(() -> isSelectStartDate = false);

    }
    private void showDateEndPopup() {
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_date_picker, null, false);
        popupEndWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupEndWindow.setContentView(popupView);
        popupEndWindow.setOutsideTouchable(false);
        CalendarView calendarView = popupView.findViewById(R.id.calendar_view);

        if (binding.tvEndDate.getText().toString().isEmpty()) {
            Calendar c = Calendar.getInstance();
            // The default end is today at midnight, and timeEnd is set to the same moment.
            c.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE), 0, 0, 0);
            calendarView.setDate(c.getTimeInMillis());
            timeEnd.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        } else {
            calendarView.setDate(timeEnd.getTimeInMillis());
        }
        // The end day must not be after today and must be on or after the start day.
        calendarView.setOnDateChangeListener((calendarView1, year, month, day) -> {
            Calendar cmpGetTime = Calendar.getInstance();
            cmpGetTime.set(year, month, day, 0, 0, 0);
            Date dateCmpGetTime = convertTimeToDate(cmpGetTime);
            Date dateNow = convertTimeToDate(Calendar.getInstance());
            Date dateTimeStart = convertTimeToDate(timeStart);
            if (dateCmpGetTime.getTime() <= dateNow.getTime()) {
                if (dateTimeStart.getTime() <= dateCmpGetTime.getTime()) {
                    timeEnd = cmpGetTime;
                    int mon = month + 1;
                    String monthS = mon / 10 >= 1 ? String.valueOf(mon) : String.valueOf("0" + mon);
                    String daysS = day / 10 >= 1 ? String.valueOf(day) : String.valueOf("0" + day);
                    binding.tvEndDate.setText(daysS + "/" + monthS + "/" + year);
                    popupEndWindow.dismiss();
                    getPressureByType(binding.ddAlltype.getFilterSelected());

                } else {
                    Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show();
                calendarView1.setDate(Calendar.getInstance().getTimeInMillis());
            }

        });
        popupEndWindow.setOnDismissListener(() -> isSelectEndDate = false);
    }
    private void setupDropDownData() {

        ArrayList<DropDownModel> data = new ArrayList<>();

        data.clear();

        // One option per PressureType except DEFAULT, with the ordinal as a string for its id; the
        // "all_bp" option is then placed first.
        for (PressureType pressureType : PressureType.values()) {
            if (pressureType != PressureType.DEFAULT) {
                data.add(new DropDownModel(String.valueOf(pressureType.ordinal()), getString(pressureType.getTitle()), false));
            }

        }
        data.add(0, new DropDownModel("all_bp", getString(R.string.all_types), false));


        binding.ddAlltype.addData(data);
        binding.ddAlltype.setUpData(requireContext());
        // Preselects "all types", which getPressureByType handles with the "all_bp" branch.
        binding.ddAlltype.setFilter("all_bp");

        // With a network connection one row is left out of the count, on the view that it is the
        // ad slot; without one every row is counted.
        if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
            if (items.size() > 0) {
                binding.ddAlltype.setRecordHistory(getString(R.string.all_types), items.size() - 1);
            } else {
                binding.ddAlltype.setRecordHistory(getString(R.string.all_types), 0);
            }
        } else {
            binding.ddAlltype.setRecordHistory(getString(R.string.all_types), items.size());
        }

    }
    private Boolean isValidDate(Calendar date) {
        try {
            // Moves the passed calendar to midnight in place; each caller passes a fresh calendar
            // per record.
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            Date dateDate, dateStartDate, dateEndDate;
            dateDate = convertTimeToDate(date);
            dateStartDate = convertTimeToDate(timeStart);
            dateEndDate = convertTimeToDate(timeEnd);

            if (dateDate == null) {
                return false;
            }
            if (dateStartDate == null) {
                return false;
            }
            if (dateEndDate == null) {
                return false;
            }
            // Both bounds are inclusive by day. For example, a record at 18:30 on the start day
            // becomes 00:00 of that day, which equals the start day and so passes.
            return dateDate.getTime() <= dateEndDate.getTime() && date.getTimeInMillis() >= dateStartDate.getTime();


        } catch (Exception e) {
            // Any failure during the comparison counts as outside the range.
            return false;
        }

    }
    /**
     * Pattern used only for the format-and-parse round trip in convertTimeToDate.
     */
    private final String FORMAT_DATE_DEFAULT = "yyyy/MM/dd";
    final void loadInter() {
        // Loads only when no interstitial is cached, consent is granted and a network is
        // available; otherwise the call does nothing.
        if (CommonAds.mInterHistoryPressure == null)
            if (AdsConsentManager.getConsentResult(requireContext())) {
                if (AdsManager.INSTANCE.haveNetworkConnection(requireContext())) {
                    AperoAd.getInstance().getInterstitialAds(requireContext(), idInter, new AperoAdCallback() {
                        @Override
                        public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                            super.onInterstitialLoad(interstitialAd);
                            // Caches the loaded ad for the edit flow in viewListener.
                            CommonAds.mInterHistoryPressure = interstitialAd;
                        }


                    });
                }
            }
    }
    /**
     * Static entry point for other code; passing true also drops the cached native ad and redraws
     * the list if an adapter exists.
     */
    public static void setReloadBpNative(Boolean isReload) {
        isResume = isReload;
        if (isReload) {
            if (adapter != null) {
                CommonAds.bpHistoryNative = null;
                adapter.notifyDataSetChanged();
            }
        }
    }
    public String convertTimeToString(Calendar time) {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE_DEFAULT);
        try {
            return dateFormat.format(time.getTime());
        } catch (Exception ex) {
            // An empty string makes convertTimeToDate fail to parse, so it returns null.
            return "";
        }

    }
    /**
     * Formatting and then parsing with "yyyy/MM/dd" drops the time of day, giving local midnight;
     * 14:20 on a day becomes 00:00 of that day.
     */
    public Date convertTimeToDate(Calendar c) {
        String str = convertTimeToString(c);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return sdf.parse(str);
        } catch (Exception e) {
            return null;
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Popups are closed on pause so they do not stay open over another screen.
        closeAllDatePopup();
    }
    /**
     * Static so the drawer listener and other code can call it; it dismisses the popups only when
     * both have been created.
     */
    public static void closeAllDatePopup() {
        if (popupEndWindow != null) {
            if (popupStartWindow != null) {
                popupStartWindow.dismiss();
                popupEndWindow.dismiss();
            }
        }
    }
}

/*
 * Hosts the heart-rate section as a three-page pager (tracker, history, settings) driven by a
 * bottom menu, with a side drawer that switches to the blood sugar or blood pressure sections.
 * Each resume resets the ad unit ids, preloads an interstitial and asks the view model to reload
 * all readings. The observer in dataObservable then offers a reminder alarm once exactly one
 * reading exists. Adding a reading goes through openAddScreen, which may show the interstitial for
 * the current page before starting the chosen screen, then preloads a replacement. Saving an alarm
 * stores its time and restarts notifications, asking for the notification permission on Android 13
 * and later.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.pritevik.tracker.checkglucose.Base.BaseActivity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityMainHeartRateBinding;
import com.pritevik.tracker.checkglucose.dialog.CreateAlarmDialog;
import com.pritevik.tracker.checkglucose.dialog.DialogAddHr;
import com.pritevik.tracker.checkglucose.dialog.DialogAttention;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.manual.ManualActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views.MeaSureActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.adapter.HeartRateMainAdapter;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels.MainHrViewModel;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.draratia.tracker.pedometer.heathandfitness.watertracker.AlarmHelper;

public class MainHeartRateActivity extends BaseActivity<ActivityMainHeartRateBinding> {
    /**
     * Latest alarm dialog; kept so the permission callback can dismiss it and the observer can
     * avoid opening a second one.
     */
    CreateAlarmDialog alarmDialog;
    MainHrViewModel viewModel;
    /**
     * Set through addOnAddDataListener and notified right after the user picks manual or measured
     * entry.
     */
    addDataListener listener;
    /**
     * Time chosen in the alarm dialog, held here because the permission callback runs later and
     * still needs to save it.
     */
    Long alarmSetTime;
    String idInter, idInterAddHistory;
    /**
     * Preloaded interstitials for the tracker and history pages; null means none is ready, which
     * lets the load methods fetch a new one.
     */
    ApInterstitialAd interAdd, interAddhistory;
    /**
     * Becomes true after a refusal for which the system no longer offers a rationale;
     * showAlarmDialog then opens the app settings instead of asking again.
     */
    boolean isPermissionDenied = false;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires.
     */
    ActivityResultLauncher<String> notificationRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        isPermissionDenied = !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
                    }
                } else {
                    // On grant, repeats the granted branch of showAlarmDialog: save the time and
                    // schedule, but only while the alarm setting is enabled (default true).
                    alarmDialog.dismiss();
                    if (SharePrefUtils.getBoolean(this, "ALARM_HR_ENABLE", true)) {
                        SharePrefUtils.putlong(this, "HR_ALARM_TIME", alarmSetTime);
                        startAlarmService();
                    }
                }
            }
    );

    @Override
    public ActivityMainHeartRateBinding getSetViewBinding() {
        return ActivityMainHeartRateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(MainHeartRateActivity.this).get(MainHrViewModel.class);
        HeartRateMainAdapter adapter = new HeartRateMainAdapter(getSupportFragmentManager());
        binding.mainViewPager.setAdapter(adapter);

        if (getIntent().getBooleanExtra("START_FROM_NOTI", false)) {
            // Opened from a notification: exclude this activity from the app-open ad on resume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity.class);
        }
        // The attention dialog shows until it is dismissed once; dismissing it clears the flag
        // and, on the first visit, chains straight to the add dialog.
        if (SharePrefUtils.getBoolean(this, "ATTENTION_ON", true)) {
            DialogAttention attention = new DialogAttention(this);
            attention.show();
            attention.setOnDismissListener(dialogInterface -> {
                SharePrefUtils.putBoolean(this, "ATTENTION_ON", false);
                if (SharePrefUtils.getBoolean(this, "FIRST_TIME_OPEN_HEART_RATE", true)) {
                    showAddDialog();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dropping the held ad makes loadInter fetch a fresh one on every resume.
        interAdd = null;
        idInter = "YOUR_INTER_ADD_HR_AD_UNIT_ID";
        idInterAddHistory = "YOUR_INTER_ADD_HISTORY_AD_UNIT_ID";
        loadInter();
        // Results arrive through the LiveData observed in dataObservable, not as a return value.
        viewModel.getALLHrData();
    }

    @Override
    public void viewListener() {
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Settings (page 2) hides the add button; the alarm button shows only on the
                // tracker page (page 0).
                binding.ivAddNewHeartRate.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                binding.btnAlarm.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                switch (position) {
                    case 0:
                        binding.tvHomeTitle.setText(getString(R.string.heart_rate_tracker));
                        break;
                    case 1:
                        binding.tvHomeTitle.setText(getString(R.string.history));
                        // Preloads the history interstitial when that page is reached, so it may
                        // be ready before an add from there.
                        loadAddHistory();
                        break;
                    case 2:
                        binding.tvHomeTitle.setText(getString(R.string.setting));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bottom menu positions map directly to pager indices.
        binding.bottomHeartRateMenu.addOnMenuHrClick(position -> binding.mainViewPager.setCurrentItem(position));

        binding.ivOpenSideMenu.setOnClickListener(view -> {
            binding.drawerHeartRate.openDrawer(GravityCompat.START);
        });

        binding.ivCloseSideMenu.setOnClickListener(view -> {
            binding.drawerHeartRate.closeDrawer(GravityCompat.START);
        });

        binding.btnSideBloodSugar.setOnClickListener(view -> {
            // A zero count sends the user to the unit picker first with FIRST_UNIT; otherwise
            // straight to the blood sugar main screen. Both branches finish this activity, so the
            // sections replace each other rather than stacking.
            if (SharePrefUtils.getCountOpenFirstUnit(this) == 0) {
                Intent intent = new Intent(this, UnitActivity.class);
                intent.putExtra("FIRST_UNIT", true);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("IS_FIRST_TIME", true);
                startActivity(intent);
                finish();
            }
        });

        binding.btnSideBloodPressure.setOnClickListener(view -> {
            startActivity(new Intent(this, MainPressureActivity.class));
            finish();
        });
        binding.ivAddNewHeartRate.setOnClickListener(view -> showAddDialog());
        // Starts the dialog at the current time and not as the first-alarm variant.
        binding.btnAlarm.setOnClickListener(view -> showAlarmDialog(System.currentTimeMillis(), false));
    }


    /**
     * Both choices route through openAddScreen and then call listener; any dismissal of this
     * dialog marks the first visit as done.
     */
    private void showAddDialog() {
        DialogAddHr hr = new DialogAddHr(this);
        hr.addOnClickListener(new DialogAddHr.onAddDialogClick() {
            @Override
            public void onManualClick() {
                // The instance only carries its class into the Intent built in openAddScreen.
                openAddScreen(new ManualActivity());
                listener.addData();
            }

            @Override
            public void onMeasureClick() {
                openAddScreen(new MeaSureActivity());
                listener.addData();
            }
        });
        hr.setOnDismissListener(dialogInterface -> {
            SharePrefUtils.putBoolean(this, "FIRST_TIME_OPEN_HEART_RATE", false);
        });
        hr.show();
    }

    private void showAlarmDialog(Long timeSelect, boolean isSetAlarmFirst) {
        // Each call replaces alarmDialog, so the permission callback dismisses the newest dialog.
        alarmDialog = new CreateAlarmDialog(this, timeSelect, isSetAlarmFirst, CreateAlarmDialog.AlarmType.HEART_RATE);
        alarmDialog.addOnAlarmListener(alarmSetTimee -> {
            alarmSetTime = alarmSetTimee;
            // Notification permission is a runtime permission only from Android 13 (TIRAMISU); on
            // older versions the time is saved and scheduled at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    alarmDialog.dismiss();
                    if (SharePrefUtils.getBoolean(this, "ALARM_HR_ENABLE", true)) {
                        SharePrefUtils.putlong(this, "HR_ALARM_TIME", alarmSetTime);
                        startAlarmService();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!isPermissionDenied) {
                            // The dialog stays open while the system prompt shows;
                            // notificationRequest completes the save if the user grants.
                            notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
                        } else {
                            // Permission permanently denied: send the user to the app's system settings
                            AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity.class);
                            final String packageName = this.getPackageName();
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package URI points the settings screen at this app's detail
                            // page.
                            i.setData(Uri.parse("package:" + packageName));
                            startActivity(i);
                        }
                    }
                }
            } else {
                alarmDialog.dismiss();
                if (SharePrefUtils.getBoolean(this, "ALARM_HR_ENABLE", true)) {
                    SharePrefUtils.putlong(this, "HR_ALARM_TIME", alarmSetTime);
                    startAlarmService();
                }
            }
        });
        alarmDialog.setOnDismissListener(dialogInterface -> {
            // Any close, even without a chosen time, turns off the automatic first-alarm prompt.
            SharePrefUtils.putBoolean(this, "IS_SET_ALARM_FIRST", false);
        });
        alarmDialog.show();
    }

    @Override
    public void dataObservable() {
        viewModel.getAllHrData().observe(this, heartRateModels -> {
            // Offers the alarm only when exactly one reading exists, the first-alarm flag is still
            // set and no alarm dialog is on screen. For example, after the first reading is saved,
            // the reload on resume yields a list of size 1 and the dialog opens prefilled with
            // that reading's time.
            if (heartRateModels != null && !heartRateModels.isEmpty() && heartRateModels.size() == 1 && SharePrefUtils.getBoolean(this, "IS_SET_ALARM_FIRST", true)
                    && (alarmDialog == null || !alarmDialog.isShowing())) {
                showAlarmDialog(heartRateModels.get(0).getTime(), true);
            }
        });
    }

    private void startAlarmService() {
        // Called right after HR_ALARM_TIME is saved; stops and then sets the notification alarm.
        AlarmHelper.INSTANCE.stopNotificationsAlarm(this);
        AlarmHelper.INSTANCE.setNotificationsAlarm(this);
    }

    /**
     * Picks the ad by current page: page 0 uses interAdd, gated by CommonAds.inter_add_hr; page 1
     * uses interAddhistory, gated by inter_add_history. An ad shows only when loaded and online;
     * otherwise the screen opens directly. Every path clears the used ad and starts loading
     * another. On page 2 nothing opens, and the add button is hidden there.
     */
    private void openAddScreen(Activity activity) {
        if (binding.mainViewPager.getCurrentItem() == 0) {
            if (CommonAds.inter_add_hr) {
                if (interAdd != null && AdsManager.INSTANCE.haveNetworkConnection(this)) {
                    AperoAd.getInstance().forceShowInterstitial(this, interAdd, new AperoAdCallback() {
                        @Override
                        public void onNextAction() {
                            // Navigation waits until the ad flow reports onNextAction.
                            super.onNextAction();
                            startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                            interAdd = null;
                            loadInter();
                        }
                    });
                } else {
                    startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                    interAdd = null;
                    loadInter();
                }
            } else {
                startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                interAdd = null;
                loadInter();
            }
        } else if (binding.mainViewPager.getCurrentItem() == 1) {
            if (CommonAds.inter_add_history) {
                if (interAddhistory != null && AdsManager.INSTANCE.haveNetworkConnection(this)) {
                    AperoAd.getInstance().forceShowInterstitial(this, interAddhistory, new AperoAdCallback() {
                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                            interAddhistory = null;
                            loadAddHistory();
                        }
                    });
                } else {
                    startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                    interAddhistory = null;
                    loadAddHistory();
                }
            } else {
                startActivity(new Intent(MainHeartRateActivity.this, activity.getClass()));
                interAddhistory = null;
                loadAddHistory();
            }
        }

    }

    private void loadInter() {
        if (interAdd == null && AdsManager.INSTANCE.haveNetworkConnection(this)) {
            // The tracker ad is requested only when ad consent has been granted.
            if (AdsConsentManager.getConsentResult(MainHeartRateActivity.this)) {
                AperoAd.getInstance().getInterstitialAds(this, idInter, new AperoAdCallback() {
                    @Override
                    public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                        super.onInterstitialLoad(interstitialAd);
                        // Stored whenever the load finishes; a null result leaves the field null,
                        // so the next call retries.
                        interAdd = interstitialAd;
                    }
                });
            }
        }
    }

    private void loadAddHistory() {
        // Skips the request while an ad is already held or the device is offline.
        if (interAddhistory == null && AdsManager.INSTANCE.haveNetworkConnection(this)) {
            AperoAd.getInstance().getInterstitialAds(this, idInterAddHistory, new AperoAdCallback() {
                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    interAddhistory = interstitialAd;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (!SharePrefUtils.isRated(this)) {
            // Unrated users get the rate dialog when the remote rate setting contains the current
            // open count as text; everyone else gets the exit dialog.
            if (CommonAds.remoteRate.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                showRateDialog();
            } else {
                showDialogExit();
            }
        } else {
            showDialogExit();
        }
        // Increments on every back press, after the dialog is chosen, so the next press is checked
        // against the next count.
        SharePrefUtils.increaseCountOpenApp(this);
    }

    public void addOnAddDataListener(addDataListener listener) {
        // Only one listener is held; a new registration replaces the previous one.
        this.listener = listener;
    }

    public interface addDataListener {
        void addData();
    }
}

/*
 * Runs the blood sugar home screen: a four-page view pager switched by a bottom menu, a side
 * drawer that jumps to the other trackers, banner, native and interstitial ads, and alarm
 * scheduling through AlarmService. Adding a record goes from the menu, through an optional
 * interstitial, to AddActivity via startAdd, whose return triggers loadInter again. A chosen alarm
 * time moves from CreateAlarmDialog into alarmSetTime, then into the "ALARM_Time_set" preference
 * and a service start; on Android 13 and later a notification permission request may sit in
 * between and finish the same steps in its callback. Ad objects and remote flags live in static
 * CommonAds fields, so loads here are visible to other screens, and back presses lead to rate or
 * exit dialogs instead of closing the activity.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.funtion.AdCallback;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityMainBinding;
import com.pritevik.tracker.checkglucose.dialog.CreateAlarmDialog;
import com.pritevik.tracker.checkglucose.dialog.UpdateDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.Adapter.PagerAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.viewmodels.MainViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.pritevik.tracker.checkglucose.service.AlarmService;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * Public so code holding this activity can reach its views; it stays null until onCreate
     * inflates the layout, so nothing that touches views may run earlier.
     */
    public ActivityMainBinding binding;
    /**
     * Registered as a field initializer because result launchers must exist before the activity is
     * started; the result itself is ignored and only loadInter runs, so an interstitial can be
     * ready for the next add.
     */
    private ActivityResultLauncher<Intent> startAdd = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadInter());
    /**
     * A single slot filled by addOnBlDataListener; it stays null until set, which is why
     * ADD_TRACKER checks it.
     */
    OnAddBLDataListener listener;
    MainViewModel viewModel;
    /**
     * Static, so they outlive this activity instance: each is set true when its native ad loads
     * and false when that load fails.
     */
    public static boolean isHistoryFirstTime, isRecommendFirstTime;
    private PagerAdapter adapter;
    String idAds, banner, nativeHistory, nativeRecommend;
    /**
     * The last dialog and chosen time are kept in fields because the permission callback runs
     * later and must dismiss that dialog and store that time.
     */
    CreateAlarmDialog alarmDialog;
    Long alarmSetTime;
    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    private DialogQuestion dialogExitApp;
    /**
     * Handles the answer to the notification permission request launched from
     * showCreateAlarmDialog.
     */
    ActivityResultLauncher<String> notificationRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (!isGranted) {
            // shouldShowRequestPermissionRationale exists only from API 23; when it returns false
            // after a denial the system will not ask again, so the only route left is the app's
            // settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // App-open ads are turned off for this activity so coming back from the settings
                // screen does not trigger one.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                String packageName = getPackageName();
                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.parse("package:" + packageName));
                startActivity(myAppSettings);
            }

        } else {
            alarmDialog.dismiss();
            // The flag defaults to true when never stored, so alarms count as enabled until the
            // user turns them off.
            if (SharePrefUtils.getBoolean(this, "isAlarmEnable", true)) {
                SharePrefUtils.putlong(this, "ALARM_Time_set", alarmSetTime);
                startAlarmService();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before inflation so the inflated layout picks up whatever locale it applies.
        SystemUtil.setLocale(this);
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        idAds = "ca-app-pub-0000000000000000/0000000001";
        banner = "ca-app-pub-0000000000000000/0000000002";
        nativeHistory = "ca-app-pub-0000000000000000/0000000003";
        nativeRecommend = "ca-app-pub-0000000000000000/0000000004";
        // The provider is scoped to this activity, so the same view model, and its histories data,
        // survives configuration changes.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        adapter=new PagerAdapter(getSupportFragmentManager(),false);
        // Pages are addressed by index 0 to 3 in the menu handler below: tracker, history,
        // recommend, setting.
        binding.mainViewPager.setAdapter(adapter);

        // The banner needs all three at once: a network connection, the remote banner_all_screen
        // flag and ad consent; otherwise the banner and its divider are hidden so no empty strip
        // remains.
        if(AdsManager.INSTANCE.haveNetworkConnection(this) && CommonAds.banner_all_screen&& AdsConsentManager.getConsentResult(this)){
            AdCallback bannerCallback = new AdCallback(){

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    Log.d("BannerLoad", "onAdFailedToLoad");
                    AdsManager.INSTANCE.logEvent(MainActivity.this,
                            "onAdFailedToLoad"+i.getMessage());
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    super.onAdFailedToShow(adError);
                    Log.d("BannerLoad", "onAdFailedToShow");
                    AdsManager.INSTANCE.logEvent(MainActivity.this,
                            "onAdFailedToShow"+adError.getMessage());
                }
            };
            AperoAd.getInstance().loadBanner(this,banner,bannerCallback);
            // Made visible right after the request, before the load result arrives.
            binding.dividerMain.setVisibility(View.VISIBLE);
            binding.bannerMain.getRoot().setVisibility(View.VISIBLE);
        }else {
            binding.bannerMain.getRoot().setVisibility(View.GONE);
            binding.dividerMain.setVisibility(View.GONE);
        }


        // viewListener registers the histories observer before any fetch below, so the result of
        // getALlHistory reaches it.
        viewListener();
        loadInter();
        getIntent().getBooleanExtra("IS_FIRST_TIME", true);
        // Only when launched with "IsShowAlarm" is history fetched; the observer then opens the
        // alarm dialog if exactly one record exists.
        if (getIntent().getBooleanExtra("IsShowAlarm",false)) {
            viewModel.getALlHistory();
        }
        loadNativeRecommend();
        loadNativeHistory();

        checkVersionPlayStore();


    }

    /**
     * Needs only consent, not a network check; the loaded ad is parked in CommonAds.historyNative
     * for the history page, and a failure clears it so a stale ad is not shown.
     */
    private void loadNativeHistory() {
        if(AdsConsentManager.getConsentResult(this)){
            AperoAd.getInstance().loadNativeAdResultCallback(this, nativeHistory, R.layout.layout_native_history, new AperoAdCallback() {
                @Override
                public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    CommonAds.historyNative=nativeAd;
                    isHistoryFirstTime=true;
                }



                @Override
                public void onAdFailedToLoad(@Nullable ApAdError i) {
                    super.onAdFailedToLoad(i);

                    CommonAds.historyNative=null;
                    isHistoryFirstTime=false;
                }
            });
        }

    }

    /**
     * Same pattern as loadNativeHistory, filling CommonAds.nativeAdRecommend and
     * isRecommendFirstTime for the recommend page.
     */
    private void loadNativeRecommend() {
        if(AdsConsentManager.getConsentResult(this)){
            AperoAd.getInstance().loadNativeAdResultCallback(this, nativeRecommend, R.layout.layout_ads_recommend, new AperoAdCallback() {
                @Override
                public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    CommonAds.nativeAdRecommend=nativeAd;
                    isRecommendFirstTime=true;
                }



                @Override
                public void onAdFailedToLoad(@Nullable ApAdError i) {
                    super.onAdFailedToLoad(i);
                    CommonAds.nativeAdRecommend=null;
                    isRecommendFirstTime=false;
                }
            });
        }


    }

    /**
     * Asks Play Core for update info and shows UpdateDialog only if an update is available, the
     * immediate type is allowed and at least a day has passed since it was last shown. Example:
     * shown at 10:00, next launch at 09:00 the next day is 23 hours later, so it is skipped. The
     * button opens the store listing through ACTION_VIEW rather than an in-app update flow.
     */
    private void checkVersionPlayStore() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(result -> {
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    long time = SharePrefUtils.getLong(this, "UPDATE_CODE");
                    if (System.currentTimeMillis() - time >= TimeUnit.DAYS.toMillis(1)) {
                        UpdateDialog dialog = new UpdateDialog(this, 0);
                        dialog.addCLickListener(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en"))));
                        dialog.show();
                        // The timestamp is saved when the dialog is shown, not when it is acted
                        // on, so dismissing it still starts the one-day wait.
                        SharePrefUtils.putlong(this, "UPDATE_CODE", System.currentTimeMillis());
                    }

                }
            }
        });
    }


    /**
     * Wires all touch handlers plus the histories observer; it must run after binding and
     * viewModel are set in onCreate.
     */
    private void viewListener() {
        binding.ivOpenSideMenu.setOnClickListener(v -> {
            binding.drawerBlood.openDrawer(GravityCompat.START);
        });
        binding.ivCloseSideMenu.setOnClickListener(v -> {
            binding.drawerBlood.closeDrawer(GravityCompat.START);
        });
        binding.btnSideBloodPressure.setOnClickListener(v -> {
            // Finishing here means back from the pressure screen does not return to this one.
            startActivity(new Intent(MainActivity.this, MainPressureActivity.class));
            finish();
        });
        binding.btnSideHeartRate.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, MainHeartRateActivity.class));
            finish();
        });
        binding.mainMenu.addListener(this, action -> {
            switch (action) {
                // The listener is told of the add first, then the add screen opens, possibly
                // behind an interstitial.
                case ADD_TRACKER:
                    if (listener != null) {
                        listener.onAdd();
                    }
                    // Every path opens AddActivity; the listener above is notified either way.
                    if(CommonAds.inter_add_new ){
                        if(CommonAds.mInterAdd!=null){
                            AperoAd.getInstance().forceShowInterstitial(this,CommonAds.mInterAdd, new AperoAdCallback(){
                                @Override
                                public void onNextAction() {
                                    super.onNextAction();
                                    // Cleared before loadInter because loadInter requests a new ad
                                    // only while this field is null.
                                    CommonAds.mInterAdd=null;
                                    loadInter();
                                    startAdd.launch(new Intent(MainActivity.this, AddActivity.class));
                                }

                            });
                        }else {
                            // No ad ready: request one for next time and open the add screen at
                            // once.
                            loadInter();
                            startAdd.launch(new Intent(this, AddActivity.class));
                        }
                    } else {
                        startAdd.launch(new Intent(this, AddActivity.class));
                    }

                    break;
                case OPEN_TRACKER:
                    // Each page case checks the current index first, so tapping the active tab
                    // does not reset the page or its title.
                    if (binding.mainViewPager.getCurrentItem() != 0) {
                        binding.mainViewPager.setCurrentItem(0);
                        binding.tvHomeTitle.setText(R.string.have_a_good_day);
                    }
                    break;
                case OPEN_HISTORY:
                    if (binding.mainViewPager.getCurrentItem() != 1) {
                        binding.mainViewPager.setCurrentItem(1);
                        binding.tvHomeTitle.setText(R.string.history);
                    }
                    break;
                case OPEN_RECOMMEND:
                    if (binding.mainViewPager.getCurrentItem() != 2) {

                        binding.mainViewPager.setCurrentItem(2);
                        binding.tvHomeTitle.setText(R.string.recommend_for_health);
                    }
                    break;
                case OPEN_SETTING:
                    if (binding.mainViewPager.getCurrentItem() != 3) {
                        binding.mainViewPager.setCurrentItem(3);
                        binding.tvHomeTitle.setText(R.string.setting);
                    }
                    break;
            }
        });

        binding.btnAlarm.setOnClickListener(v -> {
            showCreateAlarmDialog(Calendar.getInstance().getTimeInMillis(), false);
        });

        viewModel.histories.observe(MainActivity.this, (histories) -> {

            // Exactly one record means the first entry was just saved, so the alarm dialog opens
            // with that record's time and isFirstTime true; with zero or two or more records
            // nothing happens.
            if (histories.size() == 1) {
                Long time = histories.get(0).getTimeDate();
                showCreateAlarmDialog(time, true);
            }

        });
    }

    /**
     * Builds a new dialog on each call, replacing the field. On API 33 and later posting
     * notifications needs a runtime permission: if granted the alarm is saved and restarted here,
     * otherwise the request is launched and notificationRequest finishes the job; below 33 no
     * runtime check is needed.
     */
    private void showCreateAlarmDialog(Long time, boolean isFirstTime) {
        alarmDialog = new CreateAlarmDialog(this, time, isFirstTime, CreateAlarmDialog.AlarmType.BLOOD_SUGAR);
        alarmDialog.addOnAlarmListener(time1 -> {
            this.alarmSetTime = time1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int permissionCheck = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    alarmDialog.dismiss();
                    if (SharePrefUtils.getBoolean(MainActivity.this, "isAlarmEnable", true)) {
                        SharePrefUtils.putlong(MainActivity.this, "ALARM_Time_set", alarmSetTime);
                        // startAlarmService does nothing while isServiceRunning is true, so
                        // stopping first is what lets a new time restart a running service.
                        stopService();
                        startAlarmService();
                    }
                } else {
                    notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            } else {
                alarmDialog.dismiss();
                if (SharePrefUtils.getBoolean(MainActivity.this, "isAlarmEnable", true)) {
                    SharePrefUtils.putlong(MainActivity.this, "ALARM_Time_set", alarmSetTime);
                    stopService();
                    startAlarmService();
                }
            }

        });
        alarmDialog.show();
    }

    /**
     * A no-argument overload of Context.stopService. It sends the stop only while
     * AlarmService.isServiceRunning is set, and clears the flag at once: the service's onDestroy
     * clears it only later, and a start right after the stop must not be skipped.
     */
    public void stopService() {
        if (AlarmService.isServiceRunning) {
            Intent alarmIntent = new Intent(this, AlarmService.class);
            stopService(alarmIntent);
            AlarmService.isServiceRunning = false;
        }
    }

    /**
     * From Android O a service meant to run in the foreground is started with
     * startForegroundService; both branches skip the start while the running flag is set.
     */
    private void startAlarmService() {
        Intent intent = new Intent(this, AlarmService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!AlarmService.isServiceRunning) {
                ContextCompat.startForegroundService(this, intent);
            }
        } else {
            if (!AlarmService.isServiceRunning) {
                startService(intent);
            }

        }
    }

    /**
     * super is never called, so back never closes the screen directly. The rate dialog appears
     * only if not yet rated and the open count, as text, is contained in the remote remoteRate
     * string; for example count 3 against "1,3,5" shows it. The counter is increased after every
     * back press.
     */
    @Override
    public void onBackPressed() {
        if (!SharePrefUtils.isRated(this)) {
            String count = String.valueOf(SharePrefUtils.getCountOpenApp(MainActivity.this));
            if (CommonAds.remoteRate.contains(count)) {
                showRateDialog();
            }else{
                showDialogExit();
            }

        } else {
            showDialogExit();

        }

        SharePrefUtils.increaseCountOpenApp(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Exit finishes every activity in the task and then ends the process; cancel only dismisses.
     */
    private void showDialogExit() {

        dialogExitApp = new DialogQuestion(this, new IBaseListener() {
            @Override
            public void onExit() {
                dialogExitApp.dismiss();

                finishAffinity();
                System.exit(0);

            }

            @Override
            public void onCancel() {
                if (dialogExitApp.isShowing()) {

                    dialogExitApp.dismiss();
                }

            }
        }, DialogQuestion.QuestionType.QUIT_APP);
        // The window background is made transparent so only the dialog's own layout is drawn.
        dialogExitApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogExitApp.show();

    }

    /**
     * Each button ends the app except cancel, which does nothing.
     */
    private void showRateDialog() {
        RatingDialog ratingDialog = new RatingDialog(MainActivity.this);
        ratingDialog.init(new RatingDialog.OnPress() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                // The mailto URI lists two recipients and carries the subject and the chosen star
                // rating in the body.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "," + SharePrefUtils.email1 + "?subject=" + SharePrefUtils.subject + "&body=Rate : " + ratingDialog.getRating() + "\nContent: ");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                // Rated is recorded before the chooser starts, so the rate prompt will not come
                // back even if no mail app exists and the toast is shown.
                try {
                    finishAffinity();
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                    SharePrefUtils.forceRated(MainActivity.this);
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void rating() {
                // Uses the in-app review flow: only a successful launch marks the app as rated; a
                // failed request closes without marking it.
                manager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                        flow.addOnSuccessListener(directExecutor -> {
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            finishAffinity();

                        });
                    } else {
                        ratingDialog.dismiss();
                        finishAffinity();

                    }
                });
            }

            // Closes the app without marking it rated, so the prompt can return on a later
            // matching open count.
            @Override
            public void later() {
                ratingDialog.dismiss();
                finishAffinity();


            }

            @Override
            public void cancel() {

            }

        });
        // show can throw BadTokenException when the activity window is gone; it is caught so the
        // back press does not crash.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning from any screen retries the interstitial load.
        loadInter();
        super.onResume();
        WindowInsetsControllerCompat windowInsetsController;
        // From API 30 the controller comes from the decor view and may be null, in which case bar
        // hiding is skipped; below 30 it is built from the window and root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            // Below API 30, build the controller from the window and root view.
            windowInsetsController = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
        }
        if (windowInsetsController == null) {
            return;
        }
        // Bars hidden this way come back only on a swipe.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // Visibility 0 means the bars became visible; after 3000 ms they are hidden again.
            if (visibility == 0) {
                new Handler().postDelayed(() -> {
                    WindowInsetsControllerCompat windowInsetsControllerCompat = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                    } else {
                        windowInsetsControllerCompat = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
                    }
                    Objects.requireNonNull(windowInsetsControllerCompat).hide(WindowInsetsCompat.Type.navigationBars());
                }, 3000);
            }

        });

    }


    /**
     * Requests an interstitial only when none is cached, the adsCount as text is contained in
     * remoteAdd, consent is given and there is a network connection. Example: adsCount 2 and
     * remoteAdd "2,4" gives a load; the ad is stored in the static CommonAds.mInterAdd, which
     * blocks further loads until cleared.
     */
    private void loadInter() {
        if (CommonAds.mInterAdd == null && CommonAds.remoteAdd.contains(String.valueOf(CommonAds.adsCount)) && AdsConsentManager.getConsentResult(this) && AdsManager.INSTANCE.haveNetworkConnection(this)) {
            AperoAd.getInstance().getInterstitialAds(this, idAds, new AperoAdCallback() {
                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterAdd = interstitialAd;
                }



            });

        }

    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addOnBlDataListener(OnAddBLDataListener listener) {
        this.listener = listener;
    }

    /**
     * onAdd fires when the user taps add, before the add screen or interstitial appears.
     */
    public interface OnAddBLDataListener {
        void onAdd();
    }
}

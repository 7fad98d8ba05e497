/*
 * Starts the app. It sets the locale, clears two shared native ads in CommonAds, initialises
 * Firebase, the preference store and three databases, and seeds default data only where the
 * matching preference string is empty. With a network connection it fetches remote config, copies
 * its ad flags into CommonAds statics, runs the consent check, and then either loads a splash
 * interstitial or waits 3.5 seconds. Without a connection it only waits. The ad callbacks and each
 * timed wait end in openNextScreen, which chooses the language picker or SelectAppActivity and
 * finishes this activity.
 */
package com.pritevik.tracker.checkglucose.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.applovin.AppOpenMax;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.Utils.SharePrefRemote;
import com.pritevik.tracker.checkglucose.databinding.ActivitySplashBinding;
import com.pritevik.tracker.checkglucose.feature.AppSelect.SelectAppActivity;
import com.pritevik.tracker.checkglucose.feature.languagestart.LanguageStartActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.FirebaseApp;

public class SplashActivity extends AppCompatActivity {
    AperoAdCallback adCallback;
    String idAds, splash2, checkUpdate, idAds2;
    ActivitySplashBinding binding;
    int type = 0;

    ImageView load_file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        CommonAds.historyNative = null;
        CommonAds.nativeAdRecommend = null;
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        FirebaseApp.initializeApp(this);

        // The preference store is initialised before the create helpers below, which read their
        // keys through SharePrefUtils.
        SharePrefUtils.init(this);
        // The databases are initialised before the create helpers, which seed defaults through the
        // same DataBaseManager.
        initDatabase();
        createCondition();
        createTargetRange();
        createNoteDefault();
        createFilterDefault();
        idAds = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        CommonAds.adsCount=1;
        // A UNIT_KEY value of 0 is replaced with 1, so after this line the stored unit is never 0.
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 0) {
            SharePrefUtils.putInteger(this, "UNIT_KEY", 1);
        }

        // When the launcher starts this activity again while the task already has other
        // activities, this copy finishes at once. The existing task then shows instead of the
        // startup flow running again.
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // type defaults to 0 when the intent carries no IS_START_FROM_NOTI extra.
        type = getIntent().getIntExtra("IS_START_FROM_NOTI", 0);
        loadGif();

        // Three ad outcomes end in openNextScreen: failing to load, failing to show, and closing.
        // An impression only reveals the vClear view.
        adCallback = new AperoAdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d("ads", "impression");
                findViewById(R.id.vClear).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToShow(@Nullable ApAdError adError) {
                super.onAdFailedToShow(adError);
                Log.d("ads", "faile to load");
                openNextScreen();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d("ads", "closed");
                openNextScreen();
            }

            @Override
            public void onAdFailedToLoad(@Nullable ApAdError adError) {
                super.onAdFailedToLoad(adError);
                openNextScreen();
            }
        };

        if (AdsManager.INSTANCE.haveNetworkConnection(this)) {
            try {
                CommonAds.initRemoteConfig(task -> {
                    // Reading the result of a failed task throws, so only read it on success
                    boolean check = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
                    // The flags are copied only when the task succeeded and its result is true.
                    // Otherwise CommonAds keeps its current values.
                    if (task.isSuccessful() && check) {
                        CommonAds.remoteRate = CommonAds.getRemoteConfigString("remote_rate");
                        CommonAds.remoteRateAdd = CommonAds.getRemoteConfigString("remote_rate_add");
                        CommonAds.app_open_resume = CommonAds.getRemoteConfigBoolean("app_open_resume");
                        CommonAds.banner_all_screen = CommonAds.getRemoteConfigBoolean("banner_all_screen");

                        CommonAds.remoteRate = CommonAds.getRemoteConfigString("remote_rate");

                        CommonAds.remoteAdd = CommonAds.getRemoteConfigString("inter_add");
                        CommonAds.remoteInterHistory = CommonAds.getRemoteConfigBoolean("inter_history_detail");
                        CommonAds.remoteInterRecommend = CommonAds.getRemoteConfigBoolean("inter_recommend");
                        CommonAds.inter_splash = CommonAds.getRemoteConfigBoolean("inter_splash");
                        CommonAds.native_history = CommonAds.getRemoteConfigBoolean("native_history");
                        CommonAds.native_language = CommonAds.getRemoteConfigBoolean("native_language");
                        CommonAds.native_recommend = CommonAds.getRemoteConfigBoolean("native_recommend");
                        CommonAds.native_unit = CommonAds.getRemoteConfigBoolean("native_unit");
                        CommonAds.inter_add_new = CommonAds.getRemoteConfigBoolean("inter_add_new");
                        CommonAds.inter_add_bp = CommonAds.getRemoteConfigBoolean("Inter_add_bp");
                        CommonAds.inter_history_bp = CommonAds.getRemoteConfigBoolean("Inter_history_bp");
                        CommonAds.inter_explore_bp = CommonAds.getRemoteConfigBoolean("inter_explore_bp");
                        CommonAds.native_tutorial = CommonAds.getRemoteConfigBoolean("native_tutorial");
                        CommonAds.native_category = CommonAds.getRemoteConfigBoolean("native_category");
                        CommonAds.native_history_bp = CommonAds.getRemoteConfigBoolean("native_history_bp");
                        CommonAds.ads_appopen_splash = CommonAds.getRemoteConfigAppOpen("ads_appopen_splash");
                        // These two app-open values are also written to SharePrefRemote, unlike
                        // the other flags, which live only in CommonAds statics.
                        SharePrefRemote.set_config_string(this, SharePrefRemote.splash_ad_loading, CommonAds.ads_appopen_splash);
                        CommonAds.inter_splash_2 = CommonAds.getRemoteConfigAppOpen("inter_splash_2");
                        SharePrefRemote.set_config_string(this, SharePrefRemote.inter_splash_2, CommonAds.inter_splash_2);

                        CommonAds.inter_add_hr = CommonAds.getRemoteConfigBoolean("inter_add_hr");
                        CommonAds.Inter_HistoryDetail_hr = CommonAds.getRemoteConfigBoolean("Inter_HistoryDetail_hr");
                        CommonAds.native_history_hr = CommonAds.getRemoteConfigBoolean("native_history_hr");
                        CommonAds.native_history_detail_hr = CommonAds.getRemoteConfigBoolean("native_history_detail_hr");
                        CommonAds.inter_add_history = CommonAds.getRemoteConfigBoolean("inter_add_history");
                        CommonAds.native_result_hr = CommonAds.getRemoteConfigBoolean("native_result_hr");
                        CommonAds.inter_save_result_hr = CommonAds.getRemoteConfigBoolean("inter_save_result_hr");
                        CommonAds.banner_start_hr = CommonAds.getRemoteConfigBoolean("banner_start_hr");
                    }
                    // checkUmp runs whether or not the config was applied, so the consent step and
                    // the splash ad follow in both cases.
                    checkUmp();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a connection, neither config nor consent is requested and the splash simply
            // waits 3.5 seconds.
            new Handler().postDelayed(() -> openNextScreen(), 3500);
        }
    }
    private void checkUmp() {
        AdsConsentManager adsConsentManager = new AdsConsentManager(this);
        // requestUMP reports whether ads may be requested. If yes, showAds runs; if no, the screen
        // waits 3.5 seconds and moves on.
        adsConsentManager.requestUMP(canRequest -> {
            if (canRequest) {
                showAds();
            } else {
                new Handler().postDelayed(() -> openNextScreen(), 3500);
            }
        });
    }

    private void showAds() {
        Handler handler = new Handler();
        // The connection and the stored consent result are both checked again before the
        // interstitial is requested.
        if (AdsManager.INSTANCE.haveNetworkConnection(this) && AdsConsentManager.getConsentResult(this)) {
            // Each outcome of this request comes back through adCallback, which leads to
            // openNextScreen.
            AperoAd.getInstance().loadSplashInterstitialAds(this, idAds, 23000, 3500, true, adCallback);
        } else {
            handler.postDelayed(() -> openNextScreen(), 3500);

        }
    }

    private void openNextScreen() {
        // A count of 0 from getCountOpenFirstLang sends the user to LanguageStartActivity, and any
        // other value goes to SelectAppActivity. Resume ads are disabled for the target activity
        // before it starts.
        if (SharePrefUtils.getCountOpenFirstLang(this) == 0) {
            AppOpenMax.getInstance().disableAppResumeWithActivity(LanguageStartActivity.class);
            Intent i = new Intent(this, LanguageStartActivity.class);
            startActivity(i);
        } else {
            AppOpenMax.getInstance().disableAppResumeWithActivity(SelectAppActivity.class);
            Intent i = new Intent(this, SelectAppActivity.class);
            startActivity(i);
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private void loadGif() {
        load_file = (ImageView) findViewById(R.id.load_file);
        Glide.with(this).load(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(load_file);
    }

    /**
     * The empty body makes back do nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Each of these create helpers asks DataBaseManager to seed defaults only when its preference
     * string is empty, so a value left from an earlier run skips the seeding.
     */
    private void createTargetRange() {
        if (SharePrefUtils.getString(this, "TARGETS_KEY").isEmpty()) {
            DataBaseManager.INSTANCE.initTargetRange(this);
        }
    }

    private void createCondition() {
        if (SharePrefUtils.getString(this, "CONDITIONS_KEY").isEmpty()) {
            DataBaseManager.INSTANCE.initCondition(this);
        }
    }

    private void createNoteDefault() {
        // Glucose notes and blood pressure notes are checked and seeded independently of each
        // other.
        String noteValue = SharePrefUtils.getString(this, "NOTE_KEY");
        String bpNoteValue = SharePrefUtils.getString(this, "BP_NOTE_KEY");
        if (noteValue.isEmpty()) {
            DataBaseManager.INSTANCE.initNotes(this);
        }
        if (bpNoteValue.isEmpty() || bpNoteValue == null) {
            DataBaseManager.INSTANCE.initBpNotes(this);
        }
    }

    private void createFilterDefault() {
        if (SharePrefUtils.getString(this, "FILTER_ITEMS").isEmpty()) {
            DataBaseManager.INSTANCE.initFilter(this);
        }
    }

    /**
     * Initialises the glucose, pressure and heart rate databases in that order before any default
     * data is seeded.
     */
    private void initDatabase() {
        DataBaseManager.INSTANCE.initDataBase(this);
        DataBaseManager.INSTANCE.initPressureDataBase(this);
        DataBaseManager.INSTANCE.initHeartRateDataBase(this);
    }

    /**
     * Only calls through to the superclass, so a return to this screen starts no new work.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

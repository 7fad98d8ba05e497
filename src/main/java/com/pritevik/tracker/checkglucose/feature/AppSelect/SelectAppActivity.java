/*
 * Start screen where the user picks the blood sugar, blood pressure or heart rate section. During
 * setup it enables app-open ads on resume for this activity. It shows a native ad when there is a
 * network connection and consent. It also requests three interstitial ads and stores them in
 * static fields of CommonAds, where they outlive this activity. Blood sugar goes through a
 * first-run unit screen before the main screen, while the other two buttons open their sections on
 * top of this one.
 */
package com.pritevik.tracker.checkglucose.feature.AppSelect;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.applovin.AppOpenMax;
import com.pritevik.tracker.checkglucose.Base.BaseActivity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivitySelectAppBinding;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class SelectAppActivity extends BaseActivity<ActivitySelectAppBinding> {
    /**
     * Ad unit ids assigned in initView: one for the native ad and three for the interstitials.
     */
    String idAds;
    String interAddId;
    String interExploreId;
    String interHistoryId;


    /**
     * Checked before loading but never assigned in this class. isLoading is set on the first
     * request and not reset, so loadNative sends at most one request per activity instance.
     */
    NativeAd nativeCategory = null;
    private boolean isLoading = false;

    @Override
    public ActivitySelectAppBinding getSetViewBinding() {
        return ActivitySelectAppBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        AppOpenMax.getInstance().enableAppResumeWithActivity(getClass());
        idAds = "ca-app-pub-0000000000000000/0000000001";
        interAddId = "ca-app-pub-0000000000000000/0000000002";
        interExploreId = "ca-app-pub-0000000000000000/0000000003";
        interHistoryId = "ca-app-pub-0000000000000000/0000000004";
        // Without a connection the native container is hidden at once. loadInter checks the
        // connection for itself.
        if (AdsManager.INSTANCE.haveNetworkConnection(SelectAppActivity.this)) {
            loadNative();
        } else binding.navtiveSelectApp.setVisibility(View.GONE);
        loadInter();
    }

    private void loadNative() {
        // The shimmer placeholder is inflated without a parent and passed to the ad library along
        // with the container.
        ShimmerFrameLayout containerShimmer = (ShimmerFrameLayout) LayoutInflater.from(SelectAppActivity.this).inflate(R.layout.ads_native_shimer_category, null);
        // Both the CommonAds.native_category flag and a positive consent result are required;
        // otherwise the container is hidden.
        if (CommonAds.native_category && AdsConsentManager.getConsentResult(SelectAppActivity.this)) {
            if (nativeCategory == null && !isLoading) {
                isLoading = true;
                AperoAd.getInstance().loadNativeAdResultCallback(SelectAppActivity.this, idAds
                        , R.layout.native_onboarding, new AperoAdCallback() {
                            @Override
                            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                                super.onNativeAdLoaded(nativeAd);
                                try {
                                    AperoAd.getInstance().populateNativeAdView(SelectAppActivity.this,
                                            nativeAd, binding.navtiveSelectApp, containerShimmer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdFailedToLoad(@Nullable ApAdError adError) {
                                super.onAdFailedToLoad(adError);
                                // On a load failure the container is emptied and hidden, so no
                                // blank space is left.
                                binding.navtiveSelectApp.removeAllViews();
                                binding.navtiveSelectApp.setVisibility(View.GONE);
                            }
                        });
            }
        } else binding.navtiveSelectApp.setVisibility(View.GONE);
    }


    @Override
    public void dataObservable() {

    }

    @Override
    public void viewListener() {
        binding.btnBloodSugar.setOnClickListener(v -> {
            goToHome();
        });
        binding.btnBloodPressure.setOnClickListener(v -> {
            startActivity(new Intent(this, MainPressureActivity.class));
        });
        binding.btnHeartRate.setOnClickListener(v -> {
            startActivity(new Intent(this, MainHeartRateActivity.class));

        });
    }

    /**
     * While the first-unit count is 0, the unit screen opens with FIRST_UNIT set and this screen
     * stays underneath it. Otherwise the main screen opens with IS_FIRST_TIME and this one
     * finishes, so pressing back there does not return here.
     */
    public void goToHome() {
        if (SharePrefUtils.getCountOpenFirstUnit(this) == 0) {
            Intent unit = new Intent(this, UnitActivity.class);
            unit.putExtra("FIRST_UNIT", true);
            startActivity(unit);
        } else {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("IS_FIRST_TIME", true);
            startActivity(main);
            finish();
        }
    }

    private void loadInter() {
        // Each slot is requested only while it is empty, the device is online and consent is
        // given, so reopening this screen does not replace an ad already held. No failure callback
        // is overridden, so a slot whose load fails stays null and is requested again the next
        // time this runs.
        if (CommonAds.mInterAddPressure == null && AdsManager.INSTANCE.haveNetworkConnection(SelectAppActivity.this) && AdsConsentManager.getConsentResult(SelectAppActivity.this)) {
            AperoAd.getInstance().getInterstitialAds(this, interAddId, new AperoAdCallback() {

                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterAddPressure = interstitialAd;
                }
            });
        }
        if (CommonAds.mInterExplorePressure == null && AdsManager.INSTANCE.haveNetworkConnection(SelectAppActivity.this) && AdsConsentManager.getConsentResult(SelectAppActivity.this)) {
            AperoAd.getInstance().getInterstitialAds(this, interExploreId, new AperoAdCallback() {

                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterExplorePressure = interstitialAd;
                }
            });
        }
        if (CommonAds.mInterHistoryPressure == null && AdsManager.INSTANCE.haveNetworkConnection(SelectAppActivity.this) && AdsConsentManager.getConsentResult(SelectAppActivity.this)) {
            AperoAd.getInstance().getInterstitialAds(this, interHistoryId, new AperoAdCallback() {

                @Override
                public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterHistoryPressure = interstitialAd;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back does not return to any of those earlier screens.
        finishAffinity();
    }
}

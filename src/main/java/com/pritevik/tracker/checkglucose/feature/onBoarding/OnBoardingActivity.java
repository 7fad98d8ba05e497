/*
 * Runs a three-page onboarding pager. Each page change rewrites the shared title and message text,
 * highlights one of three dot indicators, labels the button Next or Get started, and then requests
 * a fresh native ad below. The Next button advances the pager, and on the last page it opens
 * SelectAppActivity and finishes. Native ads load only when the CommonAds native_tutorial flag and
 * the consent result both allow it, and the isloading and nativeIntro fields keep a second request
 * from starting while one is pending or an ad is held.
 */
package com.pritevik.tracker.checkglucose.feature.onBoarding;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.Base.BaseActivity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityOnboradingBinding;
import com.pritevik.tracker.checkglucose.feature.AppSelect.SelectAppActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.onBoarding.adapters.OnboardAdapter;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OnBoardingActivity extends BaseActivity<ActivityOnboradingBinding> {
    OnboardAdapter adapter;
    /**
     * These arrays are indexed by pager position 0 to 2, and changeData reads them directly. They
     * must be filled in initView before the first changeData call.
     */
    String[] title;
    String[] content;
    String idAds;
    ImageView[] dots;

    @Override
    public ActivityOnboradingBinding getSetViewBinding() {
        return ActivityOnboradingBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Holds the loaded native ad. reloadNative clears it so that loadNative will request again.
     */
    private ApNativeAd nativeIntro = null;
    /**
     * Stays true from the moment a native request starts until its loaded or failed callback runs.
     */
    boolean isloading = false;

    @Override
    public void initView() {
        idAds = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        title = new String[] {getString(R.string.onboard_title1), getString(R.string.onboard_title2), getString(R.string.onboard_title3)};
        content = new String[] {getString(R.string.onboard_mess1), getString(R.string.onboard_mess2), getString(R.string.onboard_mess3)};
        // The dots are looked up in the activity's content view by id, so that layout must contain
        // all three.
        dots = new ImageView[] {findViewById(R.id.cricle_1), findViewById(R.id.cricle_2), findViewById(R.id.cricle_3)};
        adapter = new OnboardAdapter(this);
        binding.pagerOnboarding.setAdapter(adapter);
        // Page 0's text is set here because the page change listener only reports later
        // selections.
        changeData(0);

        // The container is made visible here before loadNative runs. loadNative hides it again if
        // native_tutorial is off.
        if (AdsManager.INSTANCE.haveNetworkConnection(this) && AdsConsentManager.getConsentResult(this)) {
            loadNative();
            binding.adsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.adsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void viewListener() {
        binding.pagerOnboarding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Selecting a page updates the text and dots and then replaces the ad, so each
                // page swipe triggers a new request.
                changeData(position);
                reloadNative();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            // Index 2 is the last of the three pages. From page 0 or 1 this moves one page
            // forward, which fires onPageSelected and with it changeData and reloadNative.
            if (binding.pagerOnboarding.getCurrentItem() != 2) {
                binding.pagerOnboarding.setCurrentItem(binding.pagerOnboarding.getCurrentItem() + 1);
            } else {
                openNext();
            }
        });
    }
    @Override
    public void dataObservable() {
    }


    /**
     * Drops the current ad and puts a shimmer placeholder into the container before requesting a
     * new ad. If an earlier request is still pending, isloading makes loadNative do nothing. In
     * that case the placeholder stays until the earlier request's callback fills the container.
     */
    public void reloadNative() {
        nativeIntro = null;
        binding.adsContainer.removeAllViews();
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.native_onboarding_loading, null);
        binding.adsContainer.addView(shimmerFrameLayout);
        loadNative();
    }
    private void loadNative() {
        // This shimmer is a separate inflated instance handed to populateNativeAdView, not the one
        // reloadNative added to the container.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.native_onboarding_loading, null);
        if (CommonAds.native_tutorial && AdsConsentManager.getConsentResult(this)) {
            if (nativeIntro == null && !isloading) {
                isloading = true;
                AperoAd.getInstance().loadNativeAdResultCallback(this, idAds, R.layout.native_onboarding, new AperoAdCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        try {
                            // isloading is reset after the try block, so a failure while
                            // populating the ad view still allows later requests.
                            nativeIntro = nativeAd;
                            binding.adsContainer.setVisibility(View.VISIBLE);
                            AperoAd.getInstance().populateNativeAdView(OnBoardingActivity.this, nativeIntro, binding.adsContainer, shimmerFrameLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isloading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable ApAdError adError) {
                        super.onAdFailedToLoad(adError);
                        nativeIntro = null;
                        // After half a second the callback checks nativeIntro again. If a later
                        // request has loaded an ad by then, the container stays visible.
                        new Handler().postDelayed(() -> {
                            if (nativeIntro == null) {
                                binding.adsContainer.setVisibility(View.INVISIBLE);
                            }
                        },500);
                        isloading = false;
                    }
                });
            }
        } else {
            binding.adsContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void openNext() {
        startActivity(new Intent(this, SelectAppActivity.class));
        finish();
    }
    private void changeData(int position) {
        // SystemUtil.setLocale is applied on every page change. The title and content strings were
        // already resolved in initView.
        SystemUtil.setLocale(this);
        binding.tvTitle.setText(title[position]);
        binding.tvOnboardMess.setText(content[position]);
        // Only the dot at the current position gets the selected drawable. For example, position 1
        // gives not selected, selected, not selected.
        for (int i = 0; i < 3; i++) {
            if(i == position) {
                dots[i].setImageResource(R.drawable.ic_dot_selected);
            } else {
                dots[i].setImageResource(R.drawable.ic_dot_not_select);
            }
        }
        // Pages 0 and 1 show Next and page 2 shows Get started, matching the last-page check on
        // btnNext.
        if (position == 0 || position == 1) {
            binding.btnNext.setText(R.string.next);
        } else if (position == 2) {
            binding.btnNext.setText(R.string.get_started);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task, so pressing
        // back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }
}

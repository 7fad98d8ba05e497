/*
 * Runs a three-page intro carousel that keeps the title, body text, page dots and Next/Skip
 * controls in step with the selected page, and refills a native ad slot on every page change. Ad
 * loading state is shared through nativeIntro, isLoading and shownNative: a request is sent only
 * when none is pending, and each newly loaded ad replaces and destroys the one on screen. Next on
 * the last page, or Skip, opens SelectAppActivity and finishes this screen. While resumed, the
 * navigation bar is hidden and hidden again a few seconds after it reappears.
 */
package com.pritevik.tracker.checkglucose.feature.intro.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AdsConsentManager;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.funtion.AdCallback;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityIntroBinding;
import com.pritevik.tracker.checkglucose.feature.AppSelect.SelectAppActivity;
import com.pritevik.tracker.checkglucose.feature.intro.views.adapter.SlideAdapter;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class IntroActivity extends AppCompatActivity {
    ActivityIntroBinding binding;
    /**
     * Page dots in page order, so changeContentInit can index them directly by page position 0–2.
     */
    ImageView[] dots = null;
    /**
     * Three strings each, indexed by page position in changeContentInit.
     */
    String[] title, content;
    /**
     * Holds a freshly loaded ad only until it is populated; it is reset to null right after, so
     * loadNative's null check does not block the next request.
     */
    private NativeAd nativeIntro = null;
    /**
     * Set before a request is sent and cleared in both the success and failure callbacks, so page
     * changes during a load do not start a second request.
     */
    private boolean isLoading = false;
    /**
     * The ad currently on screen; it is destroyed when a newer ad replaces it and in onDestroy.
     */
    private NativeAd shownNative = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityIntroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        title = new String[]{getString(R.string.title1), getString(R.string.title2), getString(R.string.title3)};
        content = new String[]{getString(R.string.content1), getString(R.string.content2), getString(R.string.content3)};

        // Without a connection no request is made and the ad slot is collapsed right away.
        if (AdsManager.INSTANCE.haveNetworkConnection(IntroActivity.this)) {
            loadNative();
            binding.navtiveLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.navtiveLanguage.setVisibility(View.GONE);
        }

        binding.tvSkip.setOnClickListener(view -> goToHome());

        // Looked up after setContentView, since the views only exist once the layout is attached.
        dots = new ImageView[]{(ImageView) findViewById(R.id.cricle_1), (ImageView) findViewById(R.id.cricle_2), (ImageView) findViewById(R.id.cricle_3)};
        SlideAdapter slideAdapter = new SlideAdapter(this);
        binding.viewPager2.setAdapter(slideAdapter);
        binding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                changeContentInit(i);
                // Text and dots are updated first, then the ad slot is reset and a new ad is
                // requested for the new page.
                reloadNative();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.btnNext.setOnClickListener(v -> {
            // Index 2 is the last of the three pages, so Next ends the intro there instead of
            // advancing.
            if (binding.viewPager2.getCurrentItem() == 2) {
                goToHome();
            } else {
                binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
            }
        });
    }

    private void reloadNative() {
        // Clears the previous ad view and shows the ads_native_intro layout as a placeholder until
        // loadNative delivers a new ad.
        binding.navtiveLanguage.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.ads_native_intro, null);
        binding.navtiveLanguage.addView(view);
        loadNative();
    }

    private void changeContentInit(int i) {
        binding.tvTitle.setText(title[i]);
        binding.tvContent.setText(content[i]);

        // The bound of 3 matches the length of dots; only the selected position gets the filled
        // dot.
        for (int j = 0; j < 3; j++) {
            if (j == i) {
                dots[j].setImageResource(R.drawable.ic_dot_selected);
            } else {
                dots[j].setImageResource(R.drawable.ic_dot_not_select);
            }
        }

        // Pages 0 and 1 show Skip and the next icon; page 2 hides Skip and shows the done icon.
        // Any other index leaves both views as they were.
        if (i == 0 || i == 1) {
            binding.tvSkip.setVisibility(View.VISIBLE);
            binding.btnNext.setBackgroundResource(R.drawable.ic_next);
        } else if (i == 2) {
            binding.tvSkip.setVisibility(View.GONE);
            binding.btnNext.setBackgroundResource(R.drawable.ic_done);
        }
    }

    public void goToHome() {
        startActivity(new Intent(this, SelectAppActivity.class));
        finish();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // ViewPager does not call onPageSelected for the page it starts on, so the current page is
        // applied here; otherwise the text and dots would stay empty at first.
        changeContentInit(binding.viewPager2.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResumeWithActivity(IntroActivity.class);
        WindowInsetsControllerCompat windowInsetsController;

        // On API 30+ the controller comes from the decor view; on older versions it wraps the
        // window and the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            windowInsetsController = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
        }

        if (windowInsetsController == null) {
            return;
        }

        // With this behavior a swipe shows the bars only for a short time.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        // Hide the navigation bar again a few seconds after it becomes visible
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // Waits 3000 ms after the bar becomes visible, then hides it again.
                new android.os.Handler().postDelayed(
                        () -> {
                            WindowInsetsControllerCompat windowInsetsController12;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                windowInsetsController12 = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                            } else {
                                windowInsetsController12 = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
                            }
                            Objects.requireNonNull(windowInsetsController12).hide(WindowInsetsCompat.Type.navigationBars());
                        }, 3000);
            }
        });

    }


    private void loadNative() {
        // A request needs both the remote flag and ad consent; otherwise the slot is collapsed
        // after 1.5 s.
        if (CommonAds.native_tutorial && AdsConsentManager.getConsentResult(this)) {

            // An ad waiting to be shown or a request still in flight skips the new request.
            if (nativeIntro != null) {
            } else if (isLoading) {
            } else {
                isLoading = true;
                Admob.getInstance().loadNativeAd(this, "YOUR_NATIVE_INTRO_AD_UNIT_ID", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                        nativeIntro = unifiedNativeAd;
                        // Destroys the ad being replaced so only one shown ad is held at a time.
                        if (shownNative != null) {
                            shownNative.destroy();
                        }
                        shownNative = unifiedNativeAd;
                        binding.navtiveLanguage.setVisibility(View.VISIBLE);
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_intro, null);
                        binding.navtiveLanguage.removeAllViews();
                        binding.navtiveLanguage.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(nativeIntro, adView);
                        nativeIntro = null;
                        isLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        nativeIntro = null;
                        // Collapses the slot after a 1500 ms delay; isLoading is cleared at once
                        // so the next page change can retry.
                        new Handler().postDelayed(() -> {
                            binding.navtiveLanguage.setVisibility(View.GONE);
                        }, 1500);
                        isLoading = false;
                    }
                });
            }
        } else {
            new Handler().postDelayed(() -> {
                binding.navtiveLanguage.setVisibility(View.GONE);
            }, 1500);
        }

    }

    @Override
    protected void onDestroy() {
        if (shownNative != null) {
            shownNative.destroy();
            shownNative = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it in the same task, instead of
        // returning to an earlier screen.
        finishAffinity();
    }
}

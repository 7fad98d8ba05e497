/*
 * Screen for picking one of two glucose units, stored as integer 1 (the mmol row) or 2 (the mg
 * row) under "UNIT_KEY". Launched with FIRST_UNIT true, it shows a title, a Next button and a
 * native ad slot. Otherwise it shows a top bar with Back and Done. The choice is held in
 * `checkItem` while the screen is open and is written only by Done or Next, and both then start
 * MainActivity with IS_FIRST_TIME set.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityUnitBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

public class UnitActivity extends AppCompatActivity {
    ActivityUnitBinding binding;

    /**
     * false means the mmol row (saved as 1) and true means the mg row (saved as 2). Because it
     * starts false, a stored value other than 1 or 2 still saves 1 on Done or Next, even though no
     * radio button was set by the switch.
     */
    Boolean checkItem = false;
    String idAds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityUnitBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Defaults to false, so a launch without the extra gets the settings layout with no ad.
        boolean first = getIntent().getBooleanExtra("FIRST_UNIT", false);
        idAds = "ca-app-pub-0000000000000000/0000000000";
        if (first) {
            binding.topUnit.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.btnNextUnit.setVisibility(View.VISIBLE);
            binding.navtiveUnit.setVisibility(View.VISIBLE);
            // Placeholder view inflated with no parent. It is passed to populateNativeAdView
            // together with the ad container.
            ShimmerFrameLayout containerShimmerLayout = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.ads_native_shimer, null);

            // An ad is requested only when the remote flag, a network connection and ad consent
            // are all true. Every other path empties and hides the slot so it takes no space.
            if (CommonAds.native_unit) {
                if (AdsManager.INSTANCE.haveNetworkConnection(this) && AdsConsentManager.getConsentResult(this)) {
                    AperoAd.getInstance().loadNativeAdResultCallback(UnitActivity.this, idAds, R.layout.layout_native_custom,
                            new AperoAdCallback() {
                                @Override
                                public void onNativeAdLoaded(@Nullable ApNativeAd nativeAd) {
                                    super.onNativeAdLoaded(nativeAd);
                                    // If filling the ad view throws, the slot is collapsed rather
                                    // than letting the exception escape the callback.
                                    try {
                                        AperoAd.getInstance().populateNativeAdView(UnitActivity.this, nativeAd, binding.navtiveUnit, containerShimmerLayout);
                                    } catch (Exception e) {
                                        binding.navtiveUnit.removeAllViews();
                                        binding.navtiveUnit.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@Nullable ApAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    binding.navtiveUnit.removeAllViews();
                                    binding.navtiveUnit.setVisibility(View.GONE);
                                }
                            });
                } else {
                    binding.navtiveUnit.removeAllViews();
                    binding.navtiveUnit.setVisibility(View.GONE);
                }
            } else {
                binding.navtiveUnit.removeAllViews();
                binding.navtiveUnit.setVisibility(View.GONE);
            }
        } else {
            binding.topUnit.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
            binding.btnNextUnit.setVisibility(View.GONE);
            binding.navtiveUnit.removeAllViews();
            binding.navtiveUnit.setVisibility(View.GONE);
        }
        // 1 selects the mmol row and 2 the mg row. There is no default branch, so any other value
        // leaves the radio buttons as the layout set them.
        int unitType = SharePrefUtils.getInteger(this, "UNIT_KEY");
        switch (unitType) {
            case 1:
                checkItem = false;
                binding.rdbMmol.setChecked(true);
                binding.rdbMg.setChecked(false);
                binding.itemMmol.setBackgroundResource(R.drawable.bg_item_lang_choose);
                binding.itemMG.setBackgroundResource(R.drawable.bg_item_setting);
                break;
            case 2:
                checkItem = true;
                binding.rdbMmol.setChecked(false);
                binding.rdbMg.setChecked(true);
                binding.itemMmol.setBackgroundResource(R.drawable.bg_item_setting);
                binding.itemMG.setBackgroundResource(R.drawable.bg_item_lang_choose);
                break;
        }

        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        // Saves the unit, opens MainActivity and also sets RESULT_OK for a caller that started
        // this screen for a result.
        binding.btnDone.setOnClickListener(view -> {
            if (!checkItem) {
                SharePrefUtils.putInteger(this, "UNIT_KEY", 1);
            } else {
                SharePrefUtils.putInteger(this, "UNIT_KEY", 2);
            }
            Intent intent = new Intent(UnitActivity.this, MainActivity.class)
                    .putExtra("IS_FIRST_TIME", true);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();

        });

        // First-run path: it also bumps the first-unit counter in preferences, but sets no result.
        binding.btnNextUnit.setOnClickListener(view -> {
            SharePrefUtils.increaseCountFirstUnit(this);
            if (!checkItem) {
                SharePrefUtils.putInteger(this, "UNIT_KEY", 1);
            } else {
                SharePrefUtils.putInteger(this, "UNIT_KEY", 2);
            }
            Intent intent = new Intent(UnitActivity.this, MainActivity.class)
                    .putExtra("IS_FIRST_TIME", true);
            startActivity(intent);
            finish();
        });

        // Row clicks change only the in-memory choice and the highlight. Leaving with Back keeps
        // the previously stored unit.
        binding.itemMmol.setOnClickListener(view -> {
            checkItem = false;
            binding.rdbMmol.setChecked(true);
            binding.rdbMg.setChecked(false);
            binding.itemMmol.setBackgroundResource(R.drawable.bg_item_lang_choose);
            binding.itemMG.setBackgroundResource(R.drawable.bg_item_setting);
        });

        binding.itemMG.setOnClickListener(view -> {
            checkItem = true;
            binding.rdbMmol.setChecked(false);
            binding.rdbMg.setChecked(true);
            binding.itemMmol.setBackgroundResource(R.drawable.bg_item_setting);
            binding.itemMG.setBackgroundResource(R.drawable.bg_item_lang_choose);

        });
    }
}

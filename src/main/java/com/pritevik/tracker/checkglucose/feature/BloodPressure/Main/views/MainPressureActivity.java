/*
 * Hosts the blood-pressure section: a four-page pager driven by a custom bottom bar, a side drawer
 * that switches to the blood-sugar or heart-rate sections, and a button that opens
 * AddPressureActivity. initView sets up the pager and starts loading an interstitial for the add
 * flow and a native ad for the history list. Both ads are kept in static CommonAds fields, so
 * other screens such as HistoryPressureAdapter read the same objects. Each bottom-bar button moves
 * the pager and restyles all four tabs by hand, so icons and text colors match the page only when
 * pages change through these buttons. Back presses choose between a rating dialog and an exit
 * dialog from a stored open counter.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.Base.BaseActivity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.ActivityMainPressureBinding;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.adapters.PagerHomePressureAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views.AddPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class MainPressureActivity extends BaseActivity<ActivityMainPressureBinding> {
    /**
     * Notified before the add screen opens; it is set through addOnPbListener, and only one is
     * kept.
     */
    OnAddPbListener listener;
    PagerHomePressureAdapter adapter;
    /**
     * Set from the AddPressureActivity result, and true only when that screen finishes with
     * RESULT_OK.
     */
    private boolean isAddNew = false;
    String idInter;
    String idNative;

    /**
     * Static, so the value outlives any one instance; it becomes true when the history native ad
     * loads and false when a load fails.
     */
    public static boolean isBpHistoryFirst;

    private ReviewManager manager;
    private ReviewInfo reviewInfo;

    @Override
    public ActivityMainPressureBinding getSetViewBinding() {
        return ActivityMainPressureBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * The pager and its adapter are attached before the ad requests start; the ad requests report
     * back through callbacks and only fill CommonAds fields.
     */
    @Override
    public void initView() {
        idInter = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        idNative = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        adapter = new PagerHomePressureAdapter(getSupportFragmentManager());
        binding.pagerHome.setAdapter(adapter);
        // The touch listener returns false, so it consumes no event and the pager still handles
        // its own touches.
        binding.pagerHome.setOnTouchListener((v, event) -> false);
        loadInter();
        loadNative();
        checkVersionPlayStore();
    }

    private void loadNative() {
        // Nothing is requested without a network connection or ad consent, which leaves
        // CommonAds.bpHistoryNative holding whatever it already held.
        if(haveNetworkConnection(MainPressureActivity.this) && AdsConsentManager.getConsentResult(MainPressureActivity.this)) {
            AperoAd.getInstance().loadNativeAdResultCallback(MainPressureActivity.this, idNative, R.layout.layout_native_history, new AperoAdCallback() {
                @Override
                public void onNativeAdLoaded(ApNativeAd apNativeAd) {
                    super.onNativeAdLoaded(apNativeAd);
                    // Published to the shared field that HistoryPressureAdapter checks when it
                    // binds ad slots.
                    CommonAds.bpHistoryNative = apNativeAd;
                    isBpHistoryFirst = true;
                }

                @Override
                public void onAdFailedToLoad(@Nullable ApAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Clearing the shared ad makes history ad slots fall back to the unpopulated
                    // layout.
                    CommonAds.bpHistoryNative = null;
                    isBpHistoryFirst = false;
                }
            });
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is constructed
     * and before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> startAdd = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> isAddNew = result.getResultCode() == AppCompatActivity.RESULT_OK
    );

    @Override
    public void viewListener() {
        binding.ivOpenSideMenu.setOnClickListener(view -> binding.drawerView.openDrawer(Gravity.START));

        binding.ivCloseSideMenu.setOnClickListener(view -> binding.drawerView.closeDrawer(Gravity.START));

        // Tab indexes are fixed: 0 tracker, 1 history, 2 explore, 3 settings; the guard skips the
        // restyling when the tab is already showing.
        binding.btnHomeBp.setOnClickListener(view -> {
            if (binding.pagerHome.getCurrentItem() != 0) {
                binding.pagerHome.setCurrentItem(0);
                binding.ivHome.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_home_bp));
                binding.tvHomeBp.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_004487));
                binding.ivHistory.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_history_normal));
                binding.ivExplore.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_explore_normal));
                binding.ivSetting.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_setting_bp_normal));
                binding.tvHistory.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvExplore.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvSetting.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeTitle.setText(R.string.tracker);
            }
        });
        binding.btnHomeHistory.setOnClickListener(view -> {
            if (binding.pagerHome.getCurrentItem() != 1) {
                binding.pagerHome.setCurrentItem(1);
                binding.ivHistory.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_history));
                binding.tvHistory.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_004487));
                binding.ivHome.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_home_bp_normal));
                binding.ivExplore.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_explore_normal));
                binding.ivSetting.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_setting_bp_normal));
                binding.tvHomeBp.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvExplore.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvSetting.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeTitle.setText(R.string.history);
            }
        });

        binding.btnHomeExplore.setOnClickListener(view -> {
            if (binding.pagerHome.getCurrentItem() != 2) {
                binding.pagerHome.setCurrentItem(2);
                binding.ivExplore.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_explore_select));
                binding.tvExplore.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_004487));
                binding.ivHistory.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_history_normal));
                binding.ivHome.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_home_bp_normal));
                binding.ivSetting.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_setting_bp_normal));
                binding.tvHistory.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeBp.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvSetting.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeTitle.setText(R.string.explore_knowledge);
            }
        });

        binding.btnSetting.setOnClickListener(view -> {
            if (binding.pagerHome.getCurrentItem() != 3) {
                binding.pagerHome.setCurrentItem(3);
                binding.ivSetting.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_setting_bp));
                binding.tvSetting.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_004487));
                binding.ivHistory.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_history_normal));
                binding.ivExplore.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_explore_normal));
                binding.ivHome.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_home_bp_normal));
                binding.tvHistory.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvExplore.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeBp.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_6CB2F7));
                binding.tvHomeTitle.setText(R.string.setting);
            }
        });

        binding.btnSideBloodSugar.setOnClickListener(view -> {
            // A stored unit-open count of zero routes through UnitActivity with FIRST_UNIT set;
            // otherwise the user goes straight to the blood-sugar MainActivity. In both cases
            // finish removes this screen from the back stack.
            if (SharePrefUtils.getCountOpenFirstUnit(this) == 0) {
                Intent mainIntent = new Intent(this, UnitActivity.class);
                mainIntent.putExtra("FIRST_UNIT", true);
                startActivity(mainIntent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("IS_FIRST_TIME", true);
                startActivity(intent);
                finish();
            }
        });

        // Switching to heart rate also finishes this activity, so backing out of that screen does
        // not return here.
        binding.btnSideHeartRate.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainHeartRateActivity.class);
            startActivity(intent);
            finish();
        });

        binding.btnAddHistory.setOnClickListener(view -> {
            // The listener is told first, whichever ad path follows.
            if (listener != null) {
                listener.onAdd();
            }
            // With the remote flag on and an interstitial cached, the ad is shown and the add
            // screen opens only in onNextAction, once the ad flow has ended.
            if (CommonAds.inter_add_bp) {
                if (CommonAds.mInterAddPressure != null) {
                    AperoAd.getInstance().forceShowInterstitial(this, CommonAds.mInterAddPressure, new AperoAdCallback() {
                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            // The shown ad is dropped so that loadInter's null check lets it fetch
                            // a replacement for the next add.
                            CommonAds.mInterAddPressure = null;
                            loadInter();
                            startAdd.launch(new Intent(MainPressureActivity.this, AddPressureActivity.class));
                        }
                    });
                } else {
                    // With no ad cached, a load is started for the next time and the add screen
                    // opens at once.
                    loadInter();
                    startAdd.launch(new Intent(this, AddPressureActivity.class));
                }
            }else {
                startAdd.launch(new Intent(this, AddPressureActivity.class));
            }
        });
    }

    public void addOnPbListener(OnAddPbListener listener) {
        this.listener = listener;
    }

    public interface OnAddPbListener {
        void onAdd();
    }

    @Override
    public void dataObservable() {

    }

    @Override
    public void onBackPressed() {
        // Unrated users whose stored open count, turned into text, is found by
        // CommonAds.remoteRate.contains get the rating dialog; everyone else gets the exit dialog.
        // super.onBackPressed is not called, so a back press does not by itself finish the
        // activity.
        if (!SharePrefUtils.isRated(this)) {
            String count = String.valueOf(SharePrefUtils.getCountOpenApp(this));
            if (CommonAds.remoteRate.contains(count)) {
                showRateDialog();
            } else
                showDialogExit();
        } else
            showDialogExit();

        // The counter is raised after the dialog is chosen, so the next back press is checked
        // against the new value: a count of 2 is tested now and 3 next time.
        SharePrefUtils.increaseCountOpenApp(this);
    }

    /**
     * The request is skipped when an interstitial is already cached, consent is missing or there
     * is no network; on success the ad is stored for the add button.
     */
    final void loadInter() {
        if (CommonAds.mInterAddPressure == null && AdsConsentManager.getConsentResult(this) && AdsManager.INSTANCE.haveNetworkConnection(this)) {
            AperoAd.getInstance().getInterstitialAds(this, idInter, new AperoAdCallback() {
                @Override
                public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterAddPressure = interstitialAd;
                }
            });
        }
    }

    private DialogQuestion dialogExitApp;
}

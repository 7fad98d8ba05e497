/*
 * Shows the first-launch language picker: the device language is moved to the top of the list and
 * preselected if supported, otherwise English is preselected, while a native ad loads into a slot
 * above the list. Tapping a language only updates codeLang. On Done, a first-language counter is
 * raised, the chosen code is saved as the locale, and the stored conditions and target ranges are
 * either seeded with defaults or re-translated into the new language before other stored data is
 * initialized and OnBoardingActivity opens. While resumed, the navigation bar is hidden and hidden
 * again 3 s after it reappears.
 */
package com.pritevik.tracker.checkglucose.feature.languagestart;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.Interface.IClickItemLanguage;
import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.LanguageModel;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.databinding.ActivityLanguageStartBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.viewmodels.LanguageViewModel;
import com.pritevik.tracker.checkglucose.feature.languagestart.adapter.LanguageStartAdapter;
import com.pritevik.tracker.checkglucose.feature.onBoarding.OnBoardingActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LanguageStartActivity extends AppCompatActivity {
    List<LanguageModel> listLanguage;
    ActivityLanguageStartBinding binding;
    LanguageViewModel viewModel;
    /**
     * Starts as the device language, becomes "en" when that language is not offered, then takes
     * each code tapped in the list; the value held when Done is pressed is saved.
     */
    String codeLang;
    String idAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idAds = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";

        binding = ActivityLanguageStartBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        codeLang = Locale.getDefault().getLanguage();

        // Shimmer placeholder handed to the ad library while the native ad view is being filled.
        ShimmerFrameLayout containerShimmerCollapsible = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.ads_native_shimer, null);

        // The ad is requested only when the remote flag is on, a network connection exists and
        // consent has been given; otherwise the slot is emptied and hidden.
        if (CommonAds.native_language && AdsManager.INSTANCE.haveNetworkConnection(this) && AdsConsentManager.getConsentResult(this)) {
            binding.navtiveLanguage.setVisibility(View.VISIBLE);

            AperoAd.getInstance().loadNativeAdResultCallback(this, idAds, R.layout.layout_native_custom, new AperoAdCallback() {
                @Override
                public void onNativeAdLoaded(ApNativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    // If filling the ad view throws, the slot is emptied and hidden and the
                    // language list stays usable.
                    try {
                        AperoAd.getInstance().populateNativeAdView(LanguageStartActivity.this, nativeAd, binding.navtiveLanguage, containerShimmerCollapsible);
                    } catch (Exception e) {
                        binding.navtiveLanguage.removeAllViews();
                        binding.navtiveLanguage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdFailedToLoad(ApAdError adError) {
                    super.onAdFailedToLoad(adError);
                    binding.navtiveLanguage.removeAllViews();
                    binding.navtiveLanguage.setVisibility(View.GONE);
                }
            });
        } else {
            binding.navtiveLanguage.removeAllViews();
            binding.navtiveLanguage.setVisibility(View.GONE);
        }

        // initData must run before the adapter is built, because the adapter receives
        // listLanguage.
        initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LanguageStartAdapter languageStartAdapter = new LanguageStartAdapter(listLanguage, new IClickItemLanguage() {
            @Override
            public void onClickItemLanguage(String code) {
                codeLang = code;
            }
        }, this);

        String deviceCodeLang = Locale.getDefault().getLanguage();
        // The offered codes besides "en"; any other device language falls back to "en". Example: a
        // device set to "de" preselects "en", while one set to "es" keeps "es".
        List<String> availableCodeLang = Arrays.asList("fr", "pt", "es", "hi", "ru");
        if (!availableCodeLang.contains(deviceCodeLang)) codeLang = "en";

        // Marks the preselected language in the list before it is shown.
        languageStartAdapter.setCheck(codeLang);
        binding.rcvLangstart.setLayoutManager(linearLayoutManager);
        binding.rcvLangstart.setAdapter(languageStartAdapter);

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is saved before addNewDataBase, which calls SystemUtil.setLocale(this)
                // with no language argument and then builds stored names from string resources.
                SharePrefUtils.increaseCountFirstLang(LanguageStartActivity.this);
                SystemUtil.saveLocale(getBaseContext(), codeLang);
                addNewDataBase();
                finish();
                startActivity(new Intent(LanguageStartActivity.this, OnBoardingActivity.class));
            }
        });
    }

    /**
     * The locale is set before the create steps, because they take condition names from getString
     * and write them back to storage.
     */
    private void addNewDataBase() {
        SystemUtil.setLocale(this);
        createTargetRange();
        createCondition();
        DataBaseManager.INSTANCE.initNotes(this);
        DataBaseManager.INSTANCE.initBpNotes(this);
        DataBaseManager.INSTANCE.initFilter(this);
    }

    private void createCondition() {
        // A null string means no conditions are stored yet, so defaults are created; otherwise the
        // stored JSON list is read back.
        String str = SharePrefUtils.getString(this, "CONDITIONS_KEY");

        Type type = new TypeToken<List<Condition>>() {
        }.getType();

        if (str == null) {
            DataBaseManager.INSTANCE.initCondition(this);
        } else {
            // Each known id from CDD0001 to CDD0009 gets its name from the matching string
            // resource; any other id keeps its stored name.
            List<Condition> listCondition = new Gson().fromJson(str, type);

            // Re-translate stored condition names into the newly chosen language
            for (Condition condition : listCondition) {
                switch (condition.getIdConfig()) {
                    case "CDD0001":
                        condition.setName(getString(R.string.all_types));
                        break;
                    case "CDD0002":
                        condition.setName(getString(R.string.txt_default));
                        break;
                    case "CDD0003":
                        condition.setName(getString(R.string.vegetarian));
                        break;
                    case "CDD0004":
                        condition.setName(getString(R.string.before_eating));
                        break;
                    case "CDD0005":
                        condition.setName(getString(R.string.after_eating_1h));
                        break;
                    case "CDD0006":
                        condition.setName(getString(R.string.after_eating_2h));
                        break;
                    case "CDD0007":
                        condition.setName(getString(R.string.sleeping));
                        break;
                    case "CDD0008":
                        condition.setName(getString(R.string.before_workout));
                        break;
                    case "CDD0009":
                        condition.setName(getString(R.string.after_workout));
                        break;
                }
            }

            // The re-named list is written back under the same key, replacing the old JSON.
            String s = new Gson().toJson(listCondition);
            SharePrefUtils.putString(this, "CONDITIONS_KEY", s);
        }
    }

    /**
     * Applies the same id-to-name mapping as createCondition, but to the condition nested in each
     * stored target range, and writes the list back under TARGETS_KEY.
     */
    private void createTargetRange() {
        String str = SharePrefUtils.getString(this, "TARGETS_KEY");
        Type type = new TypeToken<List<TargetRange>>() {
        }.getType();

        if (str == null) {
            DataBaseManager.INSTANCE.initTargetRange(this);
        } else {
            List<TargetRange> targets = new Gson().fromJson(str, type);


            for (TargetRange target : targets) {
                // The switch reads the id of each target's nested condition, so only names inside
                // stored targets change here.
                switch (target.getCondition().getIdConfig()) {
                    case "CDD0001":
                        target.getCondition().setName(getString(R.string.all_types));
                        break;
                    case "CDD0002":
                        target.getCondition().setName(getString(R.string.txt_default));
                        break;
                    case "CDD0003":
                        target.getCondition().setName(getString(R.string.vegetarian));
                        break;
                    case "CDD0004":
                        target.getCondition().setName(getString(R.string.before_eating));
                        break;
                    case "CDD0005":
                        target.getCondition().setName(getString(R.string.after_eating_1h));
                        break;
                    case "CDD0006":
                        target.getCondition().setName(getString(R.string.after_eating_2h));
                        break;
                    case "CDD0007":
                        target.getCondition().setName(getString(R.string.sleeping));
                        break;
                    case "CDD0008":
                        target.getCondition().setName(getString(R.string.before_workout));
                        break;
                    case "CDD0009":
                        target.getCondition().setName(getString(R.string.after_workout));
                        break;
                }
            }

            String s = new Gson().toJson(targets);
            SharePrefUtils.putString(this, "TARGETS_KEY", s);
        }
    }

    private void initData() {
        listLanguage = new ArrayList<>();
        // Device language code, used to find the entry to move to the top.
        String code = Locale.getDefault().getLanguage();
        listLanguage.add(new LanguageModel("French", "fr"));
        listLanguage.add(new LanguageModel("English", "en"));
        listLanguage.add(new LanguageModel("Portuguese", "pt"));
        listLanguage.add(new LanguageModel("Spanish", "es"));
        listLanguage.add(new LanguageModel("Hindi", "hi"));
        // Six entries; the label "Russia" is shown as written.
        listLanguage.add(new LanguageModel("Russia", "ru"));

        // Move the device language to the top of the list
        for (int i = 0; i < listLanguage.size(); i++) {
            if (listLanguage.get(i).getCode().equals(code)) {
                // Insert first, then remove the old copy, which the insert has pushed to i + 1.
                // Example with device "es": fr, en, pt, es, hi, ru becomes es, fr, en, pt, es, hi,
                // ru, then remove(4) leaves es, fr, en, pt, hi, ru. The loop moves on to index 4,
                // so "es" is not matched again.
                listLanguage.add(0, listLanguage.get(i));
                listLanguage.remove(i + 1);
            }
        }
    }


    @Override
    protected void onResume() {
        // Called before super.onResume, unlike in the intro screen.
        com.ads.control.admob.AppOpenManager.getInstance().enableAppResumeWithActivity(LanguageStartActivity.class);
        super.onResume();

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
                            WindowInsetsControllerCompat windowInsetsController1;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                windowInsetsController1 = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                            } else {
                                windowInsetsController1 = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
                            }
                            Objects.requireNonNull(windowInsetsController1).hide(WindowInsetsCompat.Type.navigationBars());
                        }, 3000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it in the same task, so no language
        // is saved and onboarding does not open.
        finishAffinity();
    }
}

/*
 * Shows one of four blood pressure info panels, chosen by ExploreFragment.selectItemExplore, with
 * links that open reference pages through an ACTION_VIEW intent. Before leaving for a link it
 * turns off the app-open resume ad for this activity, and onResume turns it back on. Going back
 * sets a reload flag on HistoryBpFragment and then closes the screen.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.Explore.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.databinding.ActivityExploreInfoBinding;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.HistoryBpFragment;
import com.pritevik.tracker.checkglucose.local.SystemUtil;

public class ExploreInfoActivity extends AppCompatActivity {
    ActivityExploreInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityExploreInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // All panels are hidden first so that exactly one is shown; an index other than 0, 1, 2 or
        // 5 leaves every panel hidden.
        binding.viewInfo0.setVisibility(View.GONE);
        binding.viewInfo1.setVisibility(View.GONE);
        binding.viewInfo2.setVisibility(View.GONE);
        binding.viewInfo5.setVisibility(View.GONE);

        if (ExploreFragment.selectItemExplore == 0){
            binding.viewInfo0.setVisibility(View.VISIBLE);
        }else if (ExploreFragment.selectItemExplore == 1){
            binding.viewInfo1.setVisibility(View.VISIBLE);
        }else if (ExploreFragment.selectItemExplore == 2){
            binding.viewInfo2.setVisibility(View.VISIBLE);
        }else if (ExploreFragment.selectItemExplore == 5){
            binding.viewInfo5.setVisibility(View.VISIBLE);
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvReference0.setOnClickListener(view -> {
            openReference("https://www.heart.org/en/health-topics/high-blood-pressure/health-threats-from-high-blood-pressure/how-high-blood-pressure-can-lead-to-stroke");
        });
        binding.tvReference1.setOnClickListener(view -> {
            openReference("https://www.heart.org/en/health-topics/high-blood-pressure/understanding-blood-pressure-readings");
        });
        binding.tvReference2.setOnClickListener(view -> {
            openReference("https://www.cdc.gov/bloodpressure/risk_factors.htm");
        });
        binding.tvReference4.setOnClickListener(view -> {
            openReference("https://my.clevelandclinic.org/health/diseases/4497-gestational-hypertension");
        });

    }

    private void openReference(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Disabled just before the external launch, so coming back from the browser does not show
        // an app-open ad over this screen.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ExploreInfoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one and the return from a reference link,
        // and undoes the disable set in openReference.
        AppOpenManager.getInstance().enableAppResumeWithActivity(getClass());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The static flag is set before finish, so HistoryBpFragment can see it when it is
        // displayed again.
        HistoryBpFragment.setReloadBpNative(true);
        finish();
    }
}

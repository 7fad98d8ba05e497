/*
 * Shows one recommendation in full. It reads a RecommendModel as JSON from the "key" intent extra,
 * sets the full image, the title and the message, and wires a back button and a reference link.
 * onCreate applies SystemUtil's locale before inflating, so the strings resolve in that language.
 * initViews must run before initFunction, because initFunction uses btnCloseDialog, which
 * initViews finds. Before the link opens an outside app, app-open resume is switched off for this
 * screen.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommenddetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.ActivityRecommendDetailBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.model.RecommendModel;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

public class RecommendDetailActivity extends AppCompatActivity {
    ImageView btnCloseDialog;
    ShapeableImageView shapeableImg;
    ActivityRecommendDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityRecommendDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
        initFunction();
    }


    private void initViews() {
        btnCloseDialog = findViewById(R.id.btn_back_recom);
        shapeableImg = findViewById(R.id.shapeImg);
        // The extra must hold a RecommendModel as JSON with imgfull set, since imgfull is unboxed
        // for setBackgroundResource below.
        String key = getIntent().getStringExtra("key");
        Gson gson = new Gson();
        RecommendModel recommendModel = gson.fromJson(key, RecommendModel.class);

        shapeableImg.setBackgroundResource(recommendModel.getImgfull());
        binding.tvTitle.setText(getString(recommendModel.getTitle()));
        binding.tvMessage.setText(getString(recommendModel.getCommend()));

    }


    private void initFunction() {

        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        binding.tvReference.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://www.medicalnewstoday.com/articles/317536#blood-sugar-charts");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AppOpenManager.getInstance().disableAppResumeWithActivity(RecommendDetailActivity.class);
            startActivity(intent);
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the reference link, so the
        // switch-off in the link handler lasts only while the user is away.
        AppOpenManager.getInstance().enableAppResumeWithActivity(getClass());
    }
}

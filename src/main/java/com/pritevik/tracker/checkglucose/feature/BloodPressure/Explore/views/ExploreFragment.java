/*
 * Lists blood pressure explore topics; a tap stores the topic's index in a static field and opens
 * ExploreInfoActivity, which reads that field to pick its panel. When the inter_explore_bp flag is
 * on, a cached interstitial is shown first, and the detail screen opens only in its onNextAction
 * callback. The ad is kept in the shared static CommonAds.mInterExplorePressure: loadInter fills
 * it, and openExploreDetail shows it, clears it and asks for the next one.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.Explore.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.pritevik.tracker.checkglucose.Base.BaseFragment;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.FragmentExploreBinding;

public class ExploreFragment extends BaseFragment<FragmentExploreBinding> {
    /**
     * Static so that ExploreInfoActivity can read the tapped topic; the listeners only ever write
     * 0, 1, 2 or 5.
     */
    public static int selectItemExplore = 0;
    FragmentExploreBinding binding;
    String idAds;

    @Override
    public FragmentExploreBinding setViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExploreBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // This must be set before loadInter runs, because the load request passes idAds as the ad
        // unit.
        idAds = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        loadInter();

    }

    @Override
    public void viewListener() {
        binding.explorInfo0.setOnClickListener(view -> {
            openExploreDetail(0);
        });
        binding.explorInfo1.setOnClickListener(view -> {
            openExploreDetail(1);
        });
        binding.explorInfo2.setOnClickListener(view -> {
            openExploreDetail(2);
        });
        binding.explorInfo5.setOnClickListener(view -> {
            openExploreDetail(5);
        });


    }

    private void openExploreDetail(int num) {
        // This is stored before any of the three launch paths, so the detail screen reads the
        // right index whether or not an ad shows.
        selectItemExplore = num;
        if (CommonAds.inter_explore_bp){
            if(CommonAds.mInterExplorePressure != null){
                AperoAd.getInstance().forceShowInterstitial(requireActivity(), CommonAds.mInterExplorePressure, new AperoAdCallback(){
                    @Override
                    public void onNextAction() {
                        // Navigation waits for this callback, so the detail screen opens only once
                        // the ad flow hands control back.
                        super.onNextAction();
                        // The shown ad is cleared before loadInter, because loadInter returns
                        // early while the field is non-null and would not fetch a fresh one.
                        CommonAds.mInterExplorePressure = null;
                        loadInter();
                        startActivity(new Intent(requireActivity(), ExploreInfoActivity.class));
                    }
                });
            }else {
                // No ad is cached yet, so this asks for one for a later tap and opens the detail
                // screen at once.
                loadInter();
                startActivity(new Intent(requireActivity(), ExploreInfoActivity.class));
            }
        }else startActivity(new Intent(requireActivity(), ExploreInfoActivity.class));
    }

    private void loadInter(){
        // Skips loading when an ad is already cached or there is no network, so repeated calls do
        // not start duplicate loads.
        if(CommonAds.mInterExplorePressure == null
        && AdsManager.INSTANCE.haveNetworkConnection(requireActivity())){
            AperoAd.getInstance().getInterstitialAds(requireActivity(), idAds, new AperoAdCallback(){
                @Override
                public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    // Only a successful load writes the field; otherwise it stays null and the
                    // next tap goes straight to the detail screen.
                    CommonAds.mInterExplorePressure = interstitialAd;
                }
            });
        }
    }

    @Override
    public void dataObservable() {

    }
}

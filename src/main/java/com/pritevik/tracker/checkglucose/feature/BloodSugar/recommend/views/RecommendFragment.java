/*
 * Shows a fixed set of recommendation cards in a RecyclerView, filters them by category buttons,
 * and opens RecommendDetailActivity with the tapped card sent as JSON. When a network, the remote
 * flag and adsRecommendEnable allow it, a model with a null type is inserted at index 1 as the
 * native ad slot, and that null type is how the code later finds and removes it. onResume starts
 * the native load by registering RecommendBroadCast and broadcasting to it, and the callbacks
 * either store the ad in CommonAds or drop the slot. A cached interstitial in CommonAds is shown
 * before the detail screen and reloaded afterwards. The pager and MainActivity data listeners set
 * isRecommendResume so the next onResume reloads the native ad.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.databinding.FragmentRecommendBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.RecommendAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.model.RecommendModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommenddetail.RecommendDetailActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public class RecommendFragment extends Fragment {


    /**
     * Set in onCreateView; every other method reaches views through it, so they must run after the
     * view exists.
     */
    FragmentRecommendBinding binding;
    /**
     * Master list of every card plus, when ads are allowed, the null-type ad slot; filter copies
     * from it, and onResume and the failure callback remove the slot from it.
     */
    ArrayList<RecommendModel> list;
    /**
     * Category last chosen; onResume reapplies it so the shown list survives leaving and
     * returning.
     */
    RecommendModel.Type cur = RecommendModel.Type.ALL;

    /**
     * Static, so all instances share one adapter; filter replaces it, and the page and data
     * listeners notify whichever adapter is current when they fire.
     */
    static RecommendAdapter adapter;
    /**
     * Public static flags reset in onViewCreated: adsRecommendEnable decides whether filter and
     * initViews insert the ad slot, and isRecommendResume decides whether onResume reloads the
     * native ad.
     */
    public static Boolean adsRecommendEnable;
    public static Boolean isRecommendResume;
    public static Boolean isRecommendBackGround;
    String idInter, idNative;
    /**
     * True from sending the load broadcast until a load callback runs; it stops onResume from
     * registering the receiver twice.
     */
    boolean isNativeLoading;
    RecommendBroadCast broadcastRecommend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        broadcastRecommend = new RecommendBroadCast();
        // These flags are reset on each view creation, so a rebuilt view starts with ads allowed
        // and a native reload pending.
        isRecommendBackGround = false;
        adsRecommendEnable = true;
        isRecommendResume = true;
        isNativeLoading = false;


        idInter = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        idNative = "YOUR_NATIVE_AD_UNIT_ID";


        list = new ArrayList<>();
        // The adapter must exist before initViews runs, because initViews fills list and calls
        // notifyDataSetChanged on it.
        adapter = new RecommendAdapter(requireActivity(), list);
        binding.rcvRecommned.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rcvRecommned.setAdapter(adapter);
        adapter.addOnClickListener(this::openDetail);
        initViews();
        initFunctions();

    }

    /**
     * Rebuilds the shown list for a category and swaps in a new adapter over it. ALL reuses the
     * master list, which already holds any ad slot; each other case copies matching models and
     * inserts the ad slot at index 1. Example: BLOOD_SUGAR matches ids 1, 2 and 3, giving [1, ad,
     * 2, 3]; LOWBLOODSUGAR matches only id 7, and inserting at index 1 of a one-item list appends,
     * giving [7, ad]. A category with no matches would make add(1, ...) throw
     * IndexOutOfBoundsException.
     */
    private void filter(RecommendModel.Type cur) {
        ArrayList<RecommendModel> list = new ArrayList<>();
        this.cur = cur;
        switch (cur) {
            case ALL:
                adapter = new RecommendAdapter(requireActivity(), this.list);
                binding.rcvRecommned.setAdapter(adapter);
                break;
            case BLOOD_SUGAR:
                list.clear();
                for (RecommendModel model : this.list) {
                    // The ad slot has a null type, so it never matches and is not copied from the
                    // master list.
                    if (model.getType() == RecommendModel.Type.BLOOD_SUGAR) {
                        list.add(model);
                    }
                }
                // A fresh slot is added only while a network is available, the remote flag is on
                // and adsRecommendEnable is still true.
                if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
                    if (CommonAds.native_recommend && adsRecommendEnable) {
                        list.add(1, new RecommendModel(
                                11, null, 0, 0, null, null, null, null
                        ));
                    }
                }

                adapter = new RecommendAdapter(requireActivity(), list);
                binding.rcvRecommned.setAdapter(adapter);
                break;
            case DIABETES:
                list.clear();
                for (RecommendModel model : this.list) {
                    if (model.getType() == RecommendModel.Type.DIABETES) {
                        list.add(model);
                    }
                }
                if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
                    if (CommonAds.native_recommend && adsRecommendEnable) {
                        list.add(1, new RecommendModel(
                                11, null, 0, 0, null, null, null, null
                        ));
                    }
                }

                adapter = new RecommendAdapter(requireActivity(), list);
                binding.rcvRecommned.setAdapter(adapter);
                break;
            case LOWBLOODSUGAR:
                list.clear();
                for (RecommendModel model : this.list) {
                    if (model.getType() == RecommendModel.Type.LOWBLOODSUGAR) {
                        list.add(model);
                    }
                }
                if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
                    if (CommonAds.native_recommend && adsRecommendEnable) {
                        list.add(1, new RecommendModel(
                                11, null, 0, 0, null, null, null, null
                        ));
                    }
                }

                adapter = new RecommendAdapter(requireActivity(), list);
                binding.rcvRecommned.setAdapter(adapter);
                break;
        }
        // Each case makes a new adapter, so the click listener has to be attached again here or
        // card taps would do nothing.
        adapter.addOnClickListener(this::openDetail);
    }

    /**
     * Opens the detail screen for a card, first showing the cached interstitial when one is
     * loaded, the remote flag allows it and consent is given; otherwise it opens the detail at
     * once.
     */
    private void openDetail(RecommendModel data) {
        if ((CommonAds.mInterRecommend != null) && CommonAds.remoteInterRecommend && AdsConsentManager.getConsentResult(requireContext())){
            AperoAd.getInstance().forceShowInterstitial(requireContext(), CommonAds.mInterRecommend, new AperoAdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // The shown interstitial is cleared first so loadInter's null check lets it
                    // request a fresh one for the next tap.
                    CommonAds.mInterRecommend = null;
                    loadInter();

                    Intent intent2 = new Intent(requireActivity(), RecommendDetailActivity.class);
                    // The card is copied with its type forced to ALL and sent as JSON under the
                    // extra name key.
                    String str2 = new Gson().toJson(new RecommendModel(data.getId(),RecommendModel.Type.ALL,data.getTitle(),
                            data.getCommend(),data.getBg(),data.getImg(), data.getImgfull() ,data.getColor()));
                    intent2.putExtra("key",str2);
                    startActivity(intent2);
                }
            });
        }
        else {
            // Without a cached ad the detail still opens immediately; loadInter only tries to have
            // one ready for the next tap.
            loadInter();
            Intent intent = new Intent(requireActivity(), RecommendDetailActivity.class);
            String str = new Gson().toJson(new RecommendModel(data.getId(), RecommendModel.Type.ALL, data.getTitle(),
                    data.getCommend(), data.getBg(), data.getImg(), data.getImgfull(), data.getColor()));
            intent.putExtra("key", str);

            startActivity(intent);
        }
    }


    /**
     * Wires the four category buttons, each highlighting itself with bg_takenote and white text,
     * resetting the other three, then filtering; it also hooks MainActivity's pager and data
     * changes.
     */
    private void initFunctions() {
        binding.btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnAll.setBackgroundResource(R.drawable.bg_takenote);
                binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnDiabetes.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_take_item);

                binding.txtAll.setTextColor(getResources().getColor(R.color.white));
                binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtDiabetes.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                filter(RecommendModel.Type.ALL);
            }
        });

        binding.btnBloodSugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnAll.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_takenote);
                binding.btnDiabetes.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_take_item);

                binding.txtAll.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.white));
                binding.txtDiabetes.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                filter(RecommendModel.Type.BLOOD_SUGAR);

            }
        });

        binding.btnDiabetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnAll.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnDiabetes.setBackgroundResource(R.drawable.bg_takenote);
                binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_take_item);

                binding.txtAll.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtDiabetes.setTextColor(getResources().getColor(R.color.white));
                binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                filter(RecommendModel.Type.DIABETES);
            }
        });

        binding.btnLowBloodSugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnAll.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnBloodSugar.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnDiabetes.setBackgroundResource(R.drawable.bg_take_item);
                binding.btnLowBloodSugar.setBackgroundResource(R.drawable.bg_takenote);

                binding.txtAll.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtBloodSugar.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtDiabetes.setTextColor(getResources().getColor(R.color.color_2A87E4));
                binding.txtLowBloodSugar.setTextColor(getResources().getColor(R.color.white));
                filter(RecommendModel.Type.LOWBLOODSUGAR);
            }
        });

        // The fragment must be hosted by MainActivity or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        // setOnPageChangeListener keeps a single listener, so this replaces any listener set
        // earlier on the pager.
        activity.binding.mainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page other than index 2 clears CommonAds.historyNative and marks
                // the native ad for reload on the next onResume.
                if (position != 2) {
                    isRecommendResume = true;
                    CommonAds.historyNative = null;
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A data change in MainActivity triggers the same reset as leaving the page.
        activity.addOnBlDataListener(() -> {
            isRecommendResume = true;
            CommonAds.historyNative = null;
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Requests an interstitial only when none is cached, consent is given and a network is
     * available; the result goes into CommonAds.mInterRecommend, and a failed load leaves it null
     * so the next call tries again.
     */
    private void loadInter() {
        if (CommonAds.mInterRecommend == null && AdsConsentManager.getConsentResult(requireContext()) && AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
            AperoAd.getInstance().getInterstitialAds(requireActivity(), idInter, new AperoAdCallback() {
                @Override
                public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    CommonAds.mInterRecommend = interstitialAd;
                }
            });
        }
    }

    /**
     * Reloads the interstitial, rebuilds the adapter for the current category, then, only when
     * isRecommendResume is set, either starts a native ad load or removes the ad slot.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInter();
        filter(cur);

        if (isRecommendResume) {
            // Because the cached native ad is cleared here, the check below depends only on
            // network and consent.
            CommonAds.nativeAdRecommend = null;
            adapter.notifyDataSetChanged();

            if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())
                    && CommonAds.nativeAdRecommend == null && AdsConsentManager.getConsentResult(requireContext())) {
                if (!isNativeLoading) {
                    // The receiver is registered and then sent the action broadcast, so the load
                    // runs in onReceive; isNativeLoading blocks a second registration while it is
                    // pending.
                    requireActivity().registerReceiver(broadcastRecommend, new IntentFilter("action"));
                    requireActivity().sendBroadcast(new Intent("action"));
                    isNativeLoading = true;
                }
            } else {
                // With no network or no consent the ad slot is taken out of the master list and
                // adsRecommendEnable is cleared, so later filter calls stop inserting it.
                RecommendModel recommendModel = null;
                // The loop keeps the last null-type model; initViews adds at most one per view
                // creation.
                for (RecommendModel model : list) {
                    if (model.getType() == null) {
                        recommendModel = model;
                    }
                }
                isNativeLoading = false;
                adsRecommendEnable = false;
                if (recommendModel != null) {
                    list.remove(recommendModel);
                }
                adapter.notifyDataSetChanged();
            }
            // Cleared so later resumes skip this block until the page or data listener sets it
            // again.
            isRecommendResume = false;
        }
    }

    /**
     * Fills the master list with seven fixed cards: ids 1 to 3 are BLOOD_SUGAR, 4 to 6 DIABETES
     * and 7 LOWBLOODSUGAR, each with title and text strings, a background, two images and a
     * colour.
     */
    private void initViews() {
        list.clear();
        list.add(new RecommendModel(1, RecommendModel.Type.BLOOD_SUGAR, R.string.bloodsugar1, R.string.combloodsugar1, R.drawable.bg_green_recom, R.drawable.img1, R.drawable.img_1, R.color.color_00871E));
        list.add(new RecommendModel(2, RecommendModel.Type.BLOOD_SUGAR, R.string.bloodsugar2, R.string.combloodsugar3, R.drawable.bg_orange_recom, R.drawable.img2, R.drawable.img_2, R.color.color_E4832A));
        list.add(new RecommendModel(3, RecommendModel.Type.BLOOD_SUGAR, R.string.bloodsugar3, R.string.combloodsugar4, R.drawable.bg_purple_recom, R.drawable.img3, R.drawable.img_3, R.color.color_B42AE4));

        list.add(new RecommendModel(4, RecommendModel.Type.DIABETES, R.string.diabetes1, R.string.comdiabetes1, R.drawable.bg_green_recom, R.drawable.img4, R.drawable.img_4, R.color.color_00871E));
        list.add(new RecommendModel(5, RecommendModel.Type.DIABETES, R.string.diabetes2, R.string.comdiabetes2, R.drawable.bg_orange_recom, R.drawable.img5, R.drawable.img_5, R.color.color_E4832A));
        list.add(new RecommendModel(6, RecommendModel.Type.DIABETES, R.string.diabetes3, R.string.comdiabetes3, R.drawable.bg_purple_recom, R.drawable.img6, R.drawable.img_6, R.color.color_B42AE4));

        list.add(new RecommendModel(7, RecommendModel.Type.LOWBLOODSUGAR, R.string.lowblood1, R.string.comlowblood1, R.drawable.bg_purple_recom, R.drawable.img9, R.drawable.img_9, R.color.color_B42AE4));

        if (AdsManager.INSTANCE.haveNetworkConnection(requireActivity())) {
            if (CommonAds.native_recommend && adsRecommendEnable) {
                // When ads are allowed, the ad slot (id 11, null type) goes in at index 1, so the
                // list becomes [1, ad, 2, 3, 4, 5, 6, 7] with eight entries.
                list.add(1, new RecommendModel(
                        11, null, 0, 0, null, null, null, null
                ));
            }
        }

        // The adapter already wraps this list, so it only needs to be told the contents changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner class, so it reads the fragment's list, adapter and ad ids directly; it must be
     * registered before the action broadcast is sent.
     */
    public class RecommendBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "action")) {
                // Loads the native ad into the layout_ads_recommend layout; each callback below
                // clears isNativeLoading and unregisters this receiver, so a later onResume can
                // start another load.
                AperoAd.getInstance().loadNativeAdResultCallback(requireActivity(), idNative, R.layout.layout_ads_recommend, new AperoAdCallback() {
                    @Override
                    public void onNativeAdLoaded(ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        // The ad is kept in CommonAds.nativeAdRecommend and the adapter is told to
                        // rebind its rows.
                        CommonAds.nativeAdRecommend = nativeAd;
                        adsRecommendEnable = true;
                        adapter.notifyDataSetChanged();
                        isNativeLoading = false;
                        // If unregistering throws, for example because the receiver is not
                        // registered, it is registered and unregistered again so it ends up not
                        // registered.
                        try {
                            context.unregisterReceiver(broadcastRecommend);
                        } catch (Exception e) {
                            context.registerReceiver(broadcastRecommend, new IntentFilter("action"));
                            context.unregisterReceiver(broadcastRecommend);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable ApAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // On failure the ad slot is removed from the master list and
                        // adsRecommendEnable is cleared, matching the no-network path in onResume.
                        CommonAds.nativeAdRecommend = null;
                        adsRecommendEnable = false;
                        RecommendModel recommendModel = null;
                        for (RecommendModel model : list) {
                            if (model.getType() == null) {
                                recommendModel = model;
                            }
                        }
                        isNativeLoading = false;
                        if (recommendModel != null) {
                            list.remove(recommendModel);
                        }
                        adapter.notifyDataSetChanged();
                        try {
                            context.unregisterReceiver(broadcastRecommend);
                        } catch (Exception e) {
                            context.registerReceiver(broadcastRecommend, new IntentFilter("action"));
                            context.unregisterReceiver(broadcastRecommend);
                        }
                    }
                });
            }
        }
    }
}

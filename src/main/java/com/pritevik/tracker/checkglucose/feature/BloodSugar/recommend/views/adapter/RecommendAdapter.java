/*
 * Fills a RecyclerView with recommendation cards from a list of RecommendModel, and can turn
 * position 1 into a native ad slot. getItemViewType returns type 1 only for that position and only
 * when the network, the ad flags and RecommendFragment.adsRecommendEnable all allow it.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either a card
 * through setUpDataRecommend or the ad container. The ad takes the place of the model at position
 * 1 instead of being inserted, so that model is not drawn while the ad shows. Card taps go to the
 * callback given to addOnClickListener, so it must be set before any card can be tapped.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.RecommendFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.model.RecommendModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.viewholder.ItemAdsRecommendViewHolder;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.viewholder.ItemRecommendViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    public List<RecommendModel> listRecommendModel;
    /**
     * Callback for card taps; it is null until addOnClickListener is called.
     */
    onClick listener;

    public RecommendAdapter(Activity context, List<RecommendModel> recommendModel) {
        this.context = context;
        this.listRecommendModel = recommendModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_recommend, parent, false);
        RecyclerView.ViewHolder holder = new ItemRecommendViewHolder(view);
        // Type 0 is a card and type 1 is the ad slot, matching getItemViewType; any other value
        // falls back to the card holder built above.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_recommend, parent, false);
                holder = new ItemRecommendViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_ads_recommend, parent, false);
                holder = new ItemAdsRecommendViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendModel recommend = listRecommendModel.get(position);
        // Holders are kept out of the recycle pool, so each row keeps its own view and the delayed
        // ad fill below lands in the holder it was posted for.
        holder.setIsRecyclable(false);

        switch (holder.getItemViewType()) {
            case 0:
                ItemRecommendViewHolder recommendViewHolder = (ItemRecommendViewHolder) holder;
                // A model with a null type is left unbound and shows the layout's defaults.
                if (recommend.getType() != null) {
                    setUpDataRecommend(recommendViewHolder, recommend);
                }
                break;

            case 1:
                ItemAdsRecommendViewHolder adsRecommendViewHolder = (ItemAdsRecommendViewHolder) holder;
                // Without consent the ad container is emptied; with consent it gets either a
                // loaded ad or a loading layout.
                if (AdsConsentManager.getConsentResult(context)) {
                    // A loaded ad is used only when native_history is on and nativeAdRecommend has
                    // already been loaded into the shared CommonAds field.
                    if (CommonAds.native_history && CommonAds.nativeAdRecommend != null && AdsConsentManager.getConsentResult(context)) {
                        @SuppressLint("InflateParams") ShimmerFrameLayout contentView =
                                (ShimmerFrameLayout) LayoutInflater.from(context).inflate(R.layout.loading_ads_recommend, null);
                        // The fill is delayed by 300 ms, and nativeAdRecommend is checked again
                        // inside because the shared static field can change in the meantime.
                        new Handler().postDelayed(() -> {
                            if (CommonAds.nativeAdRecommend != null) {
                                AperoAd.getInstance().populateNativeAdView(context, CommonAds.nativeAdRecommend, ((ItemAdsRecommendViewHolder) holder).adsContainer, contentView);
                            }
                        }, 300);
                    } else {
                        // With no loaded ad, the container holds only the loading layout, so the
                        // slot keeps its space.
                        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.loading_ads_recommend, null);
                        ((ItemAdsRecommendViewHolder) holder).adsContainer.removeAllViews();
                        ((ItemAdsRecommendViewHolder) holder).adsContainer.addView(contentView);
                    }
                } else {
                    ((ItemAdsRecommendViewHolder) holder).adsContainer.removeAllViews();

                }
                break;

        }
    }

    /**
     * Every model value used here is a resource id: title and text are strings, color is a color
     * state list, bg is a background drawable and img is an image.
     */
    private void setUpDataRecommend(ItemRecommendViewHolder recommendViewHolder, RecommendModel recommend) {
        recommendViewHolder.tvTitleRecommend.setText(recommend.getTitle());
        recommendViewHolder.tvRecommend.setText(recommend.getCommend());
        recommendViewHolder.btnSeemore.setTextColor(AppCompatResources.getColorStateList(context, recommend.getColor()));
        recommendViewHolder.layoutItemRecom.setBackgroundResource(recommend.getBg());
        recommendViewHolder.imgItemRecommend.setImageResource(recommend.getImg());
        // The handler captures this row's model, so the callback receives the item that was
        // tapped.
        recommendViewHolder.layoutItemRecom.setOnClickListener(view -> {
            listener.itemClick(recommend);
        });
    }

    public void addOnClickListener(onClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The second row shows a native ad when ads are enabled and the device is online
        if (position == 1 && AdsManager.INSTANCE.haveNetworkConnection(context)
                && CommonAds.native_recommend && RecommendFragment.adsRecommendEnable) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return listRecommendModel.size();
    }

    public interface onClick {
        void itemClick(RecommendModel recommend);
    }
}

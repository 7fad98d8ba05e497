/*
 * Holds the ad row's FrameLayout; the adapter puts a native ad or a loading layout into it, or
 * empties it.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemAdsRecommendViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adsContainer;

    public ItemAdsRecommendViewHolder(View itemView) {
        super(itemView);
        adsContainer = itemView.findViewById(R.id.item_ads_recommend);

    }
}

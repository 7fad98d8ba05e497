/*
 * Holds the FrameLayout of a history row that shows an ad, looked up once by id so binding code
 * can place the ad view inside adsContainer.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemAdsHistoryViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adsContainer;

    public ItemAdsHistoryViewHolder(@NonNull View itemView) {
        super(itemView);

        adsContainer = itemView.findViewById(R.id.item_ads_history);
    }
}

/*
 * Holds the FrameLayout that HistoryPressureAdapter empties and refills with a native ad or its
 * unpopulated layout whenever a null-type ad slot is bound.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.adapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class PressureHistoryAdsViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adsContainer;
    public PressureHistoryAdsViewHolder(@NonNull View itemView) {
        super(itemView);
        adsContainer = itemView.findViewById(R.id.item_ads_history);
    }
}

/*
 * Holds the status icon, value text and detail text of one tracker card, found once by id so
 * HomeTrackerAdapter can set them on each bind without searching the layout.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemTrackerViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivTrackerStatus;
    public TextView tvTrackerValue, tvTrackerDetail;

    public ItemTrackerViewHolder(@NonNull View itemView) {
        super(itemView);

        ivTrackerStatus = itemView.findViewById(R.id.iv_tracker_status);
        tvTrackerValue = itemView.findViewById(R.id.tv_tracker_value);
        tvTrackerDetail = itemView.findViewById(R.id.tv_tracker_detail);
    }
}

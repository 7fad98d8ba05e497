/*
 * Caches the views of one glucose history row, found once by id in the constructor, so the binding
 * code can fill in value, unit, target range, type, time and notes without searching the layout
 * again on each bind.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView valueHistory;
    public TextView meaunitHistory;
    public TextView targetRange;
    public TextView targetType;
    public TextView timeHistory;
    public View layoutItemHistory;
    public TextView tvNotes;


    public ItemHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        valueHistory = itemView.findViewById(R.id.value_history);
        meaunitHistory = itemView.findViewById(R.id.meaunit_history);
        targetRange = itemView.findViewById(R.id.target_range);
        targetType = itemView.findViewById(R.id.target_type);
        timeHistory = itemView.findViewById(R.id.time_history);
        // Kept as a plain View, so only View methods such as a click listener or a background
        // apply to it without a cast.
        layoutItemHistory = itemView.findViewById(R.id.layoutItemHistory);
        tvNotes = itemView.findViewById(R.id.tv_notes);
    }
}

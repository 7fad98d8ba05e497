/*
 * Holds one filter row's views, looking up the name text and its container once when the holder is
 * created so binds can reuse them.
 */
package com.pritevik.tracker.checkglucose.Views.dropdown.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class ItemFilterViewHolder extends RecyclerView.ViewHolder {
    public TextView filterName;
    public View container;

    public ItemFilterViewHolder(@NonNull View itemView) {
        super(itemView);
        filterName = itemView.findViewById(R.id.filter_name);
        container = itemView.findViewById(R.id.item_container);
    }
}

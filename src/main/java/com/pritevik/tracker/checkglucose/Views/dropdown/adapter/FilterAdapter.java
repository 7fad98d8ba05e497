/*
 * A RecyclerView adapter with the same row layout and chosen/default styling as DropdownAdapter,
 * typed against the generic ViewHolder and holding a List rather than an ArrayList. Rows come from
 * items, and a tap passes that position's model to this class's own OnDropDownItemClick, which is
 * a separate interface from DropdownAdapter's.
 */
package com.pritevik.tracker.checkglucose.Views.dropdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.models.DropDownModel;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    /**
     * The empty default is replaced by the constructor argument.
     */
    public List<DropDownModel> items = new ArrayList<>();
    OnDropDownItemClick clickItem;

    public FilterAdapter(Context context, List<DropDownModel> items, OnDropDownItemClick clickItem) {
        this.items = items;
        this.context = context;
        this.clickItem = clickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_filter,parent,false);
        return new ItemFilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DropDownModel item = items.get(position);
        // The cast holds because onCreateViewHolder here only creates ItemFilterViewHolder.
        ItemFilterViewHolder viewHolder = (ItemFilterViewHolder) holder;

        viewHolder.filterName.setText(item.name);


        // Both branches restyle the row, so a recycled holder drops any earlier chosen look.
        if(item.isChose){
            viewHolder.filterName.setTextColor(AppCompatResources.getColorStateList(context,R.color.white));
            viewHolder.itemView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_filter_chose));
        }else {
            viewHolder.filterName.setTextColor(AppCompatResources.getColorStateList(context,R.color.color_1c1b1f));
            viewHolder.itemView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_filter_default));
        }

        // Looks the item up at click time using the position captured when the row was bound.
        viewHolder.itemView.setOnClickListener(view -> {
            clickItem.onItemClick(items.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnDropDownItemClick{
        void onItemClick(DropDownModel item);
    }
}

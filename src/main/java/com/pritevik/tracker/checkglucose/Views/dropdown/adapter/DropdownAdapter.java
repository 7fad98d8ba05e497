/*
 * A RecyclerView adapter that renders each DropDownModel in listItem as one row, styled by its
 * isChose flag, and hands a tapped row's model to the OnDropDownItemClick given at construction.
 * It keeps the list reference it was built with and reads it on every bind and count, so callers
 * must notify it after changing that list.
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

public class DropdownAdapter extends RecyclerView.Adapter<ItemFilterViewHolder> {
    public ArrayList<DropDownModel> listItem;
    OnDropDownItemClick clickItem;
    private Context context;

    public DropdownAdapter(Context context, ArrayList<DropDownModel> listItem, OnDropDownItemClick clickItem){
        this.listItem = listItem;
        this.clickItem = clickItem;
        this.context = context;
    }


    @NonNull
    @Override
    public ItemFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_filter,parent,false);
        return new ItemFilterViewHolder(v);
    }


    /**
     * Both branches set the color and background because holders are reused. Without the else
     * branch, a row that was once chosen would keep its highlight.
     */
    @Override
    public void onBindViewHolder(ItemFilterViewHolder holder, int position) {
        holder.filterName.setText(listItem.get(position).name);

        if(listItem.get(position).isChose){
            holder.filterName.setTextColor(AppCompatResources.getColorStateList(context,R.color.white));
            holder.itemView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_filter_chose));
        }else {
            holder.filterName.setTextColor(AppCompatResources.getColorStateList(context,R.color.color_1c1b1f));
            holder.itemView.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_filter_default));
        }

        // The listener captures the position at bind time, and a later rebind replaces it.
        holder.itemView.setOnClickListener(view ->
            clickItem.onItemClick(listItem.get(position))
        );
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public interface OnDropDownItemClick{
        void onItemClick(DropDownModel item);
    }
}

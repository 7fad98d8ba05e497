/*
 * Binds each PerformanceModel to a tracker card, showing its value with the unit chosen in shared
 * preferences, its message, and a good or bad status icon.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.adapter.viewholder.ItemTrackerViewHolder;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.PerformanceModel;

import java.util.ArrayList;

public class HomeTrackerAdapter extends RecyclerView.Adapter<ItemTrackerViewHolder> {
    private Context context;
    private ArrayList<PerformanceModel> listTracker;

    public HomeTrackerAdapter(Context context, ArrayList<PerformanceModel> listTracker) {
        this.context = context;
        this.listTracker = listTracker;
    }

    @NonNull
    @Override
    public ItemTrackerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.viewholder_item_tracker, parent, false);

        return new ItemTrackerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTrackerViewHolder holder, int position) {
        PerformanceModel performance = listTracker.get(position);
        // The unit preference is read on every bind, so a changed setting shows on the next
        // rebind; the value 1 selects the mol unit string and any other value selects the mg one.
        int unitValue = SharePrefUtils.getInteger(context, "UNIT_KEY");
        String unitString;
        if (unitValue == 1) {
            unitString = context.getString(R.string.tracker_unit_mol);
        } else {
            unitString = context.getString(R.string.tracker_unit_mg);
        }

        // For a value of 120 with UNIT_KEY at 0, the text is 120, a space, then the mg unit
        // string; the number itself is not converted between units.
        holder.tvTrackerValue.setText(performance.getValue() + " " + unitString);
        holder.tvTrackerDetail.setText(performance.getMessage());

        // Boolean.TRUE.equals picks the good icon only for true; false, and null if isGood returns
        // a Boolean, both show the bad icon.
        if (Boolean.TRUE.equals(performance.isGood())) {
            holder.ivTrackerStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_performance_good));
        } else {
            holder.ivTrackerStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_performace_bad));
        }
    }

    @Override
    public int getItemCount() {
        return listTracker.size();
    }
}

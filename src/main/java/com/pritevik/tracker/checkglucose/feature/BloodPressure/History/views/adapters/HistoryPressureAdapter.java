/*
 * Renders the blood-pressure history list in a RecyclerView, mixing reading rows and ad slots in
 * one list of Pressure items. An item whose type is null is treated as an ad slot: getItemViewType
 * maps it to view type 1, onCreateViewHolder inflates the ad layout for it, and onBindViewHolder
 * fills it from the native ad cached in CommonAds. Typed items get a reading row showing title,
 * formatted time, systolic, diastolic, pulse and selected notes, with an icon and background
 * chosen by category. Edit taps go to the OnEditPressure listener registered through
 * addOnEditPressure.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryPressureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<Pressure> items;

    /**
     * One formatter is shared by every row and its pattern is replaced on each bind, so the
     * literal 'th' here is only a starting value and is not the suffix that gets shown.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d'th' MMM yy, HH:mm");
    /**
     * Read inside each row's click lambda at tap time, so a listener set after rows are bound
     * still receives their clicks.
     */
    OnEditPressure listener;

    public HistoryPressureAdapter(Activity activity, List<Pressure> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 is a reading row; any other type, in practice 1 from getItemViewType, gets the ad
        // layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_history_pressure, parent, false);
            holder = new PressureHistoryViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_ads_bp_history, parent, false);
            holder = new PressureHistoryAdsViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The null-type test has to agree with getItemViewType, because the casts in both branches
        // assume the holder was created for the same branch.
        Pressure item = items.get(position);
        if (item.getType() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(item.getTime());
            PressureHistoryViewHolder viewHolder = (PressureHistoryViewHolder) holder;
            viewHolder.tvTitle.setText(context.getString(item.getType().getTitle()));
            // The day-of-month suffix is wrapped in single quotes so SimpleDateFormat prints its
            // letters literally instead of reading them as pattern symbols; if the suffix returned
            // for the 22nd were "nd", a reading at 14:05 would print like "22nd Mar 24, 14:05".
            dateFormat.applyPattern("d'" + SystemUtil.getDaySuffix(calendar.get(Calendar.DAY_OF_MONTH)) + "' MMM yy, HH:mm");
            viewHolder.tvTime.setText(dateFormat.format(calendar.getTime()));
            viewHolder.tvSysValue.setText(String.valueOf(item.getSys()));
            viewHolder.tvDiaValue.setText(String.valueOf(item.getDia()));
            // The pulse column is filled from getValue, not from a separate pulse getter.
            viewHolder.tvPulValue.setText(String.valueOf(item.getValue()));
            viewHolder.tvNotes.setText(getAllNotes(item.getNotes()));
            // DEFAULT and NORMAL fall through to the same normal icon and background; each of the
            // other categories has its own pair.
            switch (item.getType()) {
                case DEFAULT:
                case NORMAL:
                    viewHolder.ivType.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_pressure_normal));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_pressure_history_normal));
                    break;
                case ElEVATED:
                    viewHolder.ivType.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_pressure_elevate));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_pressure_history_elevate));
                    break;
                case HIGH_STATE1:
                    viewHolder.ivType.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_pressure_high1));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_pressure_history_high1));
                    break;
                case HIGH_STATE2:
                    viewHolder.ivType.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_pressure_high2));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_pressure_history_high2));
                    break;
                case HYPERTENSIVE:
                    viewHolder.ivType.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_pressure_hypertensive));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_pressure_history_hypertensive));
                    break;
            }
            // A new click listener is set on every bind so a recycled row edits the item it now
            // shows, not the one it held before.
            viewHolder.ivEdit.setOnClickListener(view -> listener.onEditClick(item));
        } else {
            PressureHistoryAdsViewHolder viewHolder = (PressureHistoryAdsViewHolder) holder;
            // Without ad consent the whole slot is collapsed with GONE, while the content below is
            // still attached to it.
            viewHolder.itemView.setVisibility(AdsConsentManager.getConsentResult(context) ? View.VISIBLE : View.GONE);
            // The native ad is loaded and stored by MainPressureActivity.loadNative; until it
            // arrives, or when the remote flag is off, the else branch shows the ad layout with no
            // ad populated into it.
            if(CommonAds.native_history_bp && CommonAds.bpHistoryNative != null) {
                ShimmerFrameLayout layout = (ShimmerFrameLayout) LayoutInflater.from(context).inflate(R.layout.ads_native_history, null);
                // Recycled ad holders keep their old child views, so the container is emptied
                // first to keep exactly one child.
                viewHolder.adsContainer.removeAllViews();
                viewHolder.adsContainer.addView(layout);
                if(CommonAds.bpHistoryNative != null) {
                    AperoAd.getInstance().populateNativeAdView(context, CommonAds.bpHistoryNative, viewHolder.adsContainer, layout);
                }
            }else {
                View v = LayoutInflater.from(context).inflate(R.layout.ads_native_history, null);
                viewHolder.adsContainer.removeAllViews();
                viewHolder.adsContainer.addView(v);
            }
        }
    }

    /**
     * Joins the names of selected notes with a bare comma: notes A (selected), B (not selected)
     * and C (selected) give "A,C", and a null list or one with nothing selected gives an empty
     * string.
     */
    private String getAllNotes(List<Note> notes) {
        List<String> nameNotes = new ArrayList<>();
        if (notes == null) return "";
        for (Note note :
                notes) {
            if (note.isSelected()) nameNotes.add(note.getName());
        }
        return String.join(",", nameNotes);
    }

    // Entries without a type are ad slots
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces any earlier listener; only one edit listener is kept.
     */
    public void addOnEditPressure(OnEditPressure listener) {
        this.listener = listener;
    }

    public interface OnEditPressure {
        void onEditClick(Pressure pressure);
    }
}

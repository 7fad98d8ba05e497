/*
 * RecyclerView adapter that shows HistoryModel rows, with one position that can instead hold a
 * native ad. getItemViewType decides for each position whether it is a history row (0) or the ad
 * slot (1). onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills the
 * row through setupDataHistory or populates the ad. The ad path reads static flags shared with
 * CommonAds, HistoryFragment and MainActivity, so their values at bind time decide what appears.
 * Row clicks go to the listener registered through adOnHistoryClick.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.HistoryFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.model.HistoryModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.viewholder.ItemAdsHistoryViewHolder;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.viewholder.ItemHistoryViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until adOnHistoryClick is called; a history row clicked before that throws
     * NullPointerException inside the click lambda.
     */
    private OnClickHistory listener = null;
    /**
     * Adapter positions map directly to indexes in this list, including the position used for the
     * ad slot.
     */
    public List<HistoryModel> listHistory;
    private Activity context;

    public HistoryAdapter(Activity context, List<HistoryModel> listHistory) {
        this.context = context;
        this.listHistory = listHistory;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A history-row holder is the default, so any view type other than 0 or 1 still gets one.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        RecyclerView.ViewHolder view = new ItemHistoryViewHolder(layoutView);
        switch (viewType) {
            case 0:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
                view = new ItemHistoryViewHolder(layoutView);
                break;
            case 1:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_ads_history, parent, false);
                view = new ItemAdsHistoryViewHolder(layoutView);
                break;
        }

        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fetched for both view types; at the ad position the model is read but never displayed.
        HistoryModel model = listHistory.get(position);

        switch (holder.getItemViewType()) {
            case 0:
                ItemHistoryViewHolder itemHistoryViewHolder = (ItemHistoryViewHolder) holder;
                // setupDataHistory switches on the type, so it is only called when a type is
                // present.
                if (model.getType() != null) {
                    setupDataHistory(itemHistoryViewHolder, model);
                }
                break;
            case 1:
                ItemAdsHistoryViewHolder itemAdsHistoryViewHolder = (ItemAdsHistoryViewHolder) holder;
                // The ad is populated only when the native-history flag is on, a loaded ad object
                // exists and consent was given. Otherwise the fallback branch below runs.
                if (CommonAds.native_history && CommonAds.historyNative != null && AdsConsentManager.getConsentResult(context)) {
                    ShimmerFrameLayout containerShimmer = (ShimmerFrameLayout) LayoutInflater.from(context).inflate(R.layout.ads_native_history, null);
                    // While this static flag is true, population is deferred by 300 ms. The flag
                    // is cleared at once, so every later bind populates immediately.
                    if (MainActivity.isHistoryFirstTime) {
                        final Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            // Checked again because the shared ad object may have been cleared
                            // during the delay.
                            if (CommonAds.historyNative != null) {
                                AperoAd.getInstance().populateNativeAdView(context, CommonAds.historyNative, itemAdsHistoryViewHolder.adsContainer, containerShimmer);
                            }

                        }, 300);
                        MainActivity.isHistoryFirstTime = false;
                    } else {
                        if (CommonAds.historyNative != null) {
                            AperoAd.getInstance().populateNativeAdView(context, CommonAds.historyNative, itemAdsHistoryViewHolder.adsContainer, containerShimmer);
                        }
                    }
                } else {
                    // With no ad, the shimmer layout itself fills the container. removeAllViews
                    // first keeps a recycled holder from stacking views.
                    View viewAds = LayoutInflater.from(context).inflate(R.layout.ads_native_history, null);
                    itemAdsHistoryViewHolder.adsContainer.removeAllViews();
                    itemAdsHistoryViewHolder.adsContainer.addView(viewAds);
                }
                break;
        }


    }


    private void setupDataHistory(ItemHistoryViewHolder itemHistoryViewHolder, HistoryModel model) {
        itemHistoryViewHolder.valueHistory.setText(model.getValueHistory());
        itemHistoryViewHolder.meaunitHistory.setText(model.getMeaunitHistory());
        switch (model.getType()) {
            case LOW:
                itemHistoryViewHolder.targetRange.setText(context.getString(R.string.low));
                break;
            case NORMAL:
                itemHistoryViewHolder.targetRange.setText(context.getString(R.string.normal));
                break;
            case DIABETES:
                itemHistoryViewHolder.targetRange.setText(context.getString(R.string.diabetes));
                break;
            case PRE_DIABETES:
                itemHistoryViewHolder.targetRange.setText(context.getString(R.string.pre_diabetes));
                break;
            case DEFAULT:
                itemHistoryViewHolder.targetRange.setText(context.getString(R.string.txt_default));
                break;
        }
        itemHistoryViewHolder.targetType.setText(model.getTargetHistory());
        itemHistoryViewHolder.timeHistory.setText(model.getTimeHistory());
        itemHistoryViewHolder.valueHistory.setTextColor(model.getColor());
        itemHistoryViewHolder.meaunitHistory.setTextColor(model.getColor());
        itemHistoryViewHolder.targetRange.setTextColor(model.getColor());
        itemHistoryViewHolder.targetType.setTextColor(model.getColor());
        itemHistoryViewHolder.layoutItemHistory
                .setBackgroundResource(model.getBg());
        // The lambda captures the model bound now, so a click reports the data this row is
        // currently showing.
        itemHistoryViewHolder.itemView.setOnClickListener(v -> listener.onClick(model));

        // Collects the names of selected notes. For example, Fasting (selected), Walk (not
        // selected) and Coffee (selected) give "Fasting, Coffee", which is formatted into
        // note_off_history. getNotes must not return null here.
        List<String> noteSelected = new ArrayList<>();
        for (Note note : model.getNotes()) {
            if (note.isSelected()) {
                noteSelected.add(note.getName());
            }
        }
        // Visibility is set in both branches so that a recycled holder does not keep a notes line
        // from an earlier row.
        if (noteSelected.isEmpty()) {
            itemHistoryViewHolder.tvNotes.setVisibility(View.GONE);
        } else {
            itemHistoryViewHolder.tvNotes.setVisibility(View.VISIBLE);
            itemHistoryViewHolder.tvNotes.setText(context.getString(R.string.note_off_history, String.join(", ", noteSelected)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 can be the ad slot, and only while the network check and both ad flags
        // pass. For example, five items with every condition true give types 0,1,0,0,0, while with
        // no connection all five are 0.
        if (position == 1 && AdsManager.INSTANCE.haveNetworkConnection(context) && CommonAds.native_history && HistoryFragment.adsHistoryEnable) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return listHistory.size();
    }

    public interface OnClickHistory {
        void onClick(HistoryModel historyModel);
    }

    public void adOnHistoryClick(OnClickHistory callBack) {
        this.listener = callBack;
    }
}

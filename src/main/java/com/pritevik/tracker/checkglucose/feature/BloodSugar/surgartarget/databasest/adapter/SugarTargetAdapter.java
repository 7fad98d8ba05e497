/*
 * Binds SugarTargetModel rows to item_sugar_target views and sends the user's taps back through
 * one OnTargetRangeClick listener. Each row shows a title or a default label, an on/off switch,
 * and six limit texts built from the row's three values. The detail panel and its limits show only
 * while the row is checked. addOnTargetClick must be called before the first tap, because both
 * click handlers use the listener field.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.Model.SugarTargetModel;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

import java.util.List;

public class SugarTargetAdapter extends RecyclerView.Adapter<SugarTargetAdapter.UnitViewHolder> {
    /**
     * Shared with the caller, so the caller's in-place changes appear here after
     * notifyDataSetChanged.
     */
    public List<SugarTargetModel> sugarTargetModelList;
    private Context context;

    public SugarTargetAdapter(List<SugarTargetModel> sugarTargetModelList, Context context) {
        this.sugarTargetModelList = sugarTargetModelList;
        this.context = context;
    }

    @Override
    public SugarTargetAdapter.UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sugar_target, parent, false);
        return new SugarTargetAdapter.UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SugarTargetAdapter.UnitViewHolder holder, int position) {
        SugarTargetModel targetModel = this.sugarTargetModelList.get(position);
        Log.d("TAG", "onBindViewHolder: " + sugarTargetModelList.size());
        Log.d("TAG", "onBindViewHolder: " + sugarTargetModelList.toString());
        // A null entry leaves the recycled view as it was last bound.
        if (targetModel == null) {
            return;
        }
        holder.tvTitleST.setText(targetModel.getName());
        // The row whose id is 1 shows the default label in place of the title bar.
        if (sugarTargetModelList.get(position).getId()== 1) {
            holder.txtDefault.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
        } else {
            holder.txtDefault.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
        }
        if (targetModel.getCheck()) {
            holder.lnItem.setVisibility(View.VISIBLE);
            holder.scCheck.setBackgroundResource(R.drawable.ic_sw_on);
        } else {
            holder.lnItem.setVisibility(View.GONE);
            holder.scCheck.setBackgroundResource(R.drawable.ic_sw_off);
        }
        // The handler toggles the model before notifying, so the listener receives the new state.
        // position is captured at bind time.
        holder.scCheck.setOnClickListener(view -> {
            targetModel.setCheck(!targetModel.getCheck());
            listener.onTargetClick(sugarTargetModelList.get(position));
        });
        // mmol/L texts are capped at 4 characters, such as "10.5", and mg/dL texts at 5, such as
        // "180.0". The filters are set before setText, so they also cut the shown texts.
        if (SharePrefUtils.getInteger(context, "UNIT_KEY") == 1) {
            holder.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            holder.limitNorStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            holder.limitNorEnd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            holder.limiPreStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            holder.limitPreEnd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            holder.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            holder.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            holder.limitNorStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            holder.limitNorEnd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            holder.limiPreStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            holder.limitPreEnd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            holder.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
        // Each limit is shown twice, as the end of one band and the start of the next: low ends
        // the low band and starts normal, normal ends normal and starts prediabetes, and the
        // diabetes value ends prediabetes and is the diabetes threshold.
        holder.limitLow.setText(String.valueOf(targetModel.getLow()));
        holder.limitNorStart.setText(String.valueOf(targetModel.getLow()));
        holder.limitNorEnd.setText(String.valueOf(targetModel.getNormal()));
        holder.limiPreStart.setText(String.valueOf(targetModel.getNormal()));
        holder.limitPreEnd.setText(String.valueOf(targetModel.getDiabetes()));
        holder.limitDiabetes.setText(String.valueOf(targetModel.getDiabetes()));
        // Tapping the detail panel, which shows only while the row is checked, asks the listener
        // to edit that row.
        holder.lnItem.setOnClickListener(view -> {
            listener.onSave(targetModel);
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (sugarTargetModelList != null) {
            return sugarTargetModelList.size();
        }
        return 0;
    }

    /**
     * Looks up every view of a row once, when the holder is created, so binding only sets values.
     */
    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        private final Button scCheck;
        private TextView tvTitleST;
        private RelativeLayout title;
        private LinearLayout lnItem;
        private TextView txtDefault;
        CardView cardView;
        private TextView limitLow, limitNorStart, limitNorEnd, limiPreStart, limitPreEnd, limitDiabetes;


        public UnitViewHolder(View itemView) {
            super(itemView);
            scCheck = itemView.findViewById(R.id.scCheck);
            tvTitleST = itemView.findViewById(R.id.tvTitleST);
            title = itemView.findViewById(R.id.title);
            lnItem = itemView.findViewById(R.id.ln_item);
            txtDefault = itemView.findViewById(R.id.txt_default);
            cardView = itemView.findViewById(R.id.cardView);
            limitLow = itemView.findViewById(R.id.limit_low);
            limitNorStart = itemView.findViewById(R.id.limit_norstart);
            limitNorEnd = itemView.findViewById(R.id.limit_norend);
            limiPreStart = itemView.findViewById(R.id.limit_prestart);
            limitPreEnd = itemView.findViewById(R.id.limit_preend);
            limitDiabetes = itemView.findViewById(R.id.limit_diabetes);

        }
    }

    /**
     * Holds only one listener; a later addOnTargetClick replaces the earlier one.
     */
    private OnTargetRangeClick listener;

    public void addOnTargetClick(OnTargetRangeClick listener) {
        this.listener = listener;
    }

    /**
     * onTargetClick follows a switch tap and receives the row with its check already flipped.
     * onSave follows a tap on the row's detail panel.
     */
    public interface OnTargetRangeClick {
        void onTargetClick(SugarTargetModel value);

        void onSave(SugarTargetModel value);
    }


}

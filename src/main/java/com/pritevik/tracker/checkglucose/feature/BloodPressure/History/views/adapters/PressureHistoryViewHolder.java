/*
 * Caches the views of one reading row in the pressure history list, each looked up by id once when
 * the row is created. On every bind HistoryPressureAdapter writes the title, time, systolic,
 * diastolic, pulse and notes text into them, sets the category icon and container background, and
 * attaches the edit icon's click handler. The fields are package-private, so only code in this
 * package, such as the adapter, can reach them.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class PressureHistoryViewHolder extends RecyclerView.ViewHolder {
    View container;
    TextView tvTitle;
    TextView tvTime;
    TextView tvSysValue;
    TextView tvDiaValue;
    TextView tvPulValue;
    ImageView ivType;
    ImageView ivEdit;
    TextView tvNotes;

    public PressureHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.viewholder_container);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvSysValue = itemView.findViewById(R.id.tv_sys_value);
        tvDiaValue = itemView.findViewById(R.id.tv_dia_value);
        tvPulValue = itemView.findViewById(R.id.tv_pul_value);
        ivType = itemView.findViewById(R.id.iv_type);
        ivEdit = itemView.findViewById(R.id.iv_edit);
        tvNotes = itemView.findViewById(R.id.tv_notes);
    }
}

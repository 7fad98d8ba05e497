/*
 * Finds the title text and background view of a note row once, when the holder is built, so an
 * adapter can restyle the row on each bind without new lookups.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class NoteViewHolder extends RecyclerView.ViewHolder {
    public ImageView btnDelete;
    public ImageView btnCreate;
    public TextView tvTitle;
    public View background;

    public NoteViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_note_name);
        background = itemView.findViewById(R.id.note_background);
    }
}

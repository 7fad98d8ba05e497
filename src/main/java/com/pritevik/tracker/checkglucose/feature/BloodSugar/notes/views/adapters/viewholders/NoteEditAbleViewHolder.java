/*
 * Looks up the title text and the delete, edit and select icons of one note row once per holder,
 * so NotesAdapter can switch their visibility and listeners on every bind.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.R;

public class NoteEditAbleViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public ImageView deleteView, editView;
    public ImageView selectView;

    /**
     * Each id must exist in the inflated layout, since findViewById returns null otherwise.
     */
    public NoteEditAbleViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_note_name);
        editView = itemView.findViewById(R.id.ic_edit);
        selectView = itemView.findViewById(R.id.img_chose_note);
        deleteView = itemView.findViewById(R.id.img_delete_note);
    }
}

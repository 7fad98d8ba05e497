/*
 * Binds each Note from a caller-supplied list into a row inflated from one editable layout, and
 * shows either a select toggle or delete and edit icons depending on the note's NoteType. Taps on
 * the select or delete icon and touches on the row are passed to an OnNoteClick callback with the
 * note and the position it was bound at. The adapter keeps the caller's list reference, so changes
 * made to that list appear only after the caller notifies the adapter.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.viewholders.NoteEditAbleViewHolder;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    OnNoteClick click;

    public NotesAdapter(Context context, List<Note> notes, OnNoteClick click) {
        this.context = context;
        this.notes = notes;
        this.click = click;
    }

    /**
     * Read by position in onBindViewHolder and sized by getItemCount, so it must not change
     * without a notify call.
     */
    List<Note> notes;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout and holder, which is why onBindViewHolder can cast
        // without checking viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_note_editable, parent, false);
        return new NoteEditAbleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteEditAbleViewHolder noteHolder = (NoteEditAbleViewHolder) holder;
        Note note = notes.get(position);
        switch (note.getType()) {
            case NORMAL: {
                noteHolder.deleteView.setVisibility(View.GONE);
                noteHolder.editView.setVisibility(View.GONE);
                noteHolder.selectView.setVisibility(View.VISIBLE);
                // The icon only mirrors the note's selected flag; this method reads the flag and
                // never toggles it.
                if (note.isSelected()) {
                    noteHolder.selectView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_select_item));
                } else {
                    noteHolder.selectView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_unselect_item));

                }
                noteHolder.selectView.setOnClickListener(view -> {
                    click.onItemClick(note, position);
                });
            }
            break;
            case EDITABLE: {
                noteHolder.deleteView.setVisibility(View.VISIBLE);
                noteHolder.editView.setVisibility(View.VISIBLE);
                noteHolder.selectView.setVisibility(View.GONE);
            }
            break;
        }
        noteHolder.tvTitle.setText(note.getName());
        // The delete listener is attached for every row, but the icon is visible only in EDITABLE
        // mode, so only those rows can trigger remove.
        noteHolder.deleteView.setOnClickListener(view -> {
            click.remove(note, position);
        });
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after onTouch is called.
        noteHolder.itemView.setOnTouchListener((view, motionEvent) -> {
            click.onTouch(position);
            return false;
        });

    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public enum NoteType {
        NORMAL,
        EDITABLE,
    }

    public interface OnNoteClick {
        void onItemClick(Note note, int position);
        void onTouch(int position);

        void remove(Note note, int position);
    }
}

package com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.databinding.ViewholderNoteBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.viewholders.NoteViewHolder;

import java.util.List;

/**
 * Shows the notes chosen for a reading as a row of labels. The list is kept by reference, so
 * callers notify the adapter after changing it.
 */
public class NoteTrackerAdapter extends RecyclerView.Adapter<NoteViewHolder> {
    private Context context;
    private List<Note> notes;

    public NoteTrackerAdapter(Context context, List<Note> notes) {
        this.context = context;
        this.notes = notes;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteViewHolder(ViewholderNoteBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        holder.tvTitle.setText(notes.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}

package com.pritevik.tracker.checkglucose.dialog.noteDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.databinding.DialogCurrentNotesBinding;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lets the user tick the note labels of one reading. The labels are the user's edited list
 * (NEW_NOTES / BP_NEW_NOTES) or, before any edit, the defaults (NOTE_KEY / BP_NOTE_KEY); the
 * ones named in the reading's selected notes start ticked. Save hands back the whole list with
 * the ticks; Add hands it to the caller, which opens the label editor and returns its result
 * through addNewData while this dialog stays open.
 */
public class AddNoteDialog extends Dialog {
    private final List<Note> selectedNotes;
    private final boolean isBloodSugar;
    private final NoteDialogListener listener;
    private final List<Note> allNotes = new ArrayList<>();
    private DialogCurrentNotesBinding binding;
    private NotesAdapter adapter;

    public interface NoteDialogListener {
        void onAdd(List<Note> all);

        void onSave(List<Note> all);
    }

    public AddNoteDialog(Context context, List<Note> selectedNotes, boolean isBloodSugar, NoteDialogListener listener) {
        super(context);
        this.selectedNotes = selectedNotes;
        this.isBloodSugar = isBloodSugar;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCurrentNotesBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        List<Note> labels = readLabels();
        for (Note note : labels) {
            note.setSelected(isChosen(note.getName()));
        }
        // A ticked label that is no longer in the list stays with the reading.
        for (Note note : selectedNotes) {
            if (labels.stream().noneMatch(n -> Objects.equals(n.getName(), note.getName()))) {
                labels.add(note);
            }
        }
        addNewData(labels, true);

        adapter = new NotesAdapter(getContext(), allNotes, new NotesAdapter.OnNoteClick() {
            @Override
            public void onItemClick(Note note, int position) {
                note.setSelected(!note.isSelected());
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onTouch(int position) {
            }

            @Override
            public void remove(Note note, int position) {
            }
        });
        binding.rcvChoseNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvChoseNotes.setAdapter(adapter);

        binding.btnCloseDialognote.setOnClickListener(v -> dismiss());
        binding.btnAddNote.setOnClickListener(v -> listener.onAdd(allNotes));
        binding.btnSaveNotes.setOnClickListener(v -> {
            listener.onSave(new ArrayList<>(allNotes));
            dismiss();
        });
    }

    /**
     * Shows the labels returned by the label editor. With isDelete the list replaces the current
     * one (labels may have been removed); otherwise the notes are added to it.
     */
    public void addNewData(List<Note> notes, Boolean isDelete) {
        if (isDelete) {
            allNotes.clear();
        }
        for (Note note : notes) {
            note.setType(NotesAdapter.NoteType.NORMAL);
            allNotes.add(note);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private List<Note> readLabels() {
        String json = SharePrefUtils.getString(getContext(), isBloodSugar ? "NEW_NOTES" : "BP_NEW_NOTES");
        if (json.isEmpty()) {
            json = SharePrefUtils.getString(getContext(), isBloodSugar ? "NOTE_KEY" : "BP_NOTE_KEY");
        }
        Type type = new TypeToken<List<Note>>() {
        }.getType();
        List<Note> labels = new Gson().fromJson(json, type);
        return labels == null ? new ArrayList<>() : labels;
    }

    private boolean isChosen(String name) {
        for (Note note : selectedNotes) {
            if (Objects.equals(note.getName(), name)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Lets the user edit a list of notes passed in as JSON through the "ALL_NOTE" intent extra: add
 * notes through a dialog, delete them after confirmation and reorder them by long-press drag. The
 * "iS_BloodSugar" extra picks which SharedPreferences key, "NEW_NOTES" or "BP_NEW_NOTES", the
 * edited list is saved under. Every edit sets isDataChange, so leaving by the back button or a
 * back press first asks whether to save. Saving serializes notes with Gson into that preference
 * and into the "NOTE_UPDATED" result extra, then finishes with RESULT_OK.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.ActivityAddNoteBinding;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;
import com.pritevik.tracker.checkglucose.dialog.noteDialog.AddNewNoteDialog;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NoteActivity extends AppCompatActivity {
    ActivityAddNoteBinding binding;
    NotesAdapter adapter;
    /**
     * Working list shown by the adapter; adding, deleting and dragging all change it in place, and
     * both save paths serialize it.
     */
    List<Note> notes;
    AddNewNoteDialog addNewNoteDialog;
    ItemTouchHelper itemTouchHelper;
    List<Note> newNotes;
    Boolean isDragAble = true;
    /**
     * Set by any add, confirmed delete or drag; it decides whether leaving asks to save.
     */
    Boolean isDataChange = false;
    Boolean isBloodSugar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNoteBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        notes = new ArrayList<>();
        newNotes = new ArrayList<>();
        notes.clear();
        // A missing extra gives false, so the notes are then saved under the BP key; this replaces
        // the field's initial true.
        isBloodSugar = getIntent().getBooleanExtra("iS_BloodSugar", false);
        String allNotes = getIntent().getStringExtra("ALL_NOTE");
        Type type = new TypeToken<List<Note>>() {
        }.getType();
        List<Note> allNotes1 = new Gson().fromJson(allNotes, type);

        // Each incoming note is marked EDITABLE before it is shown, whatever type it was
        // serialized with.
        for (Note note : allNotes1) {
            note.setType(NotesAdapter.NoteType.EDITABLE);
            notes.add(note);
        }
        // A null result, which Gson gives for null JSON, leaves newNotes empty.
        if (getNewNote() != null) {
            newNotes.clear();
            newNotes.addAll(getNewNote());
        }
        binding.rcvAllNote.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        // callback is a field initializer, so it already exists when onCreate runs; attaching it
        // turns on the drag reordering defined below.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rcvAllNote);
        viewListener();
    }

    private List<Note> getNewNote() {
        String noteList = "";
        // Reads from the same key the save paths write to, so isBloodSugar must be set before this
        // is called, as onCreate does.
        if (isBloodSugar) {
            noteList = SharePrefUtils.getString(this, "NEW_NOTES");
        } else {
            noteList = SharePrefUtils.getString(this, "BP_NEW_NOTES");
        }

        Type type = new TypeToken<List<Note>>() {
        }.getType();
        return new Gson().fromJson(noteList, type);
    }

    private void setupAdapter() {
        // Only remove acts here; touch and item clicks do nothing in this screen.
        adapter = new NotesAdapter(this, notes, new NotesAdapter.OnNoteClick() {
            @Override
            public void onTouch(int index) {

            }

            @Override
            public void onItemClick(Note data, int index) {

            }

            @Override
            public void remove(Note data, int index) {

                // The note is removed only when the user confirms in onExit; cancelling leaves
                // notes untouched.
                DialogQuestion dialogQuestion = new DialogQuestion(NoteActivity.this, new IBaseListener() {
                    @Override
                    public void onExit() {
                        isDataChange = true;
                        notes.remove(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, DialogQuestion.QuestionType.DELETE_NOTE);
                // A transparent window background, ColorDrawable(0), lets the dialog's own layout
                // shape show.
                dialogQuestion.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogQuestion.show();

            }
        });
        binding.rcvAllNote.setAdapter(adapter);
    }


    private void viewListener() {
        binding.btnBack.setOnClickListener(view -> {
            // The back button and a system back press follow the same rule: with unsaved edits ask
            // first, otherwise close without setting a result.
            if (isDataChange) {
                showSaveDialog();
            } else {
                finish();
            }
        });
        binding.btnSaveYourNote.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The same JSON goes to the caller in the result extra and into preferences;
            // showSaveDialog repeats these steps, so the two must change together.
            intent.putExtra("NOTE_UPDATED", new Gson().toJson(notes));
            if (isBloodSugar) {
                SharePrefUtils.putString(NoteActivity.this, "NEW_NOTES", new Gson().toJson(notes));
            } else {
                SharePrefUtils.putString(NoteActivity.this, "BP_NEW_NOTES", new Gson().toJson(notes));
            }
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.btnAddNewNote.setOnClickListener(v -> {
            addNewNoteDialog = new AddNewNoteDialog(this, newNoteName -> {
                // Case-insensitive duplicate check against the trimmed input: with an existing
                // "Lunch", entering " lunch " is rejected. Existing names are lowercased but not
                // trimmed.
                Boolean isExits = false;
                for (Note note : notes) {
                    if (Objects.equals(note.getName().toLowerCase(Locale.ROOT), newNoteName.trim().toLowerCase(Locale.ROOT))) {
                        isExits = true;
                    }
                }
//             Không được để rỗng
                if (newNoteName.trim().isEmpty()) {
                    addNewNoteDialog.showErrorMessage(getString(R.string.emty_note_message));
                }
//             Trùng dữ liệu
                else if (isExits) {
                    addNewNoteDialog.showErrorMessage(getString(R.string.note_already_exits));
                }
                else if (newNoteName.trim().length() > 25) {
                    addNewNoteDialog.showErrorMessage(getString(R.string.limit_note_length));
                }
//             Nếu đúng
                else {
                    isDataChange = true;
                    // New notes go to the top of the list; on any error the dialog stays open so
                    // the name can be corrected.
                    notes.add(0, new Note(newNoteName.trim(), 69, false, NotesAdapter.NoteType.EDITABLE));
                    adapter.notifyDataSetChanged();
                    addNewNoteDialog.dismiss();
                }
            });
            addNewNoteDialog.show();
        });
    }

    /**
     * Choosing save (onExit) stores and returns the list just as the save button does; onCancel
     * finishes without storing, so the edits are dropped.
     */
    private void showSaveDialog() {
        DialogQuestion dialogQuestion = new DialogQuestion(this, new IBaseListener() {
            @Override
            public void onExit() {
                Intent intent = new Intent();
                intent.putExtra("NOTE_UPDATED", new Gson().toJson(notes));
                if (isBloodSugar) {
                    SharePrefUtils.putString(NoteActivity.this, "NEW_NOTES", new Gson().toJson(notes));
                } else {
                    SharePrefUtils.putString(NoteActivity.this, "BP_NEW_NOTES", new Gson().toJson(notes));
                }
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, DialogQuestion.QuestionType.SAVE_TARGET);
        dialogQuestion.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogQuestion.show();
    }

    @Override
    public void onBackPressed() {
        if (isDataChange) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * Dragging is allowed in all four directions and swiping is turned off by the 0 swipe flags,
     * so onSwiped never has work to do.
     */
    ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

            int firstPotition = viewHolder.getAdapterPosition();
            int targetPotition = target.getAdapterPosition();
            isDataChange = true;
            // Each move swaps the dragged and target positions in notes before notifying, so the
            // data order matches what is drawn and is the order that gets saved.
            Collections.swap(notes, firstPotition, targetPotition);
            adapter.notifyItemMoved(firstPotition, targetPotition);
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };
}

/*
 * Creates a blood pressure record or edits an existing one. initView checks for a Pressure passed
 * in the "APP_CHOSE" extra to choose between edit mode and new mode, and fills the pickers and
 * labels. The systolic and diastolic pickers update the fields and reclassify the reading through
 * calculateSys or calculateDia. Both of those write the shared type field, which setType shows on
 * screen and the save button stores. Notes are picked in an AddNoteDialog, which can send the user
 * to NoteActivity through the addNote launcher, and the result is passed back into that same
 * dialog.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.Base.BaseActivity;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.ActivityAddPressureBinding;
import com.pritevik.tracker.checkglucose.dialog.PressureGuideDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;
import com.pritevik.tracker.checkglucose.dialog.noteDialog.AddNoteDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views.viewmodels.AddPressureViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.NoteActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.models.PressureType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddPressureActivity extends BaseActivity<ActivityAddPressureBinding> {
    /**
     * Dates show day and month without leading zeros, and times use the 24-hour clock, whatever
     * the picker shows.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Holds both the date and the time of the reading; each picker changes only its own fields,
     * and the record stores getTimeInMillis().
     */
    Calendar selectDate = Calendar.getInstance();
    /**
     * These defaults apply to a new record; edit mode replaces them with the stored values.
     */
    int sysValue = 100;
    int diaValue = 50;
    /**
     * Holds the pulse. It is stored with the record but plays no part in the classification.
     */
    int currentValue = 60;
    /**
     * Shared with calculateSys and calculateDia, which overwrite it. It is the category saved with
     * the record.
     */
    PressureType type = PressureType.NORMAL;
    /**
     * notes holds only the selected notes, shown in tvNotes and handed to the dialog; BpNotes
     * holds the full list, including unselected entries, and that list is what gets saved.
     */
    List<Note> notes;
    List<Note> BpNotes;
    Pressure pressure;
    AddPressureViewModel viewModel;
    AddNoteDialog dialog;
    /**
     * The launcher is used only from the dialog's onAdd callback, so dialog has already been
     * assigned when a result comes back.
     */
    private ActivityResultLauncher<Intent> addNote = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String jsonNotes = result.getData().getStringExtra("NOTE_UPDATED");
                    // The anonymous TypeToken subclass keeps the generic List<Note> type, which
                    // Gson needs to build Note elements rather than untyped maps.
                    Type type = new TypeToken<List<Note>>() {
                    }.getType();
                    dialog.addNewData(new Gson().fromJson(jsonNotes, type), true);
                }
            });


    @Override
    public ActivityAddPressureBinding getSetViewBinding() {
        return ActivityAddPressureBinding.inflate(LayoutInflater.from(this));

    }

    @Override
    public void initView() {
        // Both lists start empty each time initView runs, so only the loaded record can add notes
        // here.
        notes = new ArrayList<>();
        BpNotes = new ArrayList<>();
        BpNotes.clear();
        viewModel = new ViewModelProvider(this).get(AddPressureViewModel.class);
        pressure = (Pressure) getIntent().getSerializableExtra("APP_CHOSE");
        if (pressure != null) {
            // Records of type DEFAULT open read-only: they can be neither deleted nor saved.
            if (pressure.getType() == PressureType.DEFAULT) {
                binding.btnDelete.setVisibility(View.GONE);
                binding.btnSavePressure.setVisibility(View.GONE);
            } else {
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnSavePressure.setVisibility(View.VISIBLE);
            }

            sysValue = pressure.getSys();
            diaValue = pressure.getDia();
            currentValue = pressure.getValue();
            selectDate.setTimeInMillis(pressure.getTime());
            type = pressure.getType();
            binding.btnSavePressure.setText(R.string.save_change);
            binding.tvTitleAddPb.setText(R.string.edit_record);
            // Example: stored notes A (selected) and B (unselected) give the label "A", notes =
            // [A] and BpNotes = [A, B].
            List<String> listNote = new ArrayList<>();
            if (pressure.getNotes() != null) {
                for (Note note : pressure.getNotes()) {
                    if (note.isSelected()) {
                        listNote.add(note.getName());
                        notes.add(note);
                    }
                }
                BpNotes.addAll(pressure.getNotes());
                binding.tvNotes.setText(String.join(",", listNote));
            } else {
                binding.tvNotes.setText("");
            }

        } else {
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnSavePressure.setText(R.string.save);
            binding.tvTitleAddPb.setText(R.string.new_record);
        }
        // The pickers are seeded after both branches, so they show either the loaded values or the
        // defaults. setType shows the stored category and does not recompute it.
        binding.npSys.setValue(sysValue);
        binding.npDia.setValue(diaValue);
        binding.npPul.setValue(currentValue);
        setType(type);
        // tvEndDate shows the time and tvStartDate shows the date, both taken from the same
        // selectDate.
        binding.tvEndDate.setText(timeFormat.format(selectDate.getTime()));
        binding.tvStartDate.setText(dateFormat.format(selectDate.getTime()));
    }

    @Override
    public void dataObservable() {

    }

    @Override
    public void viewListener() {
        binding.ivBackAdd.setOnClickListener(view -> {
            finish();
        });
        binding.datePressure.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme, (datePicker, year, month, day) -> {
                // Calendar.set(year, month, day) leaves the hour and minute alone. The month is
                // zero-based, as both DatePickerDialog and Calendar expect.
                selectDate.set(year, month, day);
                binding.tvStartDate.setText(dateFormat.format(selectDate.getTime()));
            }, selectDate.get(Calendar.YEAR), selectDate.get(Calendar.MONTH), selectDate.get(Calendar.DATE));
            datePickerDialog.show();
        });
        binding.tvPressureType.setOnClickListener(view -> {
            PressureGuideDialog pressureGuideDialog = new PressureGuideDialog(this, new PressureGuideDialog.OnGuideListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cdc.gov/bloodpressure/about.htm"));
                    AppOpenManager.getInstance().disableAppResumeWithActivity(AddPressureActivity.class);
                    startActivity(intent);
                }
            });
            pressureGuideDialog.show();

        });
        binding.timePressure.setOnClickListener(view -> {
            // The dialog uses a 12-hour display (false), but the hour it returns is 0 to 23, which
            // fits HOUR_OF_DAY.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.TimePickerTheme, (timePicker, hour, minute) -> {
                selectDate.set(Calendar.HOUR_OF_DAY, hour);
                selectDate.set(Calendar.MINUTE, minute);
                binding.tvEndDate.setText(timeFormat.format(selectDate.getTime()));

            }, selectDate.get(Calendar.HOUR_OF_DAY), selectDate.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        });
        // A change in systolic classifies with the new systolic value and the current diaValue;
        // the diastolic listener does the reverse.
        binding.npSys.setOnValueChangedListener((picker, oldVal, newVal) -> {
            sysValue = newVal;
            setType(calculateSys(sysValue));
        });
        binding.npDia.setOnValueChangedListener((picker, oldVal, newVal) -> {
            diaValue = newVal;
            setType(calculateDia(diaValue));
        });
        binding.npPul.setOnValueChangedListener((picker, oldVal, newVal) -> {
            currentValue = newVal;
        });
        binding.btnSavePressure.setOnClickListener(view -> {
            // Saving needs systolic to be strictly above diastolic. For example, 120/80 is saved,
            // while 80/80 shows the alert for 1500 ms. An edit keeps the existing id; a new record
            // passes a null id.
            if (sysValue > diaValue) {
                if (pressure != null) {
                    viewModel.update(new Pressure(pressure.getId(), type, selectDate.getTimeInMillis(), currentValue, sysValue, diaValue, BpNotes));

                } else {
                    viewModel.addNew(new Pressure(null, type, selectDate.getTimeInMillis(), currentValue, sysValue, diaValue, BpNotes));

                }
                startActivity(new Intent(this, MainPressureActivity.class));
                finish();
            } else {
                // The no-argument Handler posts to the current thread's looper, which here is the
                // UI thread that owns the binding views.
                binding.lnAlert.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> binding.lnAlert.setVisibility(View.GONE), 1500);
            }


        });
        // The delete button is visible only in edit mode for a record that is not DEFAULT, so
        // pressure is non-null whenever this runs.
        binding.btnDelete.setOnClickListener(view -> {
            DialogQuestion dialogQuestion = new DialogQuestion(this, new IBaseListener() {
                @Override
                public void onExit() {
                    // onExit is the confirm action of the question dialog; the record is deleted
                    // only after the user agrees.
                    viewModel.delete(pressure);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }, DialogQuestion.QuestionType.DELETE_PRESSURE);
            dialogQuestion.show();


        });
        binding.ivAddNotes.setOnClickListener(view -> {
            // The dialog is rebuilt on every click from notes, so earlier selections are shown
            // again. It is also stored in the field so the addNote result can reach it.
            dialog = new AddNoteDialog(this, notes, false, new AddNoteDialog.NoteDialogListener() {
                @Override
                public void onAdd(List<Note> noteBPS) {
                    Intent intent = new Intent(AddPressureActivity.this, NoteActivity.class);
                    // The dialog's current list is sent as JSON along with a false blood sugar
                    // flag; NoteActivity answers through addNote with "NOTE_UPDATED".
                    intent.putExtra("ALL_NOTE", new Gson().toJson(noteBPS));
                    intent.putExtra("iS_BloodSugar", false);
                    addNote.launch(intent);
                }

                @Override
                public void onSave(List<Note> noteSaved) {
                    // The selected notes are changed in place to NORMAL type. Those same objects
                    // are also in noteSaved, so BpNotes stores them with that type too.
                    notes.clear();
                    List<String> listNote = new ArrayList<>();
                    for (Note note : noteSaved) {
                        if (note.isSelected()) {
                            note.setType(NotesAdapter.NoteType.NORMAL);
                            listNote.add(note.getName());
                            notes.add(note);
                        }
                    }
                    BpNotes.clear();
                    BpNotes.addAll(noteSaved);
                    binding.tvNotes.setText(String.join(",", listNote));
                }
            });
            // The animation style must be set on the window attributes before show() for it to
            // apply to the opening.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.windowAnimations = R.style.dialogNote;
            dialog.getWindow().setAttributes(params);
            dialog.setOnDismissListener(dialog -> {

            });
            dialog.show();
        });

    }


    /**
     * Only updates the image, the label and the threshold text; the parameter hides the field, so
     * the stored type is left as it is. No case matches DEFAULT, so such a record leaves these
     * views as the layout set them.
     */
    private void setType(PressureType type) {
        switch (type) {
            case NORMAL:
                binding.imgType.setImageDrawable(AppCompatResources.getDrawable(AddPressureActivity.this, R.drawable.img_add_normal));
                binding.tvPressureType.setText(getString(R.string.normal_blood_pressure));
                binding.tvTypeValue.setText(getString(R.string.sys_and_or_dia, PressureType.NORMAL.getSys(), PressureType.NORMAL.getDia()));
                break;
            case ElEVATED:
                binding.imgType.setImageDrawable(AppCompatResources.getDrawable(AddPressureActivity.this, R.drawable.img_add_elevate));
                binding.tvPressureType.setText(getString(R.string.elevate_blood_pressure));
                // The elevated range is shown from NORMAL's systolic up to ELEVATED's systolic,
                // with ELEVATED's diastolic as the alternative.
                binding.tvTypeValue.setText(getString(R.string.sys_in_or_dia, PressureType.NORMAL.getSys(), PressureType.ElEVATED.getSys(), PressureType.ElEVATED.getDia()));
                break;
            case HIGH_STATE1:
                binding.imgType.setImageDrawable(AppCompatResources.getDrawable(AddPressureActivity.this, R.drawable.img_add_high1));
                binding.tvPressureType.setText(getString(R.string.high_state1));
                binding.tvTypeValue.setText(getString(R.string.sys_or_dia, PressureType.HIGH_STATE1.getSys(), PressureType.HIGH_STATE1.getDia()));
                break;
            case HIGH_STATE2:
                binding.imgType.setImageDrawable(AppCompatResources.getDrawable(AddPressureActivity.this, R.drawable.img_add_high2));
                binding.tvPressureType.setText(getString(R.string.high_state2));
                binding.tvTypeValue.setText(getString(R.string.sys_or_dia, PressureType.HIGH_STATE2.getSys(), PressureType.HIGH_STATE2.getDia()));
                break;
            case HYPERTENSIVE:
                binding.imgType.setImageDrawable(AppCompatResources.getDrawable(AddPressureActivity.this, R.drawable.img_add_hypertensive));
                binding.tvPressureType.setText(getString(R.string.hypertensive_crisis));
                binding.tvTypeValue.setText(getString(R.string.sys__and_or_dia_plus, PressureType.HYPERTENSIVE.getSys(), PressureType.HYPERTENSIVE.getDia()));
                break;
        }
    }

    /**
     * The tests run from the mildest category up, and the first match wins. NORMAL needs both
     * values below its limits. ELEVATED allows systolic up to and including its limit. Reaching
     * either HYPERTENSIVE limit gives HYPERTENSIVE, and reaching either HIGH_STATE2 limit below
     * that gives HIGH_STATE2. The result is written to the type field and also returned.
     */
    private PressureType calculateSys(int value) {
        if (value < PressureType.NORMAL.getSys() && diaValue < PressureType.NORMAL.getDia()) {
            type = PressureType.NORMAL;
        } else if (value <= PressureType.ElEVATED.getSys() && diaValue < PressureType.ElEVATED.getDia()) {
            type = PressureType.ElEVATED;
        } else if (value < PressureType.HYPERTENSIVE.getSys() && diaValue < PressureType.HYPERTENSIVE.getDia()) {
            if (value < PressureType.HIGH_STATE2.getSys() && diaValue < PressureType.HIGH_STATE2.getDia()) {
                if (value >= PressureType.HIGH_STATE1.getSys() || diaValue >= PressureType.HIGH_STATE1.getDia()) {
                    type = PressureType.HIGH_STATE1;
                }
            } else {
                type = PressureType.HIGH_STATE2;
            }
        } else {
            type = PressureType.HYPERTENSIVE;
        }
        return type;
    }

    /**
     * Same rules as calculateSys, except the diastolic value comes from the argument and systolic
     * from the field. Both must stay in step, or moving one picker could give a different category
     * than moving the other.
     */
    private PressureType calculateDia(int value) {
        if (sysValue < PressureType.NORMAL.getSys() && value < PressureType.NORMAL.getDia()) {
            type = PressureType.NORMAL;
        } else if (sysValue <= PressureType.ElEVATED.getSys() && value < PressureType.ElEVATED.getDia()) {
            type = PressureType.ElEVATED;
        } else if (sysValue < PressureType.HYPERTENSIVE.getSys() && value < PressureType.HYPERTENSIVE.getDia()) {
            if (sysValue < PressureType.HIGH_STATE2.getSys() && value < PressureType.HIGH_STATE2.getDia()) {
                if (sysValue >= PressureType.HIGH_STATE1.getSys() || value >= PressureType.HIGH_STATE1.getDia()) {
                    type = PressureType.HIGH_STATE1;
                }
            } else {
                type = PressureType.HIGH_STATE2;
            }
        } else {
            type = PressureType.HYPERTENSIVE;
        }
        return type;
    }

    /**
     * Only the default behaviour runs, so leaving with back discards unsaved edits without asking.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

}

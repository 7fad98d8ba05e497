/*
 * Screen for entering a new blood glucose reading or editing a saved one. The user types a value,
 * picks a condition from a dropdown, sets a date and time and attaches notes, and the screen
 * places the value in the low, normal, pre-diabetes or diabetes band as it is typed. Target ranges
 * and conditions are read as JSON lists from shared preferences. Stored values are mmol/L; when
 * UNIT_KEY is 2 they are shown multiplied by 18 as mg/dL, and the unit buttons rewrite UNIT_KEY
 * for the whole app. Saving goes through AddViewModel, can wait behind a rating dialog or the mail
 * app, and ends by opening MainActivity and finishing this screen.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.admob.AdsConsentManager;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.applovin.AppOpenMax;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.AdsManager;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView;
import com.pritevik.tracker.checkglucose.databinding.ActivityAddBinding;
import com.pritevik.tracker.checkglucose.dialog.Exist.ExistDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;
import com.pritevik.tracker.checkglucose.dialog.noteDialog.AddNoteDialog;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.viewmodels.AddViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.adapter.NoteTrackerAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.NoteActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.pritevik.tracker.checkglucose.models.DropDownModel;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Field setup order matters. onCreate loads the target ranges before initViews reads
 * defaultTarget, and iniFunctions fills the dropdown before any showCondition call reads the
 * selected filter.
 */
public class AddActivity extends AppCompatActivity {

    EditText edtGly;
    TextView btnMg, btnMmol, btnSaveAdd;
    ImageView imgLow, imgNormal, imgPreDiabetes, imgDiabetes;
    ImageView btnClose;
    SingleDateAndTimePicker dateTime;
    AddNoteDialog dialog;
    /**
     * Last value parsed from the glucose field, in the unit on screen. It keeps its old value when
     * the text does not parse, and the unit buttons convert from it.
     */
    float num;
    SimpleDateFormat simpleDateFormat;
    ActivityAddBinding binding;
    DropDownView filter;
    NoteTrackerAdapter notesAdapter;
    AddViewModel viewModel;
    List<TargetRange> targetRanges = new ArrayList<>();
    ArrayList<DropDownModel> items = new ArrayList<>();
    /**
     * Thresholds in mmol/L behind the range labels, copied into every saved or updated record.
     * getListTargetRange replaces it with the first stored range, edit mode with the record's
     * range, and the dropdown with the range it picks.
     */
    TargetRange defaultTarget = new TargetRange();
    /**
     * Selected notes shown in the horizontal list. Being static, it is shared by every instance of
     * this activity, and each onCreate replaces it with a new empty list.
     */
    public static List<Note> notes;
    /**
     * Full note list, selected or not, written into saved and updated records. It is static like
     * notes and is also reset in onCreate.
     */
    public static List<Note> notesSaved;
    /**
     * isEdit comes from the launch intent. isNoteChange makes an edit count as changed after the
     * note dialog saves. isShow guards the note dialog. isMailRate makes onResume finish a save
     * held back for the mail app.
     */
    Boolean isEdit = false, isDelete = false, isNoteChange = false, isShow = false, isDataChange = false, isMailRate = false;
    /**
     * Value read when Save is pressed, in the displayed unit. editHistory and saveHistory divide
     * it by 18 when UNIT_KEY is 2, so records hold mmol/L.
     */
    Float edtGlyInput;
    /**
     * Record being edited, parsed from the RECORD_EDIT extra. It is null in add mode, so every use
     * is behind an isEdit check.
     */
    History recordEdit;
    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    List<Condition> conditions;
    /**
     * Arguments of a pending save, kept by saveRecord. The rating dialog callbacks and onResume
     * use them to finish that save after the dialog or the mail app closes.
     */
    String saveId;
    float saveX, saveY;
    TargetRange saveTarget;
    Boolean isMol;
    String banner;

    /**
     * Receives the note list as JSON under NOTE_UPDATED and passes it to the dialog that started
     * NoteActivity. The launch happens only from that dialog's onAdd, but dialog is null after the
     * screen is recreated, and the result is then dropped. isDelete is set before the call so the
     * dialog gets true.
     */
    private final ActivityResultLauncher<Intent> addNote = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled or failed result leaves the note dialog unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String s = data.getStringExtra("NOTE_UPDATED");
            Type listType = new TypeToken<ArrayList<Note>>() {
            }.getType();
            isDelete = true;
            if (dialog != null) {
                dialog.addNewData(new Gson().fromJson(s, listType), isDelete);
            }
        }
    });
    /**
     * Unit now on screen, 1 or 2, kept in step with UNIT_KEY by initViews and the unit buttons.
     * The Save handler picks its range check from it. It stays 0 if UNIT_KEY holds neither value.
     */
    int checkStyle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityAddBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // When opened from a notification, the app-open ad is turned off for this activity;
        // onResume turns it back on.
        if (getIntent().getBooleanExtra("IS_START_FROM_NOTI", false)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(AddActivity.class);
        }
        // New lists on each creation, so notes from an earlier instance never leak into this one.
        notes = new ArrayList<>();
        notesSaved = new ArrayList<>();

        viewModel = new ViewModelProvider(this).get(AddViewModel.class);
        isEdit = getIntent().getBooleanExtra("EDIT_TRACKER", false);

        if (isEdit) {
            binding.addTitle.setText(getString(R.string.edit_record));
        } else {
            binding.addTitle.setText(getString(R.string.add_new_record));
        }

        // Read once here. The unit buttons change UNIT_KEY later without updating this flag, so
        // the other methods read the preference again each time.
        isMol = SharePrefUtils.getInteger(this, "UNIT_KEY") == 1;

        // Also sets defaultTarget to the first remaining range. initViews relies on that for its
        // labels, so this call must stay before initViews.
        targetRanges = getListTargetRange();

        // The adapter is given the notes list itself, so the later clear and add calls plus
        // notifyDataSetChanged are enough to refresh it.
        notesAdapter = new NoteTrackerAdapter(this, notes);
        binding.rcvNotesSelected.setLayoutManager(new LinearLayoutManager(AddActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvNotesSelected.setAdapter(notesAdapter);

        banner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        // initViews runs first because iniFunctions attaches listeners to the views it binds, and
        // the initial setText in initViews must happen before the text watcher exists.
        initViews();
        iniFunctions();

        // The banner loads only when there is a network, the banner flag is on and ad consent was
        // given. The divider is made visible in both branches.
        if (AdsManager.INSTANCE.haveNetworkConnection(this) && CommonAds.banner_all_screen && AdsConsentManager.getConsentResult(this)) {
            AperoAd.getInstance().loadBanner(this, banner);
            binding.bannerAdd.getRoot().setVisibility(View.VISIBLE);
            binding.dividerAdd.setVisibility(View.VISIBLE);
        } else {
            binding.bannerAdd.getRoot().setVisibility(View.GONE);
            binding.dividerAdd.setVisibility(View.VISIBLE);
        }

        // Edit mode shows Delete and the back arrow and hides the close icon.
        if (isEdit) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivCloseNote.setVisibility(View.GONE);

            Gson gson = new Gson();
            String recordString = getIntent().getStringExtra("RECORD_EDIT");
            recordEdit = gson.fromJson(recordString, History.class);

            // A record with a config id is loaded into the form. A record without one falls to the
            // defaults below and cannot be saved, because the Save handler and the text watcher
            // both skip records with a null id.
            if (recordEdit.getIdConfig() != null) {
                float value;
                if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
                    value = recordEdit.getValueY();
                    setupTargetRange(recordEdit.getTargetRange().getLow(), recordEdit.getTargetRange().getNormal(), recordEdit.getTargetRange().getPreDiabetes());
                } else {
                    // The stored value is mmol/L, so mg/dL display multiplies by 18. For example,
                    // 5.5 becomes 99.0.
                    value = recordEdit.getValueY() * 18;
                    setupTargetRange(convertToMg(recordEdit.getTargetRange().getLow()), convertToMg(recordEdit.getTargetRange().getNormal()), convertToMg(recordEdit.getTargetRange().getPreDiabetes()));
                }
                // Rounds to two decimals through hundredths. For example, 124.2 gives 12420, so
                // the text is 124.2, and 6.946 gives 694.6, which rounds to 695, so the text is
                // 6.95.
                binding.edtGlyIndex.setText(String.valueOf(((double) Math.round(value * 100)) / 100));
                // Selecting the record's condition in the dropdown here does not trigger its
                // listener's range update. The record's own range is applied on the line above and
                // kept in defaultTarget below.
                binding.filterAdd.setFilter(recordEdit.getIdConfig());
                binding.btnSaveNotes.setVisibility(View.VISIBLE);
                defaultTarget = recordEdit.getTargetRange();
                binding.datetime.setDefaultDate(new Date(recordEdit.getTimeDate()));

                // Only selected notes are listed on screen. notesSaved gets them all, so
                // unselected notes survive the update.
                for (Note note : recordEdit.getNotes()) {
                    if (note.isSelected()) {
                        notes.add(note);
                    }
                }
                notesSaved.addAll(recordEdit.getNotes());
                // The field was just filled by setText, so parsing it gives the value to classify.
                showCondition(Float.parseFloat(binding.edtGlyIndex.getText().toString()));
                notesAdapter.notifyDataSetChanged();
            } else {
                float defaultValue;
                if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
                    defaultValue = (float) 6.9;
                    setupTargetRange(4, 7, 9);
                } else {
                    // 6.9 × 18 = 124.2 mg/dL, the same default in the other unit.
                    defaultValue = (float) 124.20;
                    setupTargetRange(convertToMg(4), convertToMg(7), convertToMg(9));
                }
                binding.btnAddNotes.setVisibility(View.GONE);
                binding.rcvNotesSelected.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.edtGlyIndex.setText(String.valueOf(((double) Math.round(defaultValue * 100)) / 100));
                binding.btnSaveNotes.setVisibility(View.GONE);
                binding.filterAdd.setFilter(DataBaseManager.ConfigId.CDD0001.name());
                // The default range is built under the CDD0001 condition.
                defaultTarget = new TargetRange(new Condition(DataBaseManager.ConfigId.CDD0001.name(), getString(R.string.all_type)), 4f, 7f, 9f, 1);
            }
        } else {
            binding.ivCloseNote.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);
            // Classifies the starting value set by initViews, 4.0 or 72.0, since the text watcher
            // did not exist when that text was set.
            showCondition(Float.parseFloat(binding.edtGlyIndex.getText().toString()));
        }
    }

    /**
     * Binds the views used by the listeners and applies the saved unit: button styles, field
     * length limits, the range labels and a starting value.
     */
    private void initViews() {
        edtGly = findViewById(R.id.edt_gly_index);
        btnMmol = findViewById(R.id.btn_mmol);
        btnMg = findViewById(R.id.btn_mg);
        btnSaveAdd = findViewById(R.id.btn_save_notes);
        imgLow = findViewById(R.id.img_low);
        imgNormal = findViewById(R.id.img_normal);
        imgPreDiabetes = findViewById(R.id.img_prediabetes);
        imgDiabetes = findViewById(R.id.img_diabetes);
        btnClose = findViewById(R.id.iv_close_note);
        dateTime = findViewById(R.id.datetime);
        filter = findViewById(R.id.filter_add);

        // The unit falls back to 1 when UNIT_KEY was never written.
        int tmp = SharePrefUtils.getInteger(this, "UNIT_KEY", 1);

        switch (tmp) {
            case 1:
                btnMmol.setBackgroundResource(R.drawable.bg_button_choose);
                btnMmol.setTextColor(getResources().getColor(R.color.white));
                btnMg.setBackgroundResource(R.drawable.bg_button_unchoose);
                btnMg.setTextColor(getResources().getColor(R.color.color_2a87e4));
                // Four characters fit the mmol/L maximum such as 35.0. The mg/dL branch allows
                // five for values like 630.0.
                edtGly.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitNormalstart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitNormalend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitPrestart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitPreend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                setupTargetRange(defaultTarget.getLow(), defaultTarget.getNormal(), defaultTarget.getPreDiabetes());
                // The watcher is not attached yet, so this text does not trigger showCondition;
                // onCreate classifies it later.
                edtGly.setText("4.0");
                num = Float.parseFloat(edtGly.getText().toString());
                checkStyle = 1;
                break;

            case 2:
                btnMg.setBackgroundResource(R.drawable.bg_button_choose);
                btnMg.setTextColor(getResources().getColor(R.color.white));
                btnMmol.setBackgroundResource(R.drawable.bg_button_unchoose);
                btnMmol.setTextColor(getResources().getColor(R.color.color_2a87e4));
                edtGly.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitNormalstart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitNormalend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitPrestart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitPreend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                setupTargetRange(convertToMg(defaultTarget.getLow()), convertToMg(defaultTarget.getNormal()), convertToMg(defaultTarget.getPreDiabetes()));
                // 72.0 mg/dL is the 4.0 mmol/L start value times 18.
                edtGly.setText("72.0");
                num = Float.parseFloat(edtGly.getText().toString());
                checkStyle = 2;
                break;
        }
    }

    /**
     * Wires every listener. It must run after initViews, which binds the views used here, and it
     * also fills the dropdown.
     */
    private void iniFunctions() {
        btnClose.setOnClickListener(view -> onBackPressed());

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Deletes only after the user confirms, then returns RESULT_OK and closes. This button is
        // visible only in edit mode, where recordEdit is set.
        binding.tvDelete.setOnClickListener(view -> {
            DialogQuestion customDialog = new DialogQuestion(this, new IBaseListener() {
                @Override
                public void onExit() {
                    viewModel.deleteHistory(recordEdit);
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onCancel() {
                }
            }, DialogQuestion.QuestionType.DELETE_HISTORY);
            customDialog.show();
        });

        // At start the normal band's labels are bold. showCondition moves the bold to whichever
        // band the value falls in.
        Typeface face = ResourcesCompat.getFont(this, R.font.sourcesanspro_regular);
        Typeface faceBold = ResourcesCompat.getFont(this, R.font.sourcesanspro_bold);

        binding.limitLow.setTypeface(face);
        binding.big.setTypeface(face);
        binding.limitNormalstart.setTypeface(faceBold);
        binding.to1.setTypeface(faceBold);
        binding.limitNormalend.setTypeface(faceBold);
        binding.limitPrestart.setTypeface(face);
        binding.to2.setTypeface(face);
        binding.limitPreend.setTypeface(face);
        binding.limitDiabetes.setTypeface(face);
        binding.small.setTypeface(face);

        // Loads conditions and preselects the first item. showCondition and the save methods read
        // this selection, so it must come before either runs.
        initDropDownData();

        // Matches the chosen item to a range by condition name, not id. It updates the labels in
        // the current unit, stores the range as defaultTarget and reclassifies the current text.
        binding.filterAdd.addOnChoseCategory(new DropDownView.OnFilterChose() {
            @Override
            public void onClick(DropDownModel value) {
                for (TargetRange targetRange : targetRanges) {
                    if (Objects.equals(targetRange.getCondition().getName(), value.name)) {
                        if (SharePrefUtils.getInteger(AddActivity.this, "UNIT_KEY") == 1) {
                            setupTargetRange(targetRange.getLow(), targetRange.getNormal(), targetRange.getPreDiabetes());
                        } else {
                            setupTargetRange(convertToMg(targetRange.getLow()), convertToMg(targetRange.getNormal()), convertToMg(targetRange.getPreDiabetes()));
                        }
                        defaultTarget = targetRange;
                        showCondition(Float.parseFloat(binding.edtGlyIndex.getText().toString()));
                    }
                }
            }

            @Override
            public void onViewClick() {
            }
        });

        binding.btnAddNotes.setOnClickListener(view -> {
            // The dialog is built fresh on every tap with the current selected notes. It is kept
            // in a field so the addNote result can reach it.
            dialog = new AddNoteDialog(this, notes, true, new AddNoteDialog.NoteDialogListener() {
                @Override
                public void onAdd(List<Note> noteList) {
                    // Sends the dialog's whole list as JSON to NoteActivity. The edited list comes
                    // back through addNote.
                    Intent intent = new Intent(AddActivity.this, NoteActivity.class);
                    Gson gson = new Gson();
                    intent.putExtra("ALL_NOTE", gson.toJson(noteList));
                    intent.putExtra("iS_BloodSugar", true);
                    addNote.launch(intent);
                }

                @Override
                public void onSave(List<Note> noteListSave) {
                    // Rebuilds the shown list from the selected notes only, resetting each one to
                    // the NORMAL type. The full list replaces notesSaved for the next save.
                    notes.clear();
                    for (Note note : noteListSave) {
                        if (note.isSelected()) {
                            note.setType(NotesAdapter.NoteType.NORMAL);
                            notes.add(note);
                        }
                    }
                    isNoteChange = true;
                    notesAdapter.notifyDataSetChanged();
                    notesSaved.clear();
                    notesSaved.addAll(noteListSave);
                }
            });
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.dialogNote;
            dialog.getWindow().setAttributes(wmlp);
            // isShow stops a second dialog from opening while one is up. A tap while it is true
            // only clears the flag, and dismissing any dialog also clears it.
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) dialogInterface -> isShow = false);
            if (!isShow) {
                dialog.show();
                isShow = true;
            } else {
                isShow = false;
            }
        });

        edtGly.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On text that does not parse, such as an empty field, num keeps its previous
                // value, so the band shown does not change.
                try {
                    num = Float.parseFloat(editable.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // In edit mode, a record without a config id never gets reclassified.
                if (isEdit) {
                    if (recordEdit.getIdConfig() != null) {
                        showCondition(num);
                    }
                } else {
                    showCondition(num);
                }
            }
        });

        btnMg.setOnClickListener(view -> {
            // Does anything only when the current unit is mmol/L, so tapping the active unit has
            // no effect.
            if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
                btnMg.setBackgroundResource(R.drawable.bg_button_choose);
                btnMg.setTextColor(getResources().getColor(R.color.white));
                btnMmol.setBackgroundResource(R.drawable.bg_button_unchoose);
                btnMmol.setTextColor(getResources().getColor(R.color.color_2a87e4));
                edtGly.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitNormalstart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitNormalend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitPrestart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitPreend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                binding.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

                // defaultTarget holds mmol/L, so the labels are multiplied by 18. For example,
                // 4/7/9 becomes 72/126/162.
                setupTargetRange(convertToMg(defaultTarget.getLow()), convertToMg(defaultTarget.getNormal()), convertToMg(defaultTarget.getPreDiabetes()));

                checkStyle = 2;
                // The preference is written at once, so every later read, here and elsewhere, sees
                // mg/dL.
                SharePrefUtils.putInteger(this, "UNIT_KEY", 2);
                // Converts the last parsed value. For example, 5.5 × 18 = 99.0. The setText call
                // then fires the watcher, which updates num and reclassifies.
                String convert = num * 18 + "";
                edtGly.setText(String.valueOf(((double) Math.round(Float.parseFloat(convert) * 100)) / 100));
                // Result code 1 tells the caller that the unit changed. A successful save later
                // overrides it with RESULT_OK.
                setResult(1);
            }
        });

        btnMmol.setOnClickListener(view -> {
            // Does anything only when the current unit is mg/dL.
            if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 2) {
                btnMmol.setBackgroundResource(R.drawable.bg_button_choose);
                btnMmol.setTextColor(getResources().getColor(R.color.white));
                btnMg.setBackgroundResource(R.drawable.bg_button_unchoose);
                btnMg.setTextColor(getResources().getColor(R.color.color_2a87e4));
                edtGly.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitNormalstart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitNormalend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitPrestart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitPreend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.limitDiabetes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

                setupTargetRange(defaultTarget.getLow(), defaultTarget.getNormal(), defaultTarget.getPreDiabetes());

                checkStyle = 1;
                SharePrefUtils.putInteger(this, "UNIT_KEY", 1);
                // For example, 100 / 18 = 5.5555. Times 100 that is 555.55, which rounds to 556,
                // so the field shows 5.56.
                String convert = num / 18 + "";
                edtGly.setText(String.valueOf(((double) Math.round(Float.parseFloat(convert) * 100)) / 100));
                setResult(1);
            }
        });

        simpleDateFormat = new SimpleDateFormat("d/MMM/yyy HH:mm:ss", Locale.getDefault());

        // A value outside the allowed range is clamped into the field and not saved, so the user
        // must press Save again. A valid value is updated in edit mode or saved as new.
        btnSaveAdd.setOnClickListener(v -> {
            try {
                // Empty or non-numeric text throws NumberFormatException, which the catch below
                // swallows, so nothing is saved and no message is shown.
                edtGlyInput = Float.valueOf(edtGly.getText().toString());

                // The mg/dL range is 18 to 630. For example, 700 shows the message and sets the
                // field to 630.0. setText fires the watcher, so num and the band follow the
                // clamped value.
                if ((checkStyle == 2 && edtGlyInput < 18) || (checkStyle == 2 && edtGlyInput > 630)) {
                    Toast.makeText(AddActivity.this, R.string.please_input_a_valid_number_18_0_630_0_mg_dl, Toast.LENGTH_SHORT).show();
                    if (edtGlyInput < 18) {
                        edtGlyInput = 18f;
                        edtGly.setText(String.valueOf(edtGlyInput));
                    } else if (edtGlyInput > 630) {
                        edtGlyInput = 630f;
                        edtGly.setText(String.valueOf(edtGlyInput));
                    }
                } else if ((checkStyle == 1 && edtGlyInput < 1) || (checkStyle == 1 && edtGlyInput > 35)) {
                    Toast.makeText(AddActivity.this, R.string.please_input_a_valid_number_1_0_35_0_mmol_l, Toast.LENGTH_SHORT).show();
                    if (edtGlyInput < 1) {
                        edtGlyInput = 1f;
                        edtGly.setText(String.valueOf(edtGlyInput));
                    } else if (edtGlyInput > 35) {
                        edtGlyInput = 35f;
                        edtGly.setText(String.valueOf(edtGlyInput));
                    }
                } else {
                    if (isEdit) {
                        // An edited record without a config id cannot be saved.
                        if (recordEdit.getIdConfig() != null) {
                            editHistory();
                        }
                    } else {
                        saveHistory();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        // Opens the reference article in a browser. The app-open ad is turned off first so it does
        // not appear when the user comes back; onResume turns it on again.
        binding.tvReferenceLink.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.medicalnewstoday.com/articles/317536#blood-sugar-charts"));
            AppOpenMax.getInstance().disableAppResumeWithActivity(AddActivity.class);
            startActivity(browserIntent);
        });
    }

    /**
     * Places quantity, given in the unit on screen, in a band. It shows only that band's icon and
     * makes that band's labels bold.
     */
    private void showCondition(float quantity) {
        Typeface face = ResourcesCompat.getFont(this, R.font.sourcesanspro_regular);
        Typeface faceBold = ResourcesCompat.getFont(this, R.font.sourcesanspro_bold);

        TargetRange targetRangeChosen = new TargetRange();
        // Thresholds come from the stored range whose condition id matches the selected filter,
        // not from the label text; the last match wins. With no match, the fields of an empty
        // TargetRange are used.
        for (TargetRange targetRange : targetRanges) {
            if (Objects.equals(targetRange.getCondition().getIdConfig(), binding.filterAdd.getFilterSelected().id)) {
                targetRangeChosen.setLow(targetRange.getLow());
                targetRangeChosen.setNormal(targetRange.getNormal());
                targetRangeChosen.setPreDiabetes(targetRange.getPreDiabetes());
            }
        }

        float low;
        float normal;
        float preDiabetes;
        // Stored thresholds are mmol/L, so they are multiplied by 18 to compare with an mg/dL
        // entry.
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            low = targetRangeChosen.getLow();
            normal = targetRangeChosen.getNormal();
            preDiabetes = targetRangeChosen.getPreDiabetes();
        } else {
            low = targetRangeChosen.getLow() * 18;
            normal = targetRangeChosen.getNormal() * 18;
            preDiabetes = targetRangeChosen.getPreDiabetes() * 18;
        }
        // Each test is a strict less-than, so a value equal to a threshold goes to the next band
        // up. With 4/7/9: 3.9 is low, 4.0 to 6.99 is normal, 7.0 to 8.99 is pre-diabetes, and 9.0
        // or more is diabetes.
        if (quantity < low) {
            imgLow.setVisibility(View.VISIBLE);
            imgNormal.setVisibility(View.INVISIBLE);
            imgPreDiabetes.setVisibility(View.INVISIBLE);
            imgDiabetes.setVisibility(View.INVISIBLE);
            binding.limitLow.setTypeface(faceBold);
            binding.big.setTypeface(faceBold);
            binding.limitNormalstart.setTypeface(face);
            binding.to1.setTypeface(face);
            binding.limitNormalend.setTypeface(face);
            binding.limitPrestart.setTypeface(face);
            binding.to2.setTypeface(face);
            binding.limitPreend.setTypeface(face);
            binding.limitDiabetes.setTypeface(face);
            binding.small.setTypeface(face);
        } else {
            if (quantity < normal) {
                imgLow.setVisibility(View.INVISIBLE);
                imgNormal.setVisibility(View.VISIBLE);
                imgPreDiabetes.setVisibility(View.INVISIBLE);
                imgDiabetes.setVisibility(View.INVISIBLE);
                binding.limitLow.setTypeface(face);
                binding.big.setTypeface(face);
                binding.limitNormalstart.setTypeface(faceBold);
                binding.to1.setTypeface(faceBold);
                binding.limitNormalend.setTypeface(faceBold);
                binding.limitPrestart.setTypeface(face);
                binding.to2.setTypeface(face);
                binding.limitPreend.setTypeface(face);
                binding.limitDiabetes.setTypeface(face);
                binding.small.setTypeface(face);
            } else if (quantity < preDiabetes) {
                imgLow.setVisibility(View.INVISIBLE);
                imgNormal.setVisibility(View.INVISIBLE);
                imgPreDiabetes.setVisibility(View.VISIBLE);
                imgDiabetes.setVisibility(View.INVISIBLE);
                binding.limitLow.setTypeface(face);
                binding.big.setTypeface(face);
                binding.limitNormalstart.setTypeface(face);
                binding.to1.setTypeface(face);
                binding.limitNormalend.setTypeface(face);
                binding.limitPrestart.setTypeface(faceBold);
                binding.to2.setTypeface(faceBold);
                binding.limitPreend.setTypeface(faceBold);
                binding.limitDiabetes.setTypeface(face);
                binding.small.setTypeface(face);
            } else {
                imgLow.setVisibility(View.INVISIBLE);
                imgNormal.setVisibility(View.INVISIBLE);
                imgPreDiabetes.setVisibility(View.INVISIBLE);
                imgDiabetes.setVisibility(View.VISIBLE);
                binding.limitLow.setTypeface(face);
                binding.big.setTypeface(face);
                binding.limitNormalstart.setTypeface(face);
                binding.to1.setTypeface(face);
                binding.limitNormalend.setTypeface(face);
                binding.limitPrestart.setTypeface(face);
                binding.to2.setTypeface(face);
                binding.limitPreend.setTypeface(face);
                binding.limitDiabetes.setTypeface(faceBold);
                binding.small.setTypeface(faceBold);
            }
        }
    }

    /**
     * Multiplies mmol/L by 18. For example, 4 gives 72.0.
     */
    private Float convertToMg(float param) {
        return param * 18;
    }

    /**
     * Parses TARGETS_KEY and drops its first entry. It needs at least two entries, since it then
     * reads index 0 of the rest for defaultTarget.
     */
    private List<TargetRange> getListTargetRange() {
        String json = SharePrefUtils.getString(this, "TARGETS_KEY");
        Type listType = new TypeToken<ArrayList<TargetRange>>() {
        }.getType();
        List<TargetRange> targetRangeList = new Gson().fromJson(json, listType);
        // Mirrors initDropDownData, which also drops the first condition from the dropdown.
        targetRangeList.remove(0);
        defaultTarget = targetRangeList.get(0);
        return targetRangeList;
    }

    /**
     * Adjacent bands share a boundary. low ends the low band and starts the normal one, normal
     * ends normal and starts pre-diabetes, and preDiabetes ends that band and starts diabetes.
     */
    private void setupTargetRange(float low, float normal, float preDiabetes) {
        binding.limitLow.setText(String.valueOf(low).trim());
        binding.limitNormalstart.setText(String.valueOf(low).trim());
        binding.limitNormalend.setText(String.valueOf(normal).trim());
        binding.limitPrestart.setText(String.valueOf(normal).trim());
        binding.limitPreend.setText(String.valueOf(preDiabetes).trim());
        binding.limitDiabetes.setText(String.valueOf(preDiabetes).trim());
    }

    /**
     * Updates the edited record in place if the condition, time slot, value or notes changed. The
     * result is then checked against the stored mmol/L range.
     */
    private void editHistory() {
        String idConfig = null;
        String nameConfig = null;
        // Looks up the selected filter id in the full conditions list. If nothing matches,
        // idConfig and nameConfig stay null.
        for (Condition condition : conditions) {
            if (binding.filterAdd.getFilterSelected().id.equals(condition.getIdConfig())) {
                idConfig = condition.getIdConfig();
                nameConfig = binding.filterAdd.getFilterSelected().name;
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.getDate().getTime());

        // x is the day of the month plus the hour as a fraction of a day. For example, the 15th at
        // 18:00 gives 15 + 18/24 = 15.75. Minutes are not included.
        float x = calendar.get(Calendar.DAY_OF_MONTH) + ((float) calendar.get(Calendar.HOUR_OF_DAY) / 24);

        float y;
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            y = edtGlyInput;
        } else {
            y = edtGlyInput / 18;
        }

        // Nothing is written when the condition, x and y match the record exactly and the notes
        // were not saved again. Since x holds only day and hour, a change of minutes or month
        // alone counts as no change here.
        if (Objects.equals(idConfig, recordEdit.getIdConfig()) &&
                x == recordEdit.getValueX() &&
                y == recordEdit.getValueY() &&
                !isNoteChange) {
            Toast.makeText(AddActivity.this, getString(R.string.nothing_change), Toast.LENGTH_SHORT).show();
            isDataChange = false;
        } else {
            String unit;
            if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
                unit = getString(R.string.tracker_unit_mol);
            } else {
                unit = getString(R.string.tracker_unit_mg);
            }
            // y is in mmol/L, so 1 to 35 matches 18 to 630 mg/dL. For example, 630 mg/dL / 18 =
            // 35.0 passes.
            if (y >= 1.0F && y <= 35.0F) {
                // Keeps the record's id and stores the picker's full timestamp, all notes and a
                // range built from defaultTarget under the chosen condition.
                viewModel.updateUser(new History(recordEdit.getId(), idConfig, x, y, binding.datetime.getDate().getTime(), notesSaved,
                        new TargetRange(new Condition(idConfig, nameConfig), defaultTarget.getLow(), defaultTarget.getNormal(), defaultTarget.getPreDiabetes(), 0)));
                isDataChange = true;
                addSuccess();
            } else {
                isDataChange = false;
                Toast.makeText(AddActivity.this, getString(R.string.please_enter_valid_value
                        , String.valueOf(1.0F), String.valueOf(35.0F), unit), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a new record the same way as editHistory and checks it through the view model before
     * saving.
     */
    private void saveHistory() {
        String idConfig = null;
        String nameConfig = null;
        for (Condition condition : conditions) {
            if (binding.filterAdd.getFilterSelected().id.equals(condition.getIdConfig())) {
                idConfig = condition.getIdConfig();
                nameConfig = binding.filterAdd.getFilterSelected().name;
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.getDate().getTime());

        float x = calendar.get(Calendar.DAY_OF_MONTH) + ((float) calendar.get(Calendar.HOUR_OF_DAY) / 24);

        float y;
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            y = edtGlyInput;
        } else {
            y = edtGlyInput / 18;
        }
        // A date in the future does nothing: no save and no message.
        if (dateTime.getDate().getTime() <= Calendar.getInstance().getTimeInMillis()) {
            TargetRange targetRangeSaved = new TargetRange(new Condition(idConfig, nameConfig), defaultTarget.getLow(), defaultTarget.getNormal(), defaultTarget.getPreDiabetes(), 0);
            History historyCheck = new History(null, idConfig, x, y, dateTime.getDate().getTime(), notesSaved, targetRangeSaved);
            // When checkUser returns true the record is saved at once. Otherwise ExistDialog asks
            // first, and its click listener does the same save.
            if (viewModel.checkUser(historyCheck)) {
                saveRecord(idConfig, x, y, targetRangeSaved);
            } else {
                ExistDialog dialog = new ExistDialog(AddActivity.this);
                // A final copy, because the lambda cannot capture idConfig, which is reassigned in
                // the loop.
                String finalIdConfig = idConfig;
                dialog.addCLickListener(() -> saveRecord(finalIdConfig, x, y, targetRangeSaved));
                dialog.show();
            }
        }
    }

    /**
     * Validates y and then either saves or shows the rating dialog, whose callbacks save later.
     * The arguments are kept in fields so that deferred path can finish.
     */
    private void saveRecord(String idConfig, float x, float y, TargetRange targetRange) {
        saveId = idConfig;
        saveX = x;
        saveY = y;
        saveTarget = targetRange;
        String unit;
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            unit = getString(R.string.tracker_unit_mol);
        } else {
            unit = getString(R.string.tracker_unit_mg);
        }
        // An out-of-range y only shows a message; nothing is saved and the count is not increased.
        if (!(y >= 1.0F && y <= 35.0F)) {
            Toast.makeText(AddActivity.this, getString(R.string.please_enter_valid_value
                    , String.valueOf(1.0F), String.valueOf(35.0F), unit), Toast.LENGTH_LONG).show();
        } else {
            // Until the user has rated, the add counter is turned to text and checked against
            // CommonAds.remoteRateAdd. A match shows the rating dialog instead of saving now.
            if (!SharePrefUtils.isRated(this)) {
                String countAddSuccess = String.valueOf(SharePrefUtils.getCountAddSuccessful(this));
                if (CommonAds.remoteRateAdd.contains(countAddSuccess)) {
                    showRateDialog();
                } else {
                    viewModel.addHistoryData(idConfig, x, y, dateTime.getDate().getTime(), targetRange, notesSaved);
                    addSuccess();
                }
            } else {
                viewModel.addHistoryData(idConfig, x, y, dateTime.getDate().getTime(), targetRange, notesSaved);
                addSuccess();
            }
            // Counts every accepted save, including one held back for the rating dialog, so the
            // next check sees the new count.
            SharePrefUtils.increaseCountAddSuccessful(this);
        }
    }

    /**
     * Fills the dropdown from CONDITIONS_KEY. items is cleared first so a second call does not
     * duplicate entries.
     */
    private void initDropDownData() {
        items.clear();

        String json = SharePrefUtils.getString(this, "CONDITIONS_KEY");
        Type listType = new TypeToken<ArrayList<Condition>>() {
        }.getType();
        // conditions keeps the full parsed list; only items drops its first entry. The save
        // methods look ids up in this full list.
        conditions = new Gson().fromJson(json, listType);

        for (Condition condition : conditions) {
            items.add(new DropDownModel(condition.getIdConfig(), condition.getName(), false));
        }
        // Needs at least two conditions, because the new first item is preselected right after.
        items.remove(0);
        items.get(0).isChose = true;
        filter.addData(items);
        filter.setUpData(this);
        filter.setFilter(items.get(0).id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the mail app returns, the save held back by the rating dialog is finished here
        // once, and the flag is cleared first.
        if (isMailRate) {
            isMailRate = false;
            viewModel.addHistoryData(saveId, saveX, saveY, dateTime.getDate().getTime(), saveTarget, notesSaved);
            addSuccess();
        }
        // Turns the app-open ad back on after each place in this activity that turned it off.
        AppOpenManager.getInstance().enableAppResumeWithActivity(AddActivity.class);
        AppOpenMax.getInstance().enableAppResumeWithActivity(AddActivity.class);
        WindowInsetsControllerCompat windowInsetsController;
        // From API 30 the controller comes from the decor view; below that it wraps the window and
        // the root view. A null controller skips hiding the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            windowInsetsController = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
        }
        if (windowInsetsController == null) {
            return;
        }
        // Configure the behavior of the hidden system bars
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        );
        // Hide the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        // When the system bars become visible again (visibility 0), the navigation bar is hidden
        // after 3000 ms.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == 0) {
                new Handler().postDelayed(() -> {
                    WindowInsetsControllerCompat innerWindowInsetsController;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        innerWindowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                    } else {
                        innerWindowInsetsController = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
                    }
                    Objects.requireNonNull(innerWindowInsetsController).hide(WindowInsetsCompat.Type.navigationBars());
                }, 3000);
            }
        });
    }

    /**
     * Each button closes the dialog and finishes the held-back save, using the fields set by
     * saveRecord. Mail defers that save to onResume.
     */
    private void showRateDialog() {
        RatingDialog ratingDialog = new RatingDialog(AddActivity.this);
        ratingDialog.init(new RatingDialog.OnPress() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                // Builds a mailto URI to both addresses, with the subject and the star rating in
                // the body.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "," + SharePrefUtils.email1 +
                        "?subject=" + SharePrefUtils.subject + "&body=Rate : " + ratingDialog.getRating() + "\n" + "Content: ");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                try {
                    // The flag is set before leaving the app so onResume saves the record on
                    // return. The user is marked as rated, so later saves skip the dialog.
                    isMailRate = true;
                    AppOpenMax.getInstance().disableAppResumeWithActivity(AddActivity.class);
                    SharePrefUtils.forceRated(AddActivity.this);
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AddActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void rating() {
                // Asks the in-app review API for review info and starts the review flow. The
                // record is saved when the flow succeeds, or straight away when the request fails.
                manager = ReviewManagerFactory.create(AddActivity.this);
                manager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            reviewInfo = task.getResult();
                            Log.e("ReviewInfo", "" + reviewInfo);

                            manager.launchReviewFlow(AddActivity.this, reviewInfo)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            SharePrefUtils.forceRated(AddActivity.this);
                                            ratingDialog.dismiss();
                                            viewModel.addHistoryData(saveId, saveX, saveY, dateTime.getDate().getTime(), saveTarget, notesSaved);
                                            addSuccess();
                                        }
                                    });
                        } else {
                            ratingDialog.dismiss();
                            viewModel.addHistoryData(saveId, saveX, saveY, dateTime.getDate().getTime(), saveTarget, notesSaved);
                            addSuccess();
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel and Later both save at once without marking the user as rated, so the
                // counter check can show the dialog again.
                ratingDialog.dismiss();
                viewModel.addHistoryData(saveId, saveX, saveY, dateTime.getDate().getTime(), saveTarget, notesSaved);
                addSuccess();
            }

            @Override
            public void later() {
                ratingDialog.dismiss();
                viewModel.addHistoryData(saveId, saveX, saveY, dateTime.getDate().getTime(), saveTarget, notesSaved);
                addSuccess();
            }
        });

        // show throws BadTokenException when the activity window is no longer valid. The dialog is
        // then skipped and the save waits.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK, opens MainActivity with the IS_FIRST_TIME and IsShowAlarm extras, and
     * closes this screen.
     */
    private void addSuccess() {
        setResult(Activity.RESULT_OK);
        Intent it = new Intent(this, MainActivity.class);
        it.putExtra("IS_FIRST_TIME", false);
        it.putExtra("IsShowAlarm", true);
        startActivity(it);
        finish();
    }

    /**
     * Default back handling. The close icon and the back arrow both route here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

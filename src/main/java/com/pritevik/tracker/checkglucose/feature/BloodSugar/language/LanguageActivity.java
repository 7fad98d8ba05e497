/*
 * Shows a list of languages to choose from and, on confirm, saves the chosen code and rewrites the
 * stored labels so they read in the new language. A selection flows from the adapter callback into
 * codeLang. The done button saves it and runs addNewDataBase, which reapplies the locale and
 * renames the target ranges, conditions and note lists kept as JSON in shared preferences. It then
 * re-runs the note and filter setup in DataBaseManager and updates each saved glucose reading and
 * pressure record through LanguageViewModel. Labels are matched by condition id or note order, not
 * by their old text, so the mapping works whatever language they were saved in; finally back()
 * opens the main screen chosen by the type extra.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.language;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.LanguageModel;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.adapter.LanguageAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.viewmodels.LanguageViewModel;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {
    RecyclerView rcvLang;
    ImageView btn_back;
    List<LanguageModel> listLanguage;
    /**
     * The language code to save: it starts as the device's current language and is replaced
     * whenever the adapter reports a selection.
     */
    String codeLang;
    LanguageViewModel viewModel;
    int type = 1; //1 bs, 2 bp, 3 hr

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any locale it sets applies to the inflated layout.
        SystemUtil.setLocale(this);
        setContentView(R.layout.activity_language);
        rcvLang = findViewById(R.id.rcv_lang);
        btn_back = findViewById(R.id.btn_back);
        codeLang = Locale.getDefault().getLanguage();
        // Values other than 1, 2 or 3 fall through to the default case in back() and open
        // MainActivity.
        type = getIntent().getIntExtra("IS_BP",1);

        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Must run before the adapter is built, because the adapter takes listLanguage as it
        // stands at that point.
        initData();
        // Back leaves without saving; only the done button stores a language.
        btn_back.setOnClickListener(view -> onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The lambda parameter shadows the field name; each pick in the list overwrites
        // this.codeLang, which the done button reads later.
        LanguageAdapter adapter = new LanguageAdapter(listLanguage, codeLang -> this.codeLang = codeLang,this);

        findViewById(R.id.done).setOnClickListener(v -> {
            // Saving comes before addNewDataBase, whose first step calls SystemUtil.setLocale
            // before any string lookup.
            SystemUtil.saveLocale(getBaseContext(), codeLang);
            addNewDataBase();
        });

        // Marks the previously saved language as checked, independent of codeLang, which still
        // holds the device language until the user picks one.
        adapter.setCheck(SystemUtil.getPreLanguage(getBaseContext()));
        rcvLang.setLayoutManager(manager);
        rcvLang.setAdapter(adapter);
    }

    /**
     * Renames the preference-backed lists before DataBaseManager's init methods run, and updates
     * the readings last, saving each history through updateLanguage before leaving the screen.
     */
    private void addNewDataBase(){
        // Reapplied after saving, so the getString calls below read resources under the locale set
        // now.
        SystemUtil.setLocale(this);
        createTargetRange();
        createCondition();
        changeNewNote();
        updateBpNote();
        changeBPNewNote();

        // Called after the JSON lists in preferences have been renamed, so anything these methods
        // read from those lists sees the new names.
        DataBaseManager.INSTANCE.initNotes(this);
        DataBaseManager.INSTANCE.initBpNotes(this);
        DataBaseManager.INSTANCE.initFilter(this);

        // Readings come back with their condition and notes as objects; each one is renamed in
        // memory and then written back one at a time.
        List<History> listHistory = viewModel.getAllHistory();

        for (History history:listHistory) {
            // Matched on the history's own condition id rather than its name, so a reading saved
            // in any language maps back; an id outside CDD0001 to CDD0009 keeps its old name. The
            // same id list appears in createCondition and createTargetRange, and all three must
            // change together.
            switch (history.getIdConfig()){

                    case "CDD0001":
                        history.getTargetRange().getCondition().setName(getString(R.string.all_types));
                        break;
                    case "CDD0002":
                        history.getTargetRange().getCondition().setName(getString(R.string.txt_default));
                        break;
                    case "CDD0003":
                        history.getTargetRange().getCondition().setName(getString(R.string.vegetarian));
                        break;
                    case "CDD0004":
                        history.getTargetRange().getCondition().setName(getString(R.string.before_eating));
                        break;
                    case "CDD0005":
                        history.getTargetRange().getCondition().setName(getString(R.string.after_eating_1h));
                        break;
                    case "CDD0006":
                        history.getTargetRange().getCondition().setName(getString(R.string.after_eating_2h));
                        break;
                    case "CDD0007":
                        history.getTargetRange().getCondition().setName(getString(R.string.sleeping));
                        break;
                    case "CDD0008":
                        history.getTargetRange().getCondition().setName(getString(R.string.before_workout));
                        break;
                    case "CDD0009":
                        history.getTargetRange().getCondition().setName(getString(R.string.after_workout));
                        break;

            }

            // Glucose notes are identified by order 0 to 8; a note with any other order keeps its
            // text.
            for (Note note:history.getNotes()
                 ) {
                switch (note.getOrder()){
                    case 0:
                        note.setName(getString(R.string.feel_good));
                        break;

                    case 1:
                        note.setName(getString(R.string.feel_uncomfortable));
                        break;

                    case 2:
                        note.setName(getString(R.string.after_oral_medication));
                        break;

                    case 3:
                        note.setName(getString(R.string.after_insulin));
                        break;

                    case 4:
                        note.setName(getString(R.string.pregnancy));
                        break;

                    case 5:
                        note.setName(getString(R.string.healthy_diet));
                        break;

                    case 6:
                        note.setName(getString(R.string.morning));
                        break;

                    case 7:
                        note.setName(getString(R.string.daytime));
                        break;

                    case 8:
                        note.setName(getString(R.string.evening));
                        break;

                }
            }
            // Called once per history, after both its condition and its notes are renamed, so each
            // reading is written a single time.
            viewModel.updateLanguage(history);
        }
        // Navigation happens only after every reading has been updated.
        back();
    }
    
    /**
     * Relabels the notes of every saved pressure record and writes each record back through
     * updateBpLang. The same order numbers map to a different set of strings than the glucose
     * notes, so the two switches cannot be merged.
     */
    private void updateBpNote(){
        List<Pressure> listPressure = viewModel.getAllPressures();
        
        for (Pressure pressure: listPressure
             ) {
            for (Note note:pressure.getNotes()
                 ) {
                switch (note.getOrder()){
                    case 0:
                        note.setName(getString(R.string.signture));
                        break;
                    case 1:
                        note.setName(getString(R.string.crazy));
                        break;
                    case 2:
                        note.setName(getString(R.string.melt));
                        break;
                    case 3:
                        note.setName(getString(R.string.run));
                        break;
                    case 4:
                        note.setName(getString(R.string.lazy));
                        break;

                    case 5:
                        note.setName(getString(R.string.diet));
                        break;
                    case 6:
                        note.setName(getString(R.string.nightmare));
                        break;
                    case 7:
                        note.setName(getString(R.string.right));
                        break;
                    case 8:
                        note.setName(getString(R.string.left));
                        break;
                }
            }

            viewModel.updateBpLang(pressure);
        }
    }

    /**
     * Renames the glucose note list stored as JSON under NEW_NOTES and writes it back under the
     * same key. When the key is missing or empty the method does nothing, so no empty list is
     * written.
     */
    private void changeNewNote(){
        ArrayList<Note> newListOfNotes = new ArrayList<>();
        String newListOfNotesString = SharePrefUtils.getString(this, "NEW_NOTES");
        Type listTarget = new TypeToken<List<Note>>() {}.getType();

        if (newListOfNotesString != null && !newListOfNotesString.isEmpty()){
            // Gson builds the list from the type token, because a generic List type can't be
            // passed as a plain class.
            newListOfNotes = new Gson().fromJson(newListOfNotesString, listTarget);

            for (Note note: newListOfNotes){
                switch (note.getOrder()){
                    case 0:
                        note.setName(getString(R.string.feel_good));
                        break;

                    case 1:
                        note.setName(getString(R.string.feel_uncomfortable));
                        break;

                    case 2:
                        note.setName(getString(R.string.after_oral_medication));
                        break;

                    case 3:
                        note.setName(getString(R.string.after_insulin));
                        break;

                    case 4:
                        note.setName(getString(R.string.pregnancy));
                        break;

                    case 5:
                        note.setName(getString(R.string.healthy_diet));
                        break;

                    case 6:
                        note.setName(getString(R.string.morning));
                        break;

                    case 7:
                        note.setName(getString(R.string.daytime));
                        break;

                    case 8:
                        note.setName(getString(R.string.evening));
                        break;

                }
            }
            SharePrefUtils.putString(this, "NEW_NOTES", new Gson().toJson(newListOfNotes));
        }
    }

    /**
     * Does the same as changeNewNote for the pressure note list under BP_NEW_NOTES, using the
     * pressure label set from updateBpNote.
     */
    private void changeBPNewNote(){
        ArrayList<Note> newListOfNotes = new ArrayList<>();
        String newListOfNotesString = SharePrefUtils.getString(this, "BP_NEW_NOTES");
        Type listTarget = new TypeToken<List<Note>>() {}.getType();

        if (newListOfNotesString != null && !newListOfNotesString.isEmpty()) {
            newListOfNotes = new Gson().fromJson(newListOfNotesString, listTarget);

            for (Note note : newListOfNotes) {
                switch (note.getOrder()) {
                    case 0:
                        note.setName(getString(R.string.signture));
                        break;
                    case 1:
                        note.setName(getString(R.string.crazy));
                        break;
                    case 2:
                        note.setName(getString(R.string.melt));
                        break;
                    case 3:
                        note.setName(getString(R.string.run));
                        break;
                    case 4:
                        note.setName(getString(R.string.lazy));
                        break;
                    case 5:
                        note.setName(getString(R.string.diet));
                        break;
                    case 6:
                        note.setName(getString(R.string.nightmare));
                        break;
                    case 7:
                        note.setName(getString(R.string.right));
                        break;
                    case 8:
                        note.setName(getString(R.string.left));
                        break;
                }
            }
            SharePrefUtils.putString(this, "BP_NEW_NOTES", new Gson().toJson(newListOfNotes));
        }
    }

    /**
     * Renames each condition in the JSON list under CONDITIONS_KEY by its id and writes the list
     * back. Assumes the key already holds a JSON list, since the result of fromJson is iterated
     * directly.
     */
    private void createCondition(){
        ArrayList<Condition> newListOfCondition = new ArrayList<>();
        String newListOfConditionString = SharePrefUtils.getString(this, "CONDITIONS_KEY");
        Type listType = new TypeToken<List<Condition>>() {
        }.getType();
        newListOfCondition = new Gson().fromJson(newListOfConditionString, listType);

        for (Condition condition: newListOfCondition){
            switch (condition.getIdConfig()){
                case "CDD0001":
                    condition.setName(getString(R.string.all_types));
                    break;
                case "CDD0002":
                    condition.setName(getString(R.string.txt_default));
                    break;
                case "CDD0003":
                    condition.setName(getString(R.string.vegetarian));
                    break;
                case "CDD0004":
                    condition.setName(getString(R.string.before_eating));
                    break;
                case "CDD0005":
                    condition.setName(getString(R.string.after_eating_1h));
                    break;
                case "CDD0006":
                    condition.setName(getString(R.string.after_eating_2h));
                    break;
                case "CDD0007":
                    condition.setName(getString(R.string.sleeping));
                    break;
                case "CDD0008":
                    condition.setName(getString(R.string.before_workout));
                    break;
                case "CDD0009":
                    condition.setName(getString(R.string.after_workout));
                    break;
            }
        }

        SharePrefUtils.putString(this, "CONDITIONS_KEY", new Gson().toJson(newListOfCondition));

    }

    /**
     * Does the same for TARGETS_KEY, but renames the condition nested in each target range; every
     * stored target needs a non-null condition, because getCondition is dereferenced directly.
     */
    private void createTargetRange(){
        ArrayList<TargetRange> newListOfTargets = new ArrayList<>();
        String newListOfTargetsString = SharePrefUtils.getString(this, "TARGETS_KEY");

        Type listType = new TypeToken<List<TargetRange>>() {
        }.getType();
        newListOfTargets = new Gson().fromJson(newListOfTargetsString, listType);

        for (TargetRange target : newListOfTargets) {
            switch (target.getCondition().getIdConfig()) {
                case "CDD0001":
                    target.getCondition().setName(getString(R.string.all_types));
                    break;
                case "CDD0002":
                    target.getCondition().setName(getString(R.string.txt_default));
                    break;
                case "CDD0003":
                    target.getCondition().setName(getString(R.string.vegetarian));
                    break;
                case "CDD0004":
                    target.getCondition().setName(getString(R.string.before_eating));
                    break;
                case "CDD0005":
                    target.getCondition().setName(getString(R.string.after_eating_1h));
                    break;
                case "CDD0006":
                    target.getCondition().setName(getString(R.string.after_eating_2h));
                    break;
                case "CDD0007":
                    target.getCondition().setName(getString(R.string.sleeping));
                    break;
                case "CDD0008":
                    target.getCondition().setName(getString(R.string.before_workout));
                    break;
                case "CDD0009":
                    target.getCondition().setName(getString(R.string.after_workout));
                    break;
            }
        }
        SharePrefUtils.putString(this, "TARGETS_KEY", new Gson().toJson(newListOfTargets));

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Builds the fixed list the adapter shows, in display order; each entry pairs a label with a
     * language code of the kind Locale.getLanguage returns.
     */
    private void initData() {
        listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageModel("English", "en"));
        listLanguage.add(new LanguageModel("Portuguese", "pt"));
        listLanguage.add(new LanguageModel("Spanish", "es"));
        listLanguage.add(new LanguageModel("French", "fr"));
        listLanguage.add(new LanguageModel("Hindi", "hi"));
        listLanguage.add(new LanguageModel("Russia", "ru"));

    }

    /**
     * Opens the main screen that matches type and finishes this activity, so Back from that screen
     * doesn't return to the language list.
     */
    public void back(){
        Intent intent;
        switch (type) {
            case 1:
                intent = new Intent(this, MainActivity.class);
                break;
            case 2:
                intent = new Intent(this, MainPressureActivity.class);
                break;
            case 3:
                intent = new Intent(this, MainHeartRateActivity.class);
                break;
            default:
                intent = new Intent(this, MainActivity.class);
                break;
        }
        startActivity(intent);
        finish();
    }

}

/*
 * Drives the blood-sugar screens end to end under Robolectric. The tests cover the main screen's
 * tabs and side menu, and adding, refusing, editing and deleting readings. They also cover the
 * note label editor, the home chart filters, the history date filter and the band and unit rules
 * on the add screen. Each test clicks real views, then checks the readings in
 * DataBaseManager.INSTANCE, toasts, dialogs and the next started intent. Popups and listeners that
 * no view exposes are read by reflection from fields of the fragments and widgets.
 */
package com.pritevik.tracker.checkglucose.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.Finger;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.CommonAds;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.CreateAlarmDialog;
import com.pritevik.tracker.checkglucose.dialog.Exist.ExistDialog;
import com.pritevik.tracker.checkglucose.dialog.noteDialog.AddNoteDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.HistoryFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.HomeFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.NoteActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Blood-sugar jobs (main screen, add, edit/delete, notes, home, history) and the band/unit rules. */
public class BloodSugarRecordsTest extends BloodSugarTestBase {

    @Test
    public void mainScreenTabsDrawerAndAddButton() {
        MainActivity main = main(new Intent());
        assertEquals(main.getString(R.string.have_a_good_day), text(main, R.id.tv_home_title));   // on arrival
        // Each row is {button id, expected pager page, expected title string}; the tracker button
        // comes last so the loop ends back on page 0.
        int[][] tabs = {{R.id.btn_history, 1, R.string.history}, {R.id.btn_recommend, 2, R.string.recommend_for_health},
                {R.id.btn_setting, 3, R.string.setting}, {R.id.btn_tracker, 0, R.string.have_a_good_day}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertEquals(tab[1], main.binding.mainViewPager.getCurrentItem());
            assertEquals(main.getString(tab[2]), text(main, R.id.tv_home_title));
        }
        main.findViewById(R.id.ic_add_tracker).performClick();
        assertEquals(AddActivity.class.getName(), next(main).getComponent().getClassName());
        CommonAds.inter_add_new = false;                                     // remote ad flag off: opens all the same
        Finger.tap(main.findViewById(R.id.ic_add_tracker));
        CommonAds.inter_add_new = true;
        assertEquals(AddActivity.class.getName(), next(main).getComponent().getClassName());
        // Rotation: the system builds the tab fragments again.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment || f instanceof HistoryFragment).count());
        main.findViewById(R.id.btn_side_blood_pressure).performClick();
        assertEquals(MainPressureActivity.class.getName(), next(main).getComponent().getClassName());
        main = main(new Intent());
        main.findViewById(R.id.btn_side_heart_rate).performClick();
        assertEquals(MainHeartRateActivity.class.getName(), next(main).getComponent().getClassName());
        // Unlike the blood-pressure entry, the heart-rate entry also finishes the blood-sugar main
        // screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void addedReadingIsStoredShownAndOffersReminder() {
        app.getSharedPreferences("data", 0).edit().clear().commit();   // not rated yet: first save asks for a rating
        MainActivity main = main(new Intent());
        main.findViewById(R.id.ic_add_tracker).performClick();
        AddActivity add = add(next(main));
        // The filler view opens the condition list the next line picks from.
        add.findViewById(R.id.filler_view).performClick();
        clickRow(add.findViewById(R.id.rcv_filter_category), 2);                        // "Before eating"
        ((EditText) add.findViewById(R.id.edt_gly_index)).setText("6.5");
        add.findViewById(R.id.btn_save_notes).performClick();
        // Dismisses the rating dialog that the cleared "data" preferences bring up on the first
        // save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotNow).performClick();

        History saved = DataBaseManager.INSTANCE.getAllHistory().get(0);
        assertEquals(6.5f, saved.getValueY(), 0f);
        // The picked condition is stored as its config id, here "CDD0004" for "Before eating".
        assertEquals("CDD0004", saved.getIdConfig());
        assertEquals("Before eating", saved.getTargetRange().getCondition().getName());
        // Back on a new main screen: the first reading offers the reminder, the tabs show it.
        MainActivity after = main(next(add));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateAlarmDialog);
        assertEquals("6.5 mmol/L", text(after, R.id.tracker_selected));
        after.findViewById(R.id.btn_history).performClick();
        // Lets the history list bind its rows before its first row's text is read.
        idle();
        assertEquals("6.5", text(after, R.id.value_history));
        assertEquals("Before eating", text(after, R.id.target_type));
    }

    @Test
    public void outOfRangeIsRefusedAndDuplicateAsks() {
        AddActivity add = add(new Intent());
        EditText value = add.findViewById(R.id.edt_gly_index);
        // 40 is above the 35.0 mmol/L limit: the save is refused with a toast and the field is
        // clamped to 35.0.
        value.setText("40");
        add.findViewById(R.id.btn_save_notes).performClick();
        assertEquals(add.getString(R.string.please_input_a_valid_number_1_0_35_0_mmol_l), ShadowToast.getTextOfLatestToast());
        assertEquals("35.0", value.getText().toString());
        // In mg/dL the limits are 18 times larger, 18.0 to 630.0, so 10 is below the minimum.
        add.findViewById(R.id.btn_mg).performClick();
        value.setText("10");
        add.findViewById(R.id.btn_save_notes).performClick();
        assertEquals(add.getString(R.string.please_input_a_valid_number_18_0_630_0_mg_dl), ShadowToast.getTextOfLatestToast());
        assertTrue(DataBaseManager.INSTANCE.getAllHistory().isEmpty());

        // Two saves at the same moment: the second finds the first and asks through ExistDialog,
        // so only one reading is stored until the user confirms.
        long time = System.currentTimeMillis() - HOUR;
        for (int i = 0; i < 2; i++) {
            add = add(new Intent());
            ((SingleDateAndTimePicker) add.findViewById(R.id.datetime)).setDefaultDate(new Date(time));
            ((EditText) add.findViewById(R.id.edt_gly_index)).setText("108");
            add.findViewById(R.id.btn_save_notes).performClick();
        }
        Dialog exist = ShadowDialog.getLatestDialog();
        assertTrue(exist instanceof ExistDialog);
        assertEquals(add.getString(R.string.record_exists_message), text(exist.getWindow().getDecorView(), R.id.tv_exist_message));
        assertEquals(1, DataBaseManager.INSTANCE.getAllHistory().size());
        exist.findViewById(R.id.btn_add_record).performClick();
        assertEquals(2, DataBaseManager.INSTANCE.getAllHistory().size());
        // The unit is still mg/dL from the earlier click, so 108 is read as mg/dL and stored as
        // 108 / 18 = 6.0 mmol/L.
        assertEquals(6f, DataBaseManager.INSTANCE.getAllHistory().get(1).getValueY(), 0.001f);   // 108 mg/dL kept as mmol/L
    }

    @Test
    public void readingIsEditedFromHistoryAndDeletedFromHome() {
        seed("CDD0002", "Default", 6.5f, System.currentTimeMillis() - HOUR);
        MainActivity main = main(new Intent());
        main.findViewById(R.id.btn_history).performClick();
        idle();
        clickRow(main.findViewById(R.id.rcv_history), 0);
        Intent edit = next(main);
        // The history row opens the add screen in edit mode via this extra.
        assertTrue(edit.getBooleanExtra("EDIT_TRACKER", false));
        AddActivity add = add(edit);
        // Saving without changes is refused with a toast and writes nothing.
        add.findViewById(R.id.btn_save_notes).performClick();
        assertEquals(add.getString(R.string.nothing_change), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_gly_index)).setText("7.5");
        add.findViewById(R.id.btn_save_notes).performClick();
        // Still one reading: an edit replaces the stored value instead of adding a second one.
        assertEquals(1, DataBaseManager.INSTANCE.getAllHistory().size());
        assertEquals(7.5f, DataBaseManager.INSTANCE.getAllHistory().get(0).getValueY(), 0f);

        main = main(new Intent());
        // The current-reading button opens the latest reading for editing, and delete then asks
        // for confirmation through tv_quit.
        main.findViewById(R.id.btn_current_tracker).performClick();
        add = add(next(main));
        add.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        assertTrue(DataBaseManager.INSTANCE.getAllHistory().isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void notesArePickedAndLabelListIsEdited() {
        AddActivity add = add(new Intent());
        add.findViewById(R.id.btn_add_notes).performClick();
        AddNoteDialog notes = (AddNoteDialog) ShadowDialog.getLatestDialog();
        notes.findViewById(R.id.btn_add_note).performClick();
        Intent editor = next(add);
        NoteActivity labels = Robolectric.buildActivity(NoteActivity.class, editor).setup().get();
        // Names paired with expected errors: blank, a label that already exists, one over the
        // length limit, and a valid one, where 0 means no error.
        String[] names = {"  ", "Morning", "a label that is far too long", "After walk"};
        int[] errors = {R.string.emty_note_message, R.string.note_already_exits, R.string.limit_note_length, 0};
        for (int i = 0; i < names.length; i++) {
            labels.findViewById(R.id.btn_add_new_note).performClick();
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.edt_note_name)).setText(names[i]);
            name.findViewById(R.id.btn_ok).performClick();
            // The name dialog closes only when the name is accepted; otherwise it stays open
            // showing the matching error text.
            assertEquals(errors[i] == 0, !name.isShowing());
            if (errors[i] != 0) assertEquals(labels.getString(errors[i]), text(name.getWindow().getDecorView(), R.id.tv_note_error));
        }
        RecyclerView list = labels.findViewById(R.id.rcv_all_note);
        row(list, 1).findViewById(R.id.img_delete_note).performClick();                 // "Feel good"
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        // Lays out the list again after the delete, so view holders exist for the positions the
        // drag uses.
        layout(list);
        ItemTouchHelper.SimpleCallback drag = ReflectionHelpers.getField(labels, "callback");   // drag row 1 above row 0
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        labels.findViewById(R.id.btn_save_your_note).performClick();
        // The saved label list is kept as JSON under "NEW_NOTES", in the order the drag left it.
        List<Note> stored = new Gson().fromJson(SharePrefUtils.getString(app, "NEW_NOTES"), new TypeToken<List<Note>>() {}.getType());
        assertEquals("Feel uncomfortable", stored.get(0).getName());
        assertEquals("After walk", stored.get(1).getName());
        assertEquals(9, stored.size());

        // Hands the editor's result to the add screen as the system would on return, so the open
        // chooser sees the edited labels.
        shadowOf(add).receiveResult(editor, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        // Ticks the second label in the chooser before saving the choice.
        row(notes.findViewById(R.id.rcv_chose_notes), 1).findViewById(R.id.img_chose_note).performClick();
        notes.findViewById(R.id.btn_save_notes).performClick();
        idle();
        assertEquals("After walk", text(add, R.id.tv_note_name));
        ((EditText) add.findViewById(R.id.edt_gly_index)).setText("5.0");
        add.findViewById(R.id.btn_save_notes).performClick();
        List<Note> kept = DataBaseManager.INSTANCE.getAllHistory().get(0).getNotes();    // the whole list, ticks included
        assertEquals("After walk", kept.get(1).getName());
        assertTrue(kept.get(1).isSelected());
        assertFalse(kept.get(0).isSelected());
    }

    @Test
    public void homeShowsSampleWhenEmptyThenReadingsWithFilters() {
        MainActivity main = main(new Intent());
        // With no readings the home tab shows its sample view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.first_open).getVisibility());

        seed("CDD0004", "Before eating", 5.0f, System.currentTimeMillis() - 2 * HOUR);
        seed("CDD0002", "Default", 6.5f, System.currentTimeMillis() - HOUR);
        main = main(new Intent());
        assertEquals(View.GONE, main.findViewById(R.id.first_open).getVisibility());
        assertEquals("6.5 mmol/L", text(main, R.id.tracker_selected));
        // One chart entry per seeded reading.
        assertEquals(2, ((LineChart) main.findViewById(R.id.chart_view)).getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rcv_list_tracker)).getAdapter().getItemCount());
        main.findViewById(R.id.filter_view_home).performClick();
        // The category popup is a static field of HomeFragment; the picked row narrows the home
        // view to the "Before eating" reading.
        clickRow(popup(HomeFragment.class, "popupDropDownWindow").findViewById(R.id.rcv_filter_category), 3);
        assertEquals("5.0 mmol/L", text(main, R.id.tracker_selected));
        main.findViewById(R.id.filter_condition).performClick();
        // Picking the diabetes level hides the current-reading button, because neither seeded
        // reading, 5.0 or 6.5, lies in that band.
        clickRow(popup(HomeFragment.class, "popupFilterWindow").findViewById(R.id.rcv_filter_listview_condition), 4);
        assertEquals(main.getString(R.string.diabetes), text(main, R.id.tv_filter));
        assertEquals(View.GONE, main.findViewById(R.id.btn_current_tracker).getVisibility());
        // A level chosen first, then a condition: the pre-diabetes Default reading matches by its label.
        main.findViewById(R.id.filter_condition).performClick();
        clickRow(popup(HomeFragment.class, "popupFilterWindow").findViewById(R.id.rcv_filter_listview_condition), 3);
        main.findViewById(R.id.filter_view_home).performClick();
        clickRow(popup(HomeFragment.class, "popupDropDownWindow").findViewById(R.id.rcv_filter_category), 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_current_tracker).getVisibility());
        // The level stays applied when the category changes, and 6.5 sits between the default
        // limits 5.5 and 7, so the Default reading shows again.
        assertEquals("6.5 mmol/L", text(main, R.id.tracker_selected));
    }

    @Test
    public void historyFiltersByDateRangeAndCondition() {
        // One reading from a second ago and two from ten days (240 hours) back, so the date filter
        // can split them.
        seed("CDD0002", "Default", 6.5f, System.currentTimeMillis() - 1000L);
        seed("CDD0004", "Before eating", 5.0f, System.currentTimeMillis() - 240 * HOUR);
        seed("CDD0002", "Default", 7.5f, System.currentTimeMillis() - 240 * HOUR);
        MainActivity main = main(new Intent());
        main.findViewById(R.id.btn_history).performClick();
        idle();
        View types = main.findViewById(R.id.dd_alltype);
        assertEquals("All types (3 records)", text(types, R.id.tv_fillter));

        main.findViewById(R.id.date_fillter_start).performClick();
        CalendarView start = popup(HistoryFragment.class, "popupStartWindow").findViewById(R.id.calendar_view);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // A start date in the future is refused with a toast and leaves the start field blank.
        pick(start, day);                                                                 // from tomorrow: refused
        assertEquals(main.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(main, R.id.tv_start_date));
        day.add(Calendar.DAY_OF_MONTH, -1);
        pick(start, day);                                                                 // from today
        // Starting today keeps only the reading from a second ago.
        assertEquals("All types (1 record)", text(types, R.id.tv_fillter));

        types.findViewById(R.id.filler_view).performClick();
        clickRow(types.findViewById(R.id.rcv_filter_category), 1);                        // "Default"
        assertEquals("Default (1 record)", text(types, R.id.tv_fillter));
        assertEquals("6.5", text(main, R.id.value_history));
        // Eleven days before today reaches past the ten-day-old readings; the "Default" filter
        // still keeps out the "Before eating" one, so the count is 2.
        day.add(Calendar.DAY_OF_MONTH, -11);
        pick(start, day);                                                                 // widened again
        assertEquals("Default (2 records)", text(types, R.id.tv_fillter));
    }

    @Test
    public void bandFollowsTargetAndUnitSwitchConverts() {
        AddActivity add = add(new Intent());                                              // Default: 4 / 5.5 / 7
        EditText value = add.findViewById(R.id.edt_gly_index);
        int[] bands = {R.id.img_low, R.id.img_normal, R.id.img_prediabetes, R.id.img_diabetes};
        // Each input sits on a band edge of the defaults 4 / 5.5 / 7: 3.9 is low, 4.0 normal, 5.5
        // pre-diabetes and 7.0 diabetes, so each band includes its lower limit.
        String[] inputs = {"3.9", "4.0", "5.5", "7.0"};
        for (int i = 0; i < inputs.length; i++) {
            value.setText(inputs[i]);
            for (int b = 0; b < bands.length; b++) {
                // Exactly one band marker shows; the rest are INVISIBLE, not GONE.
                assertEquals(inputs[i], b == i ? View.VISIBLE : View.INVISIBLE, add.findViewById(bands[b]).getVisibility());
            }
        }
        value.setText("5.5");
        // Switching to mg/dL multiplies by 18: 5.5 gives 99.0 and the diabetes limit 7 gives
        // 126.0. The band stays pre-diabetes because the value and the limits convert together.
        add.findViewById(R.id.btn_mg).performClick();
        assertEquals(2, SharePrefUtils.getInteger(app, "UNIT_KEY"));
        assertEquals("99.0", value.getText().toString());
        assertEquals("126.0", text(add, R.id.limit_diabetes));
        assertEquals(View.VISIBLE, add.findViewById(R.id.img_prediabetes).getVisibility());
        add.findViewById(R.id.btn_mmol).performClick();
        // Switching back divides by 18: 99.0 / 18 = 5.5.
        assertEquals("5.5", value.getText().toString());
    }

    private static AddActivity add(Intent intent) {
        // setup() runs the lifecycle through resume, so the views are live and clickable.
        return Robolectric.buildActivity(AddActivity.class, intent).setup().get();
    }

    private static View popup(Class<?> owner, String field) {
        // The popup windows are static fields read by name; the content view is their root for
        // findViewById.
        return ReflectionHelpers.<PopupWindow>getStaticField(owner, field).getContentView();
    }

    /** A day tapped in the CalendarView of a date popup. */
    private static void pick(CalendarView view, Calendar day) {
        // CalendarView keeps its listener in a private delegate; calling it with year, zero-based
        // month and day acts as a tapped day.
        CalendarView.OnDateChangeListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(view, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }
}

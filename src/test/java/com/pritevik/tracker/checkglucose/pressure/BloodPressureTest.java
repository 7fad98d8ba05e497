/*
 * Drives the blood-pressure screens through Robolectric and checks what reaches Room, the
 * preferences, started intents, toasts and dialogs. It covers the main shell's tabs and drawer,
 * back-press rating or exit, the dashboard chart and category filter, adding, editing and deleting
 * readings, note labels, history filters, explore articles, CSV export, language change and the
 * category bands. setUp initialises preferences and every DataBaseManager store, then empties
 * pressure history, so each test seeds its own readings. The helpers at the end reach private
 * members by reflection where the screens give no public hook: a NumberPicker setter, a History
 * popup's CalendarView listener and FileProvider's root cache.
 */
package com.pritevik.tracker.checkglucose.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.PressureGuideDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Explore.views.ExploreFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Explore.views.ExploreInfoActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.HistoryBpFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views.AddPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.home.HomeBpFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.setting.SettingBpFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.NoteActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.PressureType;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Blood-pressure jobs driven through their screens down to Room and the preferences. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharePrefUtils.init(app);                                    // as SplashActivity does
        DataBaseManager.INSTANCE.initDataBase(app);
        DataBaseManager.INSTANCE.initPressureDataBase(app);
        DataBaseManager.INSTANCE.initHeartRateDataBase(app);
        DataBaseManager.INSTANCE.initTargetRange(app);
        DataBaseManager.INSTANCE.initCondition(app);
        DataBaseManager.INSTANCE.initNotes(app);
        DataBaseManager.INSTANCE.initBpNotes(app);
        // Only pressure rows are deleted; the other stores keep whatever they hold.
        for (Pressure p : DataBaseManager.INSTANCE.getAllPressureHistory()) {
            DataBaseManager.INSTANCE.deletePressureHistory(p);
        }
    }

    @Test
    public void shellSwitchesTabsAddsFromAnyTabAndSwitchesTracker() {
        MainPressureActivity main = openMain();
        main.binding.btnHomeHistory.performClick();
        // Tab buttons map to pager pages: history 1, explore 2, settings 3.
        assertEquals(1, main.binding.pagerHome.getCurrentItem());
        main.binding.btnHomeExplore.performClick();
        assertEquals(2, main.binding.pagerHome.getCurrentItem());
        main.binding.btnSetting.performClick();
        assertEquals(3, main.binding.pagerHome.getCurrentItem());
        assertEquals("Settings", main.binding.tvHomeTitle.getText().toString());
        // Adding works from the settings tab too, not only from home.
        main.binding.btnAddHistory.performClick();
        started(main, AddPressureActivity.class);

        main.binding.ivOpenSideMenu.performClick();
        for (int frame = 0; frame < 20; frame++) {                   // let the drawer slide in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // computeScroll is called by hand on each step because nothing draws the view here.
            // Twenty 50 ms steps give the drawer a second of fake time.
            main.binding.drawerView.computeScroll();
        }
        assertTrue(main.binding.drawerView.isDrawerOpen(Gravity.START));
        main.binding.btnSideHeartRate.performClick();
        started(main, MainHeartRateActivity.class);
        // Switching to the heart-rate tracker also finishes the pressure shell.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksToRateWhileTheCountIsListedElseToExit() {
        MainPressureActivity main = openMain();
        main.onBackPressed();                                        // count 1 is in remoteRate
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // Marks the app as rated, so the next back press skips the rating dialog and shows the
        // exit question.
        SharePrefUtils.forceRated(main);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof DialogQuestion);
        exit.findViewById(R.id.tv_quit).performClick();              // finishAffinity, no System.exit
        assertTrue(main.isFinishing());
    }

    @Test
    public void dashboardChartsReadingsAndLatestFollowsTheCategory() {
        long now = System.currentTimeMillis();
        // A stage-1 reading two days ago and a normal one yesterday. The default summary shows the
        // maximum, 135, while Latest shows yesterday's 110.
        save(135, 85, 70, PressureType.HIGH_STATE1, now - 2 * DAY);
        save(110, 70, 60, PressureType.NORMAL, now - DAY);
        HomeBpFragment home = fragment(openMain(), HomeBpFragment.class);
        assertEquals(2, home.getBinding().barchartBp.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals("135", home.getBinding().tvSysValue.getText().toString());          // MAX
        home.getBinding().tvLatest.performClick();
        assertEquals("110", home.getBinding().tvSysValue.getText().toString());
        home.getBinding().tvFilterType.performClick();
        // Picking stage 1 leaves one bar, and the summary then shows that reading's 135/85.
        home.getBinding().filterBp.findViewById(R.id.tv_state1_bp).performClick();
        assertEquals("Hypertension stage 1", home.getBinding().tvFilterType.getText().toString());
        assertEquals(1, home.getBinding().barchartBp.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals("135", home.getBinding().tvSysValue.getText().toString());          // latest stage 1
        assertEquals("85", home.getBinding().tvDiaValue.getText().toString());
    }

    @Test
    public void addedReadingShowsInHistoryAndOnTheDashboard() throws Exception {
        MainPressureActivity first = openMain();
        first.binding.btnAddHistory.performClick();
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class,
                started(first, AddPressureActivity.class)).setup().get();
        // The category text is recomputed as each wheel settles; 135/85 gives stage 1.
        pick(add.binding.npSys, 135);
        pick(add.binding.npDia, 85);
        pick(add.binding.npPul, 70);
        assertEquals("Hypertension stage 1", add.binding.tvPressureType.getText().toString());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        add.binding.datePressure.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and updateDate both count months from 0, so the values pass straight
        // through.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The add screen shows dates without zero padding, in day/month/year order.
        assertEquals(new SimpleDateFormat("d/M/yyyy").format(yesterday.getTime()), add.binding.tvStartDate.getText().toString());
        add.binding.tvPressureType.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PressureGuideDialog);

        add.binding.ivAddNotes.performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        RecyclerView labels = notes.findViewById(R.id.rcv_chose_notes);
        layout(labels);
        // Nine built-in pressure labels; the note-editor test expects ten after adding one.
        assertEquals(9, labels.getAdapter().getItemCount());         // the pressure label list
        // The first label is the one the history row later shows as Signature.
        labels.getChildAt(0).findViewById(R.id.img_chose_note).performClick();
        notes.findViewById(R.id.btn_save_notes).performClick();
        add.binding.btnSavePressure.performClick();

        // Saving starts the main shell, which is then built from that intent so its fragments read
        // the new row.
        MainPressureActivity main = Robolectric.buildActivity(MainPressureActivity.class,
                started(add, MainPressureActivity.class)).setup().get();
        idle();
        assertEquals("135", fragment(main, HomeBpFragment.class).getBinding().tvSysValue.getText().toString());
        main.binding.btnHomeHistory.performClick();
        idle();
        View row = firstRow(fragment(main, HistoryBpFragment.class).getBinding().rcvHistory);
        assertEquals("Hypertension stage 1", text(row, R.id.tv_title));
        assertEquals("70", text(row, R.id.tv_pul_value));
        // The chosen label appears in the row's notes field.
        assertEquals("Signature", text(row, R.id.tv_notes));
    }

    @Test
    public void noteEditorAddsAPressureLabelAndHandsTheListBack() throws Exception {
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class).setup().get();
        add.binding.ivAddNotes.performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        // The dialog's add button leaves for NoteActivity; the intent is kept so the result can be
        // delivered back.
        notes.findViewById(R.id.btn_add_note).performClick();
        Intent toEditor = started(add, NoteActivity.class);
        NoteActivity editor = Robolectric.buildActivity(NoteActivity.class, toEditor).setup().get();
        editor.findViewById(R.id.btn_add_new_note).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.edt_note_name)).setText("Coffee");
        name.findViewById(R.id.btn_ok).performClick();
        editor.findViewById(R.id.btn_save_your_note).performClick();
        // A pressure label is stored under BP_NEW_NOTES, and the NEW_NOTES key stays empty.
        assertTrue(SharePrefUtils.getString(app, "BP_NEW_NOTES").contains("Coffee"));
        assertEquals("", SharePrefUtils.getString(app, "NEW_NOTES"));
        // Hands the editor's result intent back to the add screen as RESULT_OK, which must refresh
        // the still-open dialog's list.
        shadowOf(add).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(10, ((RecyclerView) notes.findViewById(R.id.rcv_chose_notes)).getAdapter().getItemCount());
    }

    @Test
    public void readingOpenedFromHistoryIsEditedThenDeleted() throws Exception {
        save(135, 85, 70, PressureType.HIGH_STATE1, System.currentTimeMillis());
        // Opening through the row's edit icon passes the stored reading, so the screen opens
        // titled Edit record with the wheels preset.
        AddPressureActivity edit = Robolectric.buildActivity(AddPressureActivity.class, openFirstRow()).setup().get();
        assertEquals("Edit record", edit.binding.tvTitleAddPb.getText().toString());
        assertEquals(135, edit.binding.npSys.getValue());
        pick(edit.binding.npSys, 145);
        edit.binding.btnSavePressure.performClick();
        // Still one row after saving, so the edit updated it, moving 145/85 into stage 2.
        Pressure p = DataBaseManager.INSTANCE.getAllPressureHistory().get(0);
        assertEquals(PressureType.HIGH_STATE2, p.getType());
        assertEquals(145, (int) p.getSys());

        AddPressureActivity again = Robolectric.buildActivity(AddPressureActivity.class, openFirstRow()).setup().get();
        again.binding.btnDelete.performClick();
        // tv_quit confirms the delete; the screen finishes and the table is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        assertTrue(again.isFinishing());
        assertTrue(DataBaseManager.INSTANCE.getAllPressureHistory().isEmpty());
    }

    @Test
    public void sampleRowOpensViewOnly() {
        // The table is empty here, yet History still has a first row to open, and opening it hides
        // both save and delete.
        AddPressureActivity view = Robolectric.buildActivity(AddPressureActivity.class, openFirstRow()).setup().get();
        assertEquals(View.GONE, view.binding.btnSavePressure.getVisibility());
        assertEquals(View.GONE, view.binding.btnDelete.getVisibility());
    }

    @Test
    public void historyFiltersByTypeAndDateRangeAndRefusesBadRanges() throws Exception {
        long now = System.currentTimeMillis();
        save(135, 85, 70, PressureType.HIGH_STATE1, now);
        save(110, 70, 60, PressureType.NORMAL, now - 10 * DAY);
        MainPressureActivity main = openMain();
        main.binding.btnHomeHistory.performClick();
        idle();
        HistoryBpFragment history = fragment(main, HistoryBpFragment.class);
        RecyclerView rows = history.getBinding().rcvHistory;
        // Both seeded readings count: today's stage-1 and the normal one from ten days ago.
        assertEquals(2, readings(rows));
        assertEquals(2, rows.getAdapter().getItemCount());           // no consent: no ad slot
        // Index 1 in the type list is Normal, leaving only the 110/70 reading; index 0 shows all
        // types again.
        chooseType(history, 1);                                      // Normal
        assertEquals(1, readings(rows));
        assertEquals("110", text(firstRow(rows), R.id.tv_sys_value));
        chooseType(history, 0);                                      // all types

        // A start three days back excludes the reading from ten days ago.
        pickDate(history, "popupStartWindow", -3);
        assertEquals(1, readings(rows));
        pickDate(history, "popupEndWindow", -5);                     // end before start
        assertEquals("Invalid date", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast so the next check cannot pass on the earlier message.
        ShadowToast.reset();
        pickDate(history, "popupStartWindow", 2);                    // future start
        assertEquals("Invalid date", ShadowToast.getTextOfLatestToast());
        // Neither rejected pick changed the filter: still one reading.
        assertEquals(1, readings(rows));
    }

    @Test
    public void exploreCardOpensItsArticle() {
        MainPressureActivity main = openMain();
        main.binding.btnHomeExplore.performClick();
        idle();
        // The second info card opens ExploreInfoActivity with only its own section visible.
        fragment(main, ExploreFragment.class).getView().findViewById(R.id.explor_info2).performClick();
        ExploreInfoActivity info = Robolectric.buildActivity(ExploreInfoActivity.class,
                started(main, ExploreInfoActivity.class)).setup().get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.viewInfo2).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.viewInfo0).getVisibility());
        info.findViewById(R.id.btnBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void settingsExportTheReadingsAndOfferRateAndPolicy() throws Exception {
        // A fixed parse time makes the exported Day and Time fields predictable. Of the two notes,
        // only Signature, flagged true, is expected in the CSV.
        long t = new SimpleDateFormat("d/MM/yyyy HH:mm:ss").parse("4/03/2024 08:30:00").getTime();
        List<Note> notes = new ArrayList<>();
        notes.add(new Note("Signature", 0, true, NotesAdapter.NoteType.NORMAL));
        notes.add(new Note("Crazy", 1, false, NotesAdapter.NoteType.NORMAL));
        DataBaseManager.INSTANCE.addPressureHistory(new Pressure(null, PressureType.HIGH_STATE1, t, 70, 135, 85, notes));
        // Robolectric keeps public Download outside its external-storage root (on a device it is
        // inside), and FileProvider caches the roots of an earlier test.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        ((Map<?, ?>) field(FileProvider.class, null, "sCache")).clear();
        MainPressureActivity main = openMain();
        main.binding.btnSetting.performClick();
        idle();
        SettingBpFragment setting = fragment(main, SettingBpFragment.class);

        setting.getBinding().btnExportFile.performClick();
        // Export starts a chooser whose EXTRA_INTENT is the share intent; the file travels as a
        // content URI from FileProvider.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The file name carries the day of export, so the CSV must have been written during this
        // test.
        String name = "MyBloodPressure_" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + ".csv";
        List<String> lines = Files.readAllLines(new File(downloads, name).toPath());
        assertEquals("Day,Time,Type,Systolic,Diastolic,Pulse,Notes", lines.get(0));
        // The notes field is quoted and followed by a trailing comma.
        assertEquals("4/03/2024,08:30:00,Hypertension stage 1,135,85,70,\"Signature\",", lines.get(1));

        setting.getBinding().btnPolicy.performClick();
        // The policy button opens a view intent; rate shows the same RatingDialog as the back
        // press.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        setting.getBinding().btnRate.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void languageFromSettingsRenamesStoredPressureNotes() throws Exception {
        List<Note> notes = new ArrayList<>();
        // Stored with a non-English name that the language change must rewrite.
        notes.add(new Note("Firma", 0, true, NotesAdapter.NoteType.NORMAL));
        DataBaseManager.INSTANCE.addPressureHistory(new Pressure(null, PressureType.NORMAL, System.currentTimeMillis(), 60, 110, 70, notes));
        MainPressureActivity main = openMain();
        main.binding.btnSetting.performClick();
        idle();
        fragment(main, SettingBpFragment.class).getBinding().btnLang.performClick();
        Intent lang = started(main, LanguageActivity.class);
        // Opened from pressure settings, the language screen receives IS_BP = 2.
        assertEquals(2, lang.getIntExtra("IS_BP", 0));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, lang).setup().get();
        language.findViewById(R.id.done).performClick();
        started(language, MainPressureActivity.class);
        // After Done, the stored note's name reads Signature.
        assertEquals("Signature", DataBaseManager.INSTANCE.getAllPressureHistory().get(0).getNotes().get(0).getName());
    }

    @Test
    public void categoryFollowsThePressureBands() throws Exception {
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class).setup().get();
        // Readings on both sides of each band edge. 119/79 is Normal and 120/79 Elevated; 130/79
        // and 125/80 are stage 1, the latter on diastolic alone. 125/90 is stage 2 on diastolic
        // alone, and 150/120 is a crisis on diastolic alone.
        int[][] readings = {{119, 79}, {120, 79}, {129, 79}, {130, 79}, {125, 80}, {140, 85}, {125, 90},
                {180, 100}, {150, 120}};
        String[] expected = {"Normal", "Elevated", "Elevated", "Hypertension stage 1", "Hypertension stage 1",
                "Hypertension stage 2", "Hypertension stage 2", "Hypertensive crisis", "Hypertensive crisis"};
        for (int i = 0; i < readings.length; i++) {
            pick(add.binding.npSys, readings[i][0]);
            pick(add.binding.npDia, readings[i][1]);
            // The failure message names the reading, so a broken band shows which pair failed.
            assertEquals(readings[i][0] + "/" + readings[i][1], expected[i], add.binding.tvPressureType.getText().toString());
        }
    }

    // ---- helpers ----

    private MainPressureActivity openMain() {
        MainPressureActivity main = Robolectric.buildActivity(MainPressureActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        // Runs every task due now without moving the fake clock, unlike the heart-rate helpers
        // that advance it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(int sys, int dia, int pulse, PressureType type, long time) {
        // The Pressure constructor takes pulse before sys and dia, which is a different order from
        // this helper's parameters.
        DataBaseManager.INSTANCE.addPressureHistory(new Pressure(null, type, time, pulse, sys, dia, new ArrayList<>()));
    }

    private static <T extends Fragment> T fragment(MainPressureActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        // Fails naming the missing fragment rather than returning null.
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next start.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps the edit icon of the first History row and returns the intent it starts. */
    private Intent openFirstRow() {
        // Builds a fresh shell on every call, so any earlier shell's started-activity queue is
        // left as it was.
        MainPressureActivity main = openMain();
        main.binding.btnHomeHistory.performClick();
        idle();
        firstRow(fragment(main, HistoryBpFragment.class).getBinding().rcvHistory).findViewById(R.id.iv_edit).performClick();
        return started(main, AddPressureActivity.class);
    }

    private static View firstRow(RecyclerView rows) {
        layout(rows);
        return rows.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Rows showing a reading; the ad slot (a row without a type) is left out. */
    private static int readings(RecyclerView rows) {
        int n = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // View type 0 is a reading row; any other type is skipped.
            if (rows.getAdapter().getItemViewType(i) == 0) n++;
        }
        return n;
    }

    private static void chooseType(HistoryBpFragment history, int index) {
        // filler_view opens the type dropdown; its list is then laid out so row index can be
        // tapped.
        history.getBinding().ddAlltype.findViewById(R.id.filler_view).performClick();
        RecyclerView types = history.getBinding().ddAlltype.findViewById(R.id.rcv_filter_category);
        layout(types);
        types.getChildAt(index).performClick();
    }

    private static void layout(View v) {
        // Exactly 1080 wide and up to 4000 tall, so a short list lays out all its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The wheel stops on {@code value}: the library's own scroll path, which tells the listener. */
    private static void pick(NumberPicker picker, int value) throws Exception {
        // The method is private, so the test depends on its exact name and signature in the
        // NumberPicker library.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(picker, value, true);
    }

    /** Taps the day {@code days} from today in a History date popup. */
    private static void pickDate(HistoryBpFragment history, String popup, int days) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // Passing null reads the popup as a static field of HistoryBpFragment.
        PopupWindow window = (PopupWindow) field(HistoryBpFragment.class, null, popup);
        CalendarView cal = window.getContentView().findViewById(R.id.calendar_view);
        // CalendarView hands work to its mDelegate; calling that delegate's listener acts as a tap
        // on the day.
        Object delegate = field(CalendarView.class, cal, "mDelegate");
        ((CalendarView.OnDateChangeListener) field(delegate.getClass(), delegate, "mOnDateChangeListener"))
                .onSelectedDayChange(cal, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
    }

    private static Object field(Class<?> c, Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on that exact class, so c must be the
        // declaring class; o is null for statics.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

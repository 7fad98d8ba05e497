/*
 * Tests DataBaseManager directly against the history, pressure and heart-rate databases, with no
 * activity involved. Every test starts from empty tables, because open deletes each stored row
 * after opening the three databases. The seeding test reads back the JSON that the init calls
 * write into shared preferences and decodes it with Gson. Together the tests check that readings
 * keep their notes, target ranges, types and values across add, update and delete, and that the
 * seeded lists have the sizes and order the screens expect.
 */
package com.pritevik.tracker.checkglucose.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.DropDownModel;
import com.pritevik.tracker.checkglucose.models.HeartRateType;
import com.pritevik.tracker.checkglucose.models.PressureType;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer through DataBaseManager, as SplashActivity opens it and the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * This singleton is shared with app code, so its open databases persist between tests in the
     * same JVM.
     */
    private static final DataBaseManager DB = DataBaseManager.INSTANCE;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @Before
    public void open() {
        DB.initDataBase(ctx);
        DB.initPressureDataBase(ctx);
        DB.initHeartRateDataBase(ctx);
        // Rows are deleted one at a time; otherwise a database instance reused from an earlier
        // test would still hold its readings.
        for (History h : DB.getAllHistory()) DB.deleteHistory(h);
        for (Pressure p : DB.getAllPressureHistory()) DB.deletePressureHistory(p);
        for (HeartRateEntity e : DB.getAllHeartRate()) DB.deleteHeartRate(e);
    }

    @Test
    public void readingAddedFoundUpdatedRetargetedDeleted() {
        Note note = new Note("after meal", 2, true, NotesAdapter.NoteType.NORMAL);
        TargetRange target = new TargetRange(new Condition("CDD0004", "Before eating"), 4f, 5.5f, 7f, 0);
        // The probe has x 6, y 6.2, one note and the default-style range 4 / 5.5 / 7; it is the
        // lookup key both before and after it is stored.
        History probe = new History(null, "CDD0004", 6f, 6.2f, 1_700_000_000_000L, Collections.singletonList(note), target);
        // checkUser returns the stored readings that match the probe, so it is empty before
        // addHistory and holds exactly one row after it.
        assertTrue(DB.checkUser(probe).isEmpty());
        DB.addHistory(probe);
        List<History> found = DB.checkUser(probe);
        assertEquals(1, found.size());
        History saved = found.get(0);
        // The notes and target range compare equal after the round trip, which shows their fields
        // survive storage.
        assertEquals(Collections.singletonList(note), saved.getNotes());
        assertEquals(target, saved.getTargetRange());

        saved.setValueY(8.1f);
        // The row returned by checkUser is changed and written back; the only row is then reread
        // to see the new y.
        DB.updateHistory(saved);
        // A delta of 0 demands the exact float 8.1.
        assertEquals(8.1f, DB.getAllHistory().get(0).getValueY(), 0f);

        TargetRange changed = new TargetRange(target.getCondition(), 3.9f, 6f, 8f, 1);
        // updateTarget takes the config id; the stored reading for CDD0004 then carries the new
        // bounds 3.9 / 6 / 8 with the same condition.
        DB.updateTarget("CDD0004", changed);
        assertEquals(changed, DB.getAllHistory().get(0).getTargetRange());

        DB.deleteHistory(DB.getAllHistory().get(0));
        assertTrue(DB.getAllHistory().isEmpty());
    }

    @Test
    public void pressureAndHeartRateKeepTypeAndNotes() {
        List<Note> notes = Collections.singletonList(new Note("Run", 3, true, NotesAdapter.NoteType.EDITABLE));
        // The pressure values follow time 5 as 72, 145 and 92; 145 is the sys value checked below.
        DB.addPressureHistory(new Pressure(null, PressureType.HIGH_STATE2, 5L, 72, 145, 92, notes));
        DB.addNewheartRateData(new HeartRateEntity(null, HeartRateType.FAST, 6L, 120));

        // get(0) can be used because open emptied both tables first, so each holds just the row
        // added above.
        Pressure p = DB.getAllPressureHistory().get(0);
        assertEquals(PressureType.HIGH_STATE2, p.getType());
        assertEquals(notes, p.getNotes());
        assertEquals(Integer.valueOf(145), p.getSys());
        HeartRateEntity hr = DB.getAllHeartRate().get(0);
        assertEquals(HeartRateType.FAST, hr.getType());
        assertEquals(Integer.valueOf(120), hr.getValue());
    }

    @Test
    public void seedingWritesWhatTheScreensRead() {
        // All five seeders run before the reads, and each writes one JSON list under its own key.
        DB.initCondition(ctx);
        DB.initTargetRange(ctx);
        DB.initNotes(ctx);
        DB.initBpNotes(ctx);
        DB.initFilter(ctx);

        List<Condition> conditions = read("CONDITIONS_KEY", new TypeToken<List<Condition>>() {});
        List<TargetRange> targets = read("TARGETS_KEY", new TypeToken<List<TargetRange>>() {});
        // There are nine conditions in ConfigId order, and the target at each index wraps the
        // condition at the same index.
        assertEquals(9, conditions.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(DataBaseManager.ConfigId.values()[i].name(), conditions.get(i).getIdConfig());
            assertEquals(conditions.get(i), targets.get(i).getCondition());
        }
        // The name is read through string resources, so the check follows the test locale.
        assertEquals(ctx.getString(R.string.before_eating), conditions.get(3).getName());
        // The fifth target holds 4 / 7.8 / 8.5 with a final value of 0.
        assertEquals(new TargetRange(conditions.get(4), 4f, 7.8f, 8.5f, 0), targets.get(4));

        List<Note> notes = read("NOTE_KEY", new TypeToken<List<Note>>() {});
        List<Note> bpNotes = read("BP_NOTE_KEY", new TypeToken<List<Note>>() {});
        assertEquals(9, notes.size());
        // The ninth note, at index 8, carries 8 as its second field and is not selected.
        assertEquals(new Note(ctx.getString(R.string.evening), 8, false, NotesAdapter.NoteType.NORMAL), notes.get(8));
        assertEquals(new Note(ctx.getString(R.string.signture), 0, false, NotesAdapter.NoteType.NORMAL), bpNotes.get(0));

        List<DropDownModel> filter = read("FILTER_ITEMS", new TypeToken<List<DropDownModel>>() {});
        assertEquals(5, filter.size());
        // Filter ids are strings; the fifth one is "4".
        assertEquals("4", filter.get(4).getId());
        assertEquals(ctx.getString(R.string.diabetes), filter.get(4).getName());
    }

    private <T> List<T> read(String key, TypeToken<List<T>> type) {
        // The TypeToken keeps the element type at run time, so Gson builds Condition, TargetRange,
        // Note or DropDownModel objects rather than generic maps.
        return gson.fromJson(SharePrefUtils.getString(ctx, key), type.getType());
    }
}

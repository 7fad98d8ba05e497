/*
 * Sets up blood-sugar Robolectric tests so that the app's databases are open and the default
 * targets, notes, filter and unit are stored before each test runs. It also offers helpers to
 * start MainActivity, store readings, read started intents and view text, and click RecyclerView
 * rows. openLikeSplash must run before any helper touches DataBaseManager, because seed and the
 * screens read what it opened. restoreLocale puts back the JVM locale that was captured when the
 * test instance was built. main and clickRow end by idling the main looper, so posted UI work has
 * run before any assertion.
 */
package com.pritevik.tracker.checkglucose.bloodsugar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.service.AlarmService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each blood-sugar test the way SplashActivity leaves the app: databases open, defaults seeded. */
@RunWith(RobolectricTestRunner.class)
public abstract class BloodSugarTestBase {
    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    static final long HOUR = 3_600_000L;
    private final Locale locale = Locale.getDefault();
    Application app;

    @Before
    public void openLikeSplash() {
        // English is forced so that text assertions match English string resources whatever the
        // host locale is.
        Locale.setDefault(Locale.ENGLISH);
        app = RuntimeEnvironment.getApplication();
        // The history database must be open before its rows are deleted below.
        DataBaseManager.INSTANCE.initDataBase(app);
        DataBaseManager.INSTANCE.initPressureDataBase(app);
        // Room's instance outlives a test, so its rows are cleared.
        for (History h : DataBaseManager.INSTANCE.getAllHistory()) DataBaseManager.INSTANCE.deleteHistory(h);
        // These run after clearing, so every test starts with the default configuration and no
        // readings; they write the condition, target, note and filter lists into shared
        // preferences.
        DataBaseManager.INSTANCE.initTargetRange(app);
        DataBaseManager.INSTANCE.initCondition(app);
        DataBaseManager.INSTANCE.initNotes(app);
        DataBaseManager.INSTANCE.initBpNotes(app);
        DataBaseManager.INSTANCE.initFilter(app);
        // The unit preference is fixed to 1, so any unit-dependent text is the same in every test.
        SharePrefUtils.putInteger(app, "UNIT_KEY", 1);
        // Marking the app as rated keeps back presses from raising the rating dialog in these
        // tests.
        SharePrefUtils.forceRated(app);
        // A static flag keeps its value between tests in the same JVM, so it is reset here.
        AlarmService.isServiceRunning = false;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);   // SystemUtil.setLocale changes the JVM default
    }

    MainActivity main(Intent intent) {
        // setup() runs create, start and resume with the given intent before idling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** A stored reading with the seeded default targets 4 / 5.5 / 7 mmol/L. */
    static void seed(String id, String name, float value, long time, Note... notes) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // x is the day of the month plus the hour as a fraction of a day; for the 15th at 18:00 it
        // is 15 + 18/24 = 15.75. It uses the default time zone through Calendar.getInstance.
        float x = c.get(Calendar.DAY_OF_MONTH) + c.get(Calendar.HOUR_OF_DAY) / 24f;
        // The same id names both the History and its Condition, and each stored reading carries
        // its own default target range; the varargs notes are copied into a mutable ArrayList.
        DataBaseManager.INSTANCE.addHistory(new History(null, id, x, value, time, new ArrayList<>(Arrays.asList(notes)),
                new TargetRange(new Condition(id, name), 4f, 5.5f, 7f, 0)));
    }

    static Intent next(Activity activity) {
        // Robolectric removes and returns the next recorded activity start; a null result fails
        // the test when nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    static String text(View root, int id) {
        // This throws ClassCastException when the view is not a TextView, and NullPointerException
        // when the id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // The search covers the whole window through its decor view.
        return text(a.getWindow().getDecorView(), id);
    }

    static void layout(View view) {
        // A fixed, exact 1080 x 4000 pixel measure gives the RecyclerView a size, so holders exist
        // for the rows that fit before they are looked up.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static View row(RecyclerView list, int position) {
        layout(list);
        // A position outside the laid-out rows has no holder, and that gives a
        // NullPointerException here; only rows that fit in 4000 pixels can be reached.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        // row lays the list out first, so the holder exists before the click.
        row(list, position).performClick();
        idle();
    }

    static void idle() {
        // Runs the main-looper tasks that fall due within one second of simulated time, delayed
        // ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Shared setup for the heart-rate tests. Before each test it opens the heart-rate database through
 * DataBaseManager and deletes every stored reading. Helpers then seed readings, open
 * MainHeartRateActivity with both start-up flags off, advance the main looper and find an attached
 * fragment by class. app is only assigned in setUp, so subclasses must not use it from field
 * initialisers.
 */
package com.pritevik.tracker.checkglucose.heartrate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.HeartRateType;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared setup: an empty heart-rate table (Room keeps one instance per JVM), seeding and opening the shell. */
public abstract class HeartRateTestBase {
    /**
     * 24 × 3,600,000 = 86,400,000 ms.
     */
    static final long DAY = 24 * 3600_000L;
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DataBaseManager.INSTANCE.initHeartRateDataBase(app);
        for (HeartRateEntity e : DataBaseManager.INSTANCE.getAllHeartRate()) {
            DataBaseManager.INSTANCE.deleteHeartRate(e);
        }
    }

    static void seed(HeartRateType type, long time, int value) {
        DataBaseManager.INSTANCE.addNewheartRateData(new HeartRateEntity(null, type, time, value));
    }

    MainHeartRateActivity open() {
        SharePrefUtils.putBoolean(app, "ATTENTION_ON", false);
        SharePrefUtils.putBoolean(app, "IS_SET_ALARM_FIRST", false);
        MainHeartRateActivity a = Robolectric.buildActivity(MainHeartRateActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // Advances the fake clock by 100 ms, so work delayed up to that long also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static <T> T fragment(MainHeartRateActivity a, Class<T> cls) {
        // findFirst().get() throws NoSuchElementException when no fragment of that class is
        // attached.
        return a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast).findFirst().get();
    }
}

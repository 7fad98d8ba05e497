/*
 * Checks the heart-rate reminder under Robolectric. The first test covers the reminder dialog
 * shown after a first reading, which stores a time and arms an AlarmManager alarm. The second
 * covers the broadcast receiver, which posts a notification and re-arms itself six hours ahead
 * unless the setting is off. The third opens the notification's tap intent after the database
 * statics and the application have been reset. Alarms and notifications are read back from
 * Robolectric's shadows. The first test leaves IS_SET_ALARM_FIRST unwritten so that the reminder
 * dialog becomes the latest dialog; the other tests clear it before building an activity.
 */
package com.pritevik.tracker.checkglucose.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.draratia.tracker.pedometer.heathandfitness.watertracker.HeartRateAlarmBroadcastReceiver;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.CreateAlarmDialog;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.manual.ManualActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.home.HomeHeartRateFragment;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.setting.SettingHeartRateFragment;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.HeartRateType;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/** Heart-rate reminders: the alarm dialog, AlarmHelper and the 6-hour receiver chain. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateReminderTest extends HeartRateTestBase {

    @Test
    public void firstReadingPromptsReminderThatStoresTimeAndArmsAlarm() {
        // The only reading is dated 03:30 today, so the dialog's preset is six hours later.
        Calendar record = Calendar.getInstance();
        record.set(Calendar.HOUR_OF_DAY, 3);
        record.set(Calendar.MINUTE, 30);
        seed(HeartRateType.NORMAL, record.getTimeInMillis(), 72);
        // Only ATTENTION_ON is switched off here, so the reminder dialog is the one ShadowDialog
        // reports as latest.
        SharePrefUtils.putBoolean(app, "ATTENTION_ON", false);
        MainHeartRateActivity a = Robolectric.buildActivity(MainHeartRateActivity.class).setup().get();
        // Runs posted main-looper work so the dialog is actually shown before it is read.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CreateAlarmDialog);     // preset 09:30 AM (record + 6 h)
        // Switching the 09:30 preset to PM makes the chosen time 21:30, which the stored hour and
        // minute checks below expect.
        d.findViewById(R.id.btn_pm).performClick();
        d.findViewById(R.id.btn_add).performClick();
        // Android 13+: the notification permission is asked first, nothing is stored yet.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is the default handed to getLong, so reading it back means HR_ALARM_TIME was never
        // written by the first tap.
        assertEquals(-1L, (long) SharePrefUtils.getLong(app, "HR_ALARM_TIME", -1L));

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With the permission now granted, the same button stores the time and arms the alarm
        // instead of asking again.
        d.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse(d.isShowing());
        // Saving clears the first-alarm flag; true is passed as the default so an unwritten key
        // would fail this check.
        assertFalse(SharePrefUtils.getBoolean(app, "IS_SET_ALARM_FIRST", true));
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(SharePrefUtils.getLong(app, "HR_ALARM_TIME", -1L));
        // 21 is the 24-hour form of 9 PM, from the 09:30 preset switched to PM.
        assertEquals(21, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));
        // getNextScheduledAlarm gives the earliest alarm the shadow holds; its PendingIntent must
        // target the heart-rate receiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(HeartRateAlarmBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        stored.set(Calendar.SECOND, 0);
        // If 21:30 has already passed when the test runs, for example at 22:10, the expected
        // trigger becomes now. The one-minute delta absorbs the milliseconds left after zeroing
        // seconds.
        assertEquals(Math.max(stored.getTimeInMillis(), System.currentTimeMillis()), alarm.triggerAtTime, 60_000d);
    }

    @Test
    public void receiverPostsReminderOpeningHeartRateAndRearmsUnlessSwitchedOff() {
        ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The stored reminder is two hours ahead, so re-arming from settings must schedule a
        // future time that can be told apart from now + 6 h.
        long stored = System.currentTimeMillis() + 2 * 3600_000L;
        SharePrefUtils.putlong(app, "HR_ALARM_TIME", stored);
        SharePrefUtils.putBoolean(app, "ALARM_HR_ENABLE", false);
        // With ALARM_HR_ENABLE false, the receiver must neither notify nor schedule; both shadows
        // stay empty.
        new HeartRateAlarmBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(0, notes.size());
        assertNull(alarms.getNextScheduledAlarm());

        // Switched back on in the settings: the reminder is armed again for the stored time.
        MainHeartRateActivity a = open();
        // The bottom menu's setting button brings up SettingHeartRateFragment, found afterwards by
        // class.
        a.binding.bottomHeartRateMenu.getBinding().btnHeartSetting.performClick();
        idle();
        // Toggling the switch from off turns the preference on and re-arms at the stored
        // HR_ALARM_TIME, not at now.
        fragment(a, SettingHeartRateFragment.class).getBinding().swAlarmSetting.performClick();
        assertTrue(SharePrefUtils.getBoolean(app, "ALARM_HR_ENABLE", false));
        assertEquals(stored, alarms.getNextScheduledAlarm().triggerAtTime, 60_000d);   // a double delta: the float overload rounds epoch millis by minutes
        // Now enabled, one receiver call posts exactly one notification.
        new HeartRateAlarmBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(1, notes.size());
        Notification n = notes.getAllNotifications().get(0);
        // The tap intent is the PendingIntent's saved intent; it must open MainHeartRateActivity.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainHeartRateActivity.class.getName(), tap.getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The chain re-arms 6 × 3,600,000 = 21,600,000 ms after the receiver ran, again targeting
        // the same receiver class.
        assertEquals(System.currentTimeMillis() + 6 * 3600_000L, next.triggerAtTime, 60_000d);
        assertEquals(HeartRateAlarmBroadcastReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderOpenedInANewProcessFindsTheReadingsAndSavesOne() {
        // These readings of 72 one day ago and 130 two days ago become the minimum and maximum the
        // home screen must show.
        seed(HeartRateType.NORMAL, System.currentTimeMillis() - DAY, 72);
        seed(HeartRateType.FAST, System.currentTimeMillis() - 2 * DAY, 130);
        new HeartRateAlarmBroadcastReceiver().onReceive(app, new Intent());
        // Only the tap intent is kept; it is replayed below as a fresh activity launch.
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The process has ended; a new one starts with the application, not the splash.
        for (String db : new String[] {"db", "pressureDb", "heartRateDb"}) {
            // Nulls the three static database references so that any screen reading them before
            // start-up reopens them would fail.
            ReflectionHelpers.setStaticField(DataBaseManager.class, db, null);
        }
        // Re-runs Application.onCreate on the same object; the reads and the save below only work
        // if it reopens the databases.
        app.onCreate();

        SharePrefUtils.putBoolean(app, "ATTENTION_ON", false);
        SharePrefUtils.putBoolean(app, "IS_SET_ALARM_FIRST", false);
        // Built from the tap intent, with both start-up flags cleared so no prompt covers the home
        // fragment.
        MainHeartRateActivity a = Robolectric.buildActivity(MainHeartRateActivity.class, tap).setup().get();
        idle();
        HomeHeartRateFragment home = fragment(a, HomeHeartRateFragment.class);
        assertEquals("130", home.getBinding().tvMaxValue.getText().toString());
        assertEquals("72", home.getBinding().tvMinValue.getText().toString());
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class).setup().get();
        manual.binding.edtValue.setText("101");
        manual.binding.tvSaveHr.performClick();
        // Two seeded readings plus the manual 101 give three rows, proving the write reaches the
        // reopened database.
        assertEquals(3, DataBaseManager.INSTANCE.getAllHeartRate().size());
    }
}

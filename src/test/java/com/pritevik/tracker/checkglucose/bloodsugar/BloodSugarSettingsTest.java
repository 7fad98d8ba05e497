/*
 * Drives the blood-sugar settings and reminder flows under Robolectric. The tests cover the
 * recommendation tabs and detail, the settings list with unit choice and outgoing links, the
 * target-range dialog, language change, CSV export to Downloads and the reminder dialog with its
 * notification permission. They also cover AlarmService's timed notifications. Each test clicks
 * views, then reads back values through SharePrefUtils, the readings in DataBaseManager.INSTANCE,
 * and the intents, services and notifications Robolectric records. The alarm tests depend on the
 * wall clock: stored times are set relative to System.currentTimeMillis, and runs are kept away
 * from a minute change.
 */
package com.pritevik.tracker.checkglucose.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.Finger;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.CreateAlarmDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.targetrange.TargetRangeDialog;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.export.ExportFileActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.feedback.FeedbackActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.RecommendFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommenddetail.RecommendDetailActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.SugarTargetActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.service.AlarmService;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Blood-sugar jobs: recommendations, settings (unit, targets, language, export, links) and reminders. */
public class BloodSugarSettingsTest extends BloodSugarTestBase {

    @Test
    public void recommendTabsFilterArticlesAndOpenDetail() {
        MainActivity main = main(new Intent());
        main.findViewById(R.id.btn_recommend).performClick();
        RecyclerView list = main.findViewById(R.id.rcv_recommned);
        assertEquals(main.getString(R.string.bloodsugar2), rowTitle(list, 1));            // no consent: no ad row
        // Each category button refills the list, checked through the title of its first article.
        main.findViewById(R.id.btnDiabetes).performClick();
        assertEquals(main.getString(R.string.diabetes1), rowTitle(list, 0));
        main.findViewById(R.id.btnLowBloodSugar).performClick();
        assertEquals(main.getString(R.string.lowblood1), rowTitle(list, 0));
        row(list, 0).findViewById(R.id.layoutItemRecom).performClick();
        // The detail screen is built from the intent the row click started, and shows that
        // article's title and body.
        Activity detail = Robolectric.buildActivity(RecommendDetailActivity.class, next(main)).setup().get();
        assertEquals(main.getString(R.string.lowblood1), text(detail, R.id.tv_title));
        assertEquals(main.getString(R.string.comlowblood1), text(detail, R.id.tv_message));
        // The native ad answers after the user has left the screen.
        RecommendFragment recommend = (RecommendFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendFragment).findFirst().get();
        // onReceive runs first and the fragment is then removed. idle() lets queued work run while
        // it is detached, and the test passes only if nothing throws.
        recommend.new RecommendBroadCast().onReceive(main, new Intent("action"));
        main.getSupportFragmentManager().beginTransaction().remove(recommend).commitNow();
        idle();
        assertFalse(recommend.isAdded());
    }

    @Test
    public void settingsUnitLinksAndReminderSwitch() {
        MainActivity main = main(new Intent());
        main.findViewById(R.id.btn_setting).performClick();
        idle();
        // mmol/L is the unit shown before any choice is stored.
        assertEquals(main.getString(R.string.mmol_l), text(main, R.id.txt_unit));
        main.findViewById(R.id.btn_unit).performClick();
        Intent unitIntent = next(main);
        UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, unitIntent).setup().get();
        Finger.tap(unit.findViewById(R.id.btn_back));                                    // back to settings, nothing started
        assertTrue(unit.isFinishing());
        assertNull(shadowOf(unit).getNextStartedActivity());
        // A fresh unit screen from the same intent, since the first one has finished.
        unit = Robolectric.buildActivity(UnitActivity.class, unitIntent).setup().get();
        unit.findViewById(R.id.itemMG).performClick();
        unit.findViewById(R.id.btnDone).performClick();
        // UNIT_KEY 2 is the value the mg/dL choice stores.
        assertEquals(2, SharePrefUtils.getInteger(app, "UNIT_KEY"));
        // The settings tab refreshes its unit label only when the unit screen's result is
        // delivered.
        shadowOf(main).receiveResult(unitIntent, Activity.RESULT_OK, null);
        assertEquals(main.getString(R.string.mg_dl), text(main, R.id.txt_unit));

        // Buttons and the screens they open, paired by index.
        int[] buttons = {R.id.btn_sugar_target, R.id.btn_lang, R.id.btn_export_file, R.id.btn_feedback};
        Class<?>[] screens = {SugarTargetActivity.class, LanguageActivity.class, ExportFileActivity.class, FeedbackActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        main.findViewById(R.id.btn_share).performClick();
        // Share goes through a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + app.getPackageName()));
        main.findViewById(R.id.btn_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        main.findViewById(R.id.sw_alarm_setting).performClick();
        // The switch defaults to on (true), so one click stores false.
        assertFalse(SharePrefUtils.getBoolean(app, "isAlarmEnable", true));

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("Great app");
        feedback.findViewById(R.id.btnSendFeedBack).performClick();
        Intent mail = next(feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback address leads the mailto URI and the typed text sits URL-encoded at its
        // end, so the URI is decoded before the end is checked.
        assertTrue(mail.getData().toString().startsWith("mailto:" + SharePrefUtils.email));
        assertTrue(Uri.decode(mail.getData().toString()).endsWith("Great app"));
    }

    @Test
    public void targetRangeIsCheckedAndReachesStoredReadings() {
        // Two readings under different conditions; only the Default target is edited, so only one
        // of them should change.
        seed("CDD0002", "Default", 6.5f, System.currentTimeMillis() - HOUR);
        seed("CDD0004", "Before eating", 6.5f, System.currentTimeMillis() - HOUR);
        SugarTargetActivity targets = Robolectric.buildActivity(SugarTargetActivity.class).setup().get();
        idle();
        row(targets.findViewById(R.id.rcv_sugar_target), 0).findViewById(R.id.ln_item).performClick();   // Default
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TargetRangeDialog);
        EditText low = dialog.findViewById(R.id.edt_low_value);
        EditText normal = dialog.findViewById(R.id.edt_normal_value);
        EditText pre = dialog.findViewById(R.id.edt_prediabetes_value);

        // A low limit under 1 mmol/L shows an alert; after two idle() runs the queued work has
        // hidden it again.
        low.setText("0.5");                                                       // below 1 mmol/L
        dialog.findViewById(R.id.btn_edit_target).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ln_alert).getVisibility());
        idle();
        idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.ln_alert).getVisibility());
        // "." parses to no number, yet it still only shows the alert.
        low.setText(".");                                                         // no number: the alert, no crash
        dialog.findViewById(R.id.btn_edit_target).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ln_alert).getVisibility());
        low.setText("4.0");
        // A normal limit that is not below the pre-diabetes limit (8.0 against 7.0) is refused
        // with no new dialog.
        normal.setText("8.0");                                                    // not below pre-diabetes 7.0
        dialog.findViewById(R.id.btn_edit_target).performClick();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // With 4.0 < 8.0 < 9.0 the limits are valid, and a confirmation dialog asks before
        // anything is stored.
        pre.setText("9.0");
        dialog.findViewById(R.id.btn_edit_target).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogQuestion);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();

        for (History h : DataBaseManager.INSTANCE.getAllHistory()) {
            boolean changed = h.getIdConfig().equals("CDD0002");
            // Readings under CDD0002 take the new 8 / 9 limits; the other keeps the defaults 5.5 /
            // 7.
            assertEquals(changed ? 8f : 5.5f, h.getTargetRange().getNormal(), 0f);
            assertEquals(changed ? 9f : 7f, h.getTargetRange().getPreDiabetes(), 0f);
        }
        List<TargetRange> stored = new Gson().fromJson(SharePrefUtils.getString(app, "TARGETS_KEY"),
                new TypeToken<List<TargetRange>>() {}.getType());
        assertEquals(8f, stored.get(1).getNormal(), 0f);
    }

    @Test
    public void languageRenamesStoredLabelsAndReadings() {
        seed("CDD0004", "Before eating", 5f, System.currentTimeMillis() - HOUR, new Note("Morning", 6, true, NotesAdapter.NoteType.NORMAL));
        Intent intent = new Intent(app, LanguageActivity.class).putExtra("IS_BP", 1);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        row(language.findViewById(R.id.rcv_lang), 3).findViewById(R.id.layoutItem).performClick();   // French
        language.findViewById(R.id.done).performClick();

        History renamed = DataBaseManager.INSTANCE.getAllHistory().get(0);
        // The language change rewrites names already stored: the reading's condition, its note,
        // and the condition list in preferences.
        assertEquals("Avant le repas", renamed.getTargetRange().getCondition().getName());
        assertEquals("Matin", renamed.getNotes().get(0).getName());
        assertTrue(SharePrefUtils.getString(app, "CONDITIONS_KEY").contains("Avant le repas"));
        // Done restarts the main screen so it shows the new language.
        assertEquals(MainActivity.class.getName(), next(language).getComponent().getClassName());
    }

    @Test
    public void exportWritesRowsToDownloadsAndShares() throws Exception {
        seed("CDD0002", "Default", 6.5f, System.currentTimeMillis() - HOUR, new Note("Morning", 6, true, NotesAdapter.NoteType.NORMAL));
        // A device's shared storage: Download lies under the external storage root the FileProvider serves.
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();   // roots of an earlier test
        // The export file is written during setup, and its name is shown in tv_file_name.
        ExportFileActivity export = Robolectric.buildActivity(ExportFileActivity.class).setup().get();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                text(export, R.id.tv_file_name));
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals("Day,Time,Blood sugar,Condition,Notes,Type", lines.get(0));
        // Columns end with value, condition, notes in quotes, and the band: 6.5 lies between the
        // default limits 5.5 and 7, hence Pre-diabetes.
        assertTrue(lines.get(1), lines.get(1).endsWith(",6.5,Default,\"Morning\",Pre-diabetes"));
        // A header and one line per stored reading.
        assertEquals(2, lines.size());

        export.findViewById(R.id.btn_save_to_device).performClick();
        assertEquals(export.getString(R.string.export_success), ShadowToast.getTextOfLatestToast());
        export.findViewById(R.id.btn_share_to).performClick();
        Intent send = next(export).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file goes out as a FileProvider URI whose authority is the package name.
        assertEquals("com.pritevik.tracker.checkglucose", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(file.getName()));
    }

    @Test
    public void alarmDialogStoresTimeAfterPermissionAndStartsService() {
        Calendar eight = Calendar.getInstance();
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 30);
        // A stored time of 8:30 that the dialog starts from.
        SharePrefUtils.putlong(app, "ALARM_Time_set", eight.getTimeInMillis());
        MainActivity main = main(new Intent());
        main.findViewById(R.id.btn_alarm).performClick();
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm instanceof CreateAlarmDialog);
        alarm.findViewById(R.id.sw_sound).performClick();
        // PM adds 12 to the hour, 8 + 12 = 20, and the minute 30 is kept.
        alarm.findViewById(R.id.btn_pm).performClick();
        alarm.findViewById(R.id.btn_add).performClick();
        // Android 13+: the first time asks for the notification permission, then saves and starts.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric records the permission request but never answers it, so the grant and the
        // callback are delivered by hand.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});

        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(SharePrefUtils.getLong(app, "ALARM_Time_set"));
        assertEquals(20, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, saved.get(Calendar.MINUTE));
        assertTrue(SharePrefUtils.getBoolean(app, "isAlarmSoundOn"));
        assertFalse(alarm.isShowing());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new time while the service runs: it is stopped and started again, to read the time.
        AlarmService.isServiceRunning = true;
        main.findViewById(R.id.btn_alarm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).performClick();
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void alarmServiceRemindsEverySixHoursAndWarnsOfMissingRecords() {
        // Keeps each run in the same minute as the stored times it compares against.
        awayFromMinuteEnd();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class).create();
        // On create the service goes to the foreground with notification 1000.
        assertEquals(1000, shadowOf(service.get()).getLastForegroundNotificationId());
        long now = System.currentTimeMillis();
        // Hours since the stored time: 0, 12 and 18 are multiples of 6 and give reminder 77777,
        // while 3 gives none.
        long[] offsets = {0, 12, 18, 3};
        for (long hours : offsets) {
            SharePrefUtils.putlong(app, "ALARM_Time_set", now - hours * HOUR);
            manager.cancelAll();
            service = Robolectric.buildService(AlarmService.class).create();   // a new time restarts the service
            service.startCommand(0, 1);
            assertEquals("slot " + hours + " h before", hours % 6 == 0, shadowOf(manager).getNotification(77777) != null);
            assertNull(shadowOf(manager).getNotification(66666));
        }
        // A day later at the same time, with no records in its slots: the missing-records warning.
        SharePrefUtils.putlong(app, "ALARM_Time_set", now - 24 * HOUR);
        service.startCommand(0, 1);
        assertNotNull(shadowOf(manager).getNotification(66666));
        // allowWhileIdle on the next scheduled alarm lets it fire in doze.
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().allowWhileIdle);   // runs on in doze

        Notification reminder = shadowOf(manager).getNotification(77777);
        // The reminder's expanded view is inflated to click its record button, which opens the add
        // screen.
        View big = reminder.bigContentView.apply(app, new FrameLayout(app));
        big.findViewById(R.id.btn_record_alarm).performClick();
        assertEquals(AddActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The service runs two or three times a minute; the next run in this minute repeats neither.
        manager.cancelAll();
        service.startCommand(0, 1);
        assertNull(shadowOf(manager).getNotification(77777));
        assertNull(shadowOf(manager).getNotification(66666));

        // Readings in each of the last day's four slots: no warning, however long ago the time was set.
        for (long hours : new long[] {24, 18, 12, 6}) seed("CDD0001", "Default", 5f, now - hours * HOUR);
        SharePrefUtils.putlong(app, "ALARM_Time_set", now - 72 * HOUR);
        manager.cancelAll();
        service = Robolectric.buildService(AlarmService.class).create();
        service.startCommand(0, 1);
        assertNotNull(shadowOf(manager).getNotification(77777));
        assertNull(shadowOf(manager).getNotification(66666));
        service.destroy();
        // Destroying the service clears the running flag the reminder dialog checks.
        assertFalse(AlarmService.isServiceRunning);
    }

    private static String rowTitle(RecyclerView list, int position) {
        // Title of the article shown at the given row.
        return text(row(list, position), R.id.tv_item_titlerecommend);
    }

    /** The service compares the current minute with the stored one; keep clear of a minute change. */
    private static void awayFromMinuteEnd() {
        // Sleeps in half-second steps until the second is below 55, leaving at least five seconds
        // before the minute changes; an interrupt ends the wait early.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 55) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

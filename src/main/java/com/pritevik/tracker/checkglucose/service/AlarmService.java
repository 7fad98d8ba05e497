/*
 * Runs a reminder loop as a started Android service that re-arms itself through AlarmManager every
 * 25 seconds. onCreate loads the stored reminder time and the sound and vibration switches,
 * schedules the first wakeup and posts an ongoing foreground notification. Each later
 * onStartCommand re-arms the alarm and holds a wake lock. Once per wall-clock minute it asks
 * isValidTime whether now is the reminder's hour and minute or 6, 12 or 18 hours later, then asks
 * isShowWarning whether the past day's slots lack records. The Calendar fields time to time3 are
 * shared scratch state, and isValidTime fills time before isShowWarning reads it; onDestroy
 * cancels the pending wakeup.
 */
package com.pritevik.tracker.checkglucose.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.add.views.AddActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmService extends Service {
    /**
     * Channel id shared by createNotificationChannel and every builder here; on Android 8 and
     * later the channel must exist before these notifications can show.
     */
    String chanelId = "Heart Rate chanel";
    /**
     * Static so other code can read it; true from onCreate until onDestroy.
     */
    public static boolean isServiceRunning;
    /**
     * Hours between reminder slots; four slots at this spacing cover one day, since 4 × 6 = 24.
     */
    int repeatTime = 6;
    /**
     * time holds the stored reminder time, and time1 to time3 are derived slots rebuilt on each
     * check, so their values between calls mean nothing.
     */
    Calendar time;
    Calendar time1;
    Calendar time2;
    Calendar time3;
    /**
     * Both switches are read only in onCreate, so a changed setting takes effect when the service
     * is next created.
     */
    boolean isAlarmSoundOn;
    boolean isVibrateOn;
    boolean isAlarmEnable;
    /**
     * Epoch minute of the last reminder or warning; -1 matches no real minute, so the first run is
     * never skipped.
     */
    long lastReminderMinute = -1L;
    @Override
    public void onCreate() {
        super.onCreate();
        isAlarmSoundOn = SharePrefUtils.getBoolean(this, "isAlarmSoundOn");
        isVibrateOn = SharePrefUtils.getBoolean(this, "isVibrateOn");
        time = Calendar.getInstance(Locale.ROOT);
        time1 = Calendar.getInstance(Locale.ROOT);
        time2 = Calendar.getInstance(Locale.ROOT);
        time3 = Calendar.getInstance(Locale.ROOT);
        isServiceRunning = false;
        // Defaults to the current time when no reminder time is stored, so the reminder hour and
        // minute are then those of service creation.
        Long timeTimeStamp = SharePrefUtils.getLong(getApplicationContext(), "ALARM_Time_set", Calendar.getInstance().getTimeInMillis());
        time.setTimeInMillis(timeTimeStamp);
        isServiceRunning = true;
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Intent yourIntent = new Intent(getApplicationContext(), AlarmService.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, yourIntent, PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with an equal intent yields the same PendingIntent, so each call
        // replaces the pending alarm rather than adding one. 25 seconds is under a minute, so when
        // alarms arrive on time every minute gets at least one run, sometimes two or three.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 25000L, pendingIntent);
        // Both notification paths need the channel; showNotification calls it again, and
        // re-creating an existing channel leaves its importance as it was.
        createNotificationChannel();

        // Ongoing status notification, posted with id 1000 while the service runs.
        RemoteViews contentView = new RemoteViews(this.getPackageName(), R.layout.layout_notification_alarm_on);
        showNotification(contentView);

    }


    private void createNotificationChannel() {
        // Channels exist only from Android 8 (API 26); on older versions the builders ignore the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "BloodSugar Notification";
            String description = "";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(chanelId, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-arms before any check, so the 25-second chain continues even if a later step throws.
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        Intent yourIntent = new Intent(getApplicationContext(), AlarmService.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, yourIntent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 25000L, pendingIntent);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running through the database query and notification
        // work, and is released before returning.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyTag");
        wakeLock.acquire();
        Log.d("show noti", " service");
        // Defaults to true, so alarms count as enabled until the setting is stored as false.
        isAlarmEnable = SharePrefUtils.getBoolean(getApplicationContext(), "isAlarmEnable", true);
        // A minute that has already reminded or warned is skipped, as the service runs two or
        // three times in each minute. Otherwise isValidTime runs first, even when alarms are
        // disabled, because it reloads time, which isShowWarning reuses without reloading it.
        long currentMinute = System.currentTimeMillis() / 60000L;
        if (currentMinute != lastReminderMinute) {
            if (isValidTime() && isAlarmEnable) {
                lastReminderMinute = currentMinute;
                showNotification();
            }
            // isAlarmEnable is tested first, so the history query is skipped when alarms are off.
            // A warning needs now to be the reminder's own hour and minute, which also passes
            // isValidTime, so in one run the warning always comes after the reminder.
            if (isAlarmEnable && isShowWarning()) {
                lastReminderMinute = currentMinute;
                showNotiWarning();
            }
        }
        wakeLock.release();
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Warns only at the reminder's hour and minute, on a day whose day-of-month differs from the
     * stored time's, and only when at least one of the four slots has no record. The slots are
     * anchored on the day before today.
     */
    private boolean isShowWarning() {
        // Loads every stored record on the thread that runs onStartCommand, which for a service is
        // the main thread.
        List<History> allHistory = DataBaseManager.INSTANCE.getAllHistory();
        List<History> list1 = new ArrayList<>();
        List<History> list2 = new ArrayList<>();
        List<History> list3 = new ArrayList<>();
        List<History> list4 = new ArrayList<>();
        Calendar nCalendar = Calendar.getInstance(Locale.ROOT);
        // base is yesterday at the reminder's hour and minute; the four slots follow at 6-hour
        // steps, so together they cover the 24 hours ending at today's reminder time.
        Calendar base = Calendar.getInstance(Locale.ROOT);
        base.add(Calendar.DATE, -1);
        base.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        base.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        time1.setTimeInMillis(base.getTimeInMillis());
        time1.add(Calendar.HOUR_OF_DAY, repeatTime);
        time2.setTimeInMillis(base.getTimeInMillis());
        // Worked example with time at 08:00: time1 = 14:00; time2 = time + 12 h = 20:00; time3 =
        // time + 18 h = 02:00 next day.
        time2.add(Calendar.HOUR_OF_DAY, repeatTime * 2);
        time3.setTimeInMillis(base.getTimeInMillis());
        time3.add(Calendar.HOUR_OF_DAY, repeatTime * 3);
        // With no records every slot is empty, so only the time test remains.
        if (allHistory.isEmpty()) {
            return nCalendar.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)
                    && nCalendar.get(Calendar.MINUTE) == time.get(Calendar.MINUTE)
                    && nCalendar.get(Calendar.DATE) != time.get(Calendar.DATE);
        }
        // A record fills a slot when its hour-of-day and day-of-month match the slot's; minute,
        // month and year are not compared, so 08:45 fills the 08:00 slot, and so does a record at
        // that hour on the same day number of another month.
        for (History history : allHistory) {
            Calendar calendar = Calendar.getInstance(Locale.ROOT);
            calendar.setTimeInMillis(history.getTimeDate());
            if (calendar.get(Calendar.HOUR_OF_DAY) == base.get(Calendar.HOUR_OF_DAY)
                    && calendar.get(Calendar.DATE) == base.get(Calendar.DATE)) {
                list1.add(history);
            }

            if (calendar.get(Calendar.HOUR_OF_DAY) == time1.get(Calendar.HOUR_OF_DAY)
                    && calendar.get(Calendar.DATE) == time1.get(Calendar.DATE)) {
                list2.add(history);
            }
            if (calendar.get(Calendar.HOUR_OF_DAY) == time2.get(Calendar.HOUR_OF_DAY)
                    && calendar.get(Calendar.DATE) == time2.get(Calendar.DATE)) {
                list3.add(history);
            }
            if (calendar.get(Calendar.HOUR_OF_DAY) == time3.get(Calendar.HOUR_OF_DAY)
                    && calendar.get(Calendar.DATE) == time3.get(Calendar.DATE)) {
                list4.add(history);
            }
        }
        // Because the date test uses the stored time's day-of-month alone, no warning comes on the
        // day the reminder time was saved, nor on that day number in later months.
        return (list1.size() == 0 || list2.size() == 0 || list3.size() == 0
                || list4.size() == 0)
                && nCalendar.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)
                && nCalendar.get(Calendar.MINUTE) == time.get(Calendar.MINUTE)
                && nCalendar.get(Calendar.DATE) != time.get(Calendar.DATE);
    }

    /**
     * Reloads the stored time on every call, so a reminder time saved elsewhere is seen within
     * about 25 seconds. Returns true when now's minute equals the stored minute and now's hour
     * equals any of the four slot hours.
     */
    private Boolean isValidTime() {
        // With nothing stored the default is now, so hour and minute match and this returns true
        // in each new minute, unless a minute boundary falls between this read and the next.
        Long timeTimeStamp = SharePrefUtils.getLong(this, "ALARM_Time_set", Calendar.getInstance(Locale.ROOT).getTimeInMillis());
        time.setTimeInMillis(timeTimeStamp);
        Calendar nCalendar = Calendar.getInstance(Locale.ROOT);
        // Worked example: a stored 21:30 gives slot hours 21, 3, 9 and 15, so reminders fire at
        // 21:30, 03:30, 09:30 and 15:30.
        time1.setTimeInMillis(time.getTimeInMillis());
        time1.add(Calendar.HOUR_OF_DAY, repeatTime);
        time2.setTimeInMillis(time.getTimeInMillis());
        time2.add(Calendar.HOUR_OF_DAY, repeatTime * 2);
        time3.setTimeInMillis(time.getTimeInMillis());
        time3.add(Calendar.HOUR_OF_DAY, repeatTime * 3);
        Log.d("show noti", "time: " + time.get(Calendar.HOUR_OF_DAY));
        Log.d("show noti", "min: " + time.get(Calendar.MINUTE));

        // Only hour and minute are compared, never the date, so the slots repeat every day.
        if (nCalendar.get(Calendar.MINUTE) == time.get(Calendar.MINUTE)) {
            if (nCalendar.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)) {
                Log.d("show noti", "3");
                return true;
            }
            if (nCalendar.get(Calendar.HOUR_OF_DAY) == time1.get(Calendar.HOUR_OF_DAY)) {
                Log.d("show noti", "3");
                return true;
            }

            if (nCalendar.get(Calendar.HOUR_OF_DAY) == time2.get(Calendar.HOUR_OF_DAY)) {
                Log.d("show noti", "3");
                return true;
            }

            if (nCalendar.get(Calendar.HOUR_OF_DAY) == time3.get(Calendar.HOUR_OF_DAY)) {
                Log.d("show noti", "3");
                return true;
            }
        }
        return false;
    }

    /**
     * 12-hour clock with an AM/PM marker, in the default locale at the time the service instance
     * is created.
     */
    DateFormat formatter = new SimpleDateFormat("hh:mm a");

    private void showNotification() {

        SystemUtil.setLocale(this);
        Calendar cal = Calendar.getInstance(Locale.ROOT);
        // The next-alert label is simply now plus 6 hours; this 6 is a separate literal from
        // repeatTime, so changing one leaves the other as it is. At 08:00 the label reads 02:00
        // PM, and the local named time hides the Calendar field inside this method.
        cal.add(Calendar.HOUR_OF_DAY, 6);
        String time = formatter.format(new Date(cal.getTimeInMillis()));
        AppOpenManager.getInstance().disableAppResumeWithActivity(AddActivity.class);
        Intent resultIntent = new Intent(getApplicationContext(), AddActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The warning's intent uses the same request code 1, and extras don't count when
        // PendingIntents are matched. The differing action keeps the two apart; with equal actions
        // FLAG_IMMUTABLE would hand back whichever was created first.
        resultIntent.setAction("NOTI_CLICk");
        RemoteViews contentSmall = new RemoteViews(this.getPackageName(), R.layout.layout_notification_small);
        RemoteViews contentBig = new RemoteViews(this.getPackageName(), R.layout.layout_notification_alarm_big);
        PendingIntent resultPending = PendingIntent.getActivity(getApplicationContext(), 1, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        // The same PendingIntent serves the record button in both the collapsed and expanded
        // layouts.
        contentSmall.setOnClickPendingIntent(R.id.btn_record_small, resultPending);
        contentBig.setOnClickPendingIntent(R.id.btn_record_alarm, resultPending);
        contentSmall.setTextViewText(R.id.tv_next_alarm, time);
        contentBig.setTextViewText(R.id.tv_next_alarm, time);
        contentSmall.setTextViewText(R.id.textView23, this.getString(R.string.time_to_add_a_new_record));
        contentSmall.setTextViewText(R.id.tv_alarm_message, this.getString(R.string.next_alert_s));
        contentSmall.setTextViewText(R.id.btn_record_small, this.getString(R.string.record));
        contentBig.setTextViewText(R.id.textView23, this.getString(R.string.time_to_add_a_new_record));
        contentBig.setTextViewText(R.id.tv_alarm_message, this.getString(R.string.next_alert_s));
        contentBig.setTextViewText(R.id.btn_record_alarm, this.getString(R.string.record));
        Notification notification = new NotificationCompat.Builder(this, chanelId)
                .setSmallIcon(R.drawable.logo_small)
                .setCustomContentView(contentSmall)
                .setCustomBigContentView(contentBig)
                .setPriority(NotificationCompat.PRIORITY_MAX).build();
        // Posts with id 77777 and makes it the service's foreground notification; the warning uses
        // 66666 and the status notification 1000.
        startForeground(77777, notification);
        if (isAlarmSoundOn) {
            // A new player for each alert, released when playback completes.
            MediaPlayer player = MediaPlayer.create(this, R.raw.alarm_sound);
            player.setOnCompletionListener(mp -> mp.release());
            player.start();
        }
        if (isVibrateOn) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // VibrationEffect exists from Android 8 (API 26); older versions take the plain 500 ms
            // duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
        }
    }

    private void showNotiWarning() {
        SystemUtil.setLocale(this);
        // One collapsed layout only, set through setContent rather than separate small and big
        // views.
        RemoteViews contentSmall = new RemoteViews(this.getPackageName(), R.layout.layout_notification_warnning);
        Intent resultIntent = new Intent(getApplicationContext(), AddActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extra takes no part in PendingIntent matching; the action NOTI_Blood is what
        // separates this from the reminder intent.
        resultIntent.putExtra("IS_START_FROM_NOTI", 1);
        resultIntent.setAction("NOTI_Blood");
        PendingIntent resultPending = PendingIntent.getActivity(getApplicationContext(), 1, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        contentSmall.setOnClickPendingIntent(R.id.btn_record_warning, resultPending);

        contentSmall.setTextViewText(R.id.textView23, this.getString(R.string.forgot_to_add_bp_record));
        contentSmall.setTextViewText(R.id.tv_alarm_message, this.getString(R.string.some_records_are_missing));
        contentSmall.setTextViewText(R.id.btn_record_warning, this.getString(R.string.record));

        Notification notification = new NotificationCompat.Builder(this, chanelId)
                .setSmallIcon(R.drawable.logo_small)
                .setContent(contentSmall)
                .setPriority(NotificationCompat.PRIORITY_MAX).build();
        startForeground(66666, notification);
        if (isAlarmSoundOn) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.alarm_sound);
            player.setOnCompletionListener(mp -> mp.release());
            player.start();
        }
        if (isVibrateOn) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
        }
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        cancelAlarms();
        stopSelf();
        super.onDestroy();
    }

    /**
     * Rebuilds a PendingIntent equal to the scheduled one (same component, request code 0 and
     * flags) so that AlarmManager.cancel finds and removes it, ending the 25-second chain.
     */
    private void cancelAlarms() {
        AlarmManager alarm = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getBaseContext(), AlarmService.class);
        PendingIntent pIntent = PendingIntent.getService(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarm.cancel(pIntent);
    }


    /**
     * Builds the status notification that onCreate posts; setOngoing keeps the user from swiping
     * it away, and tapping opens AddActivity with its declared parent stack behind it.
     */
    private void showNotification(RemoteViews contentView) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, chanelId)
                .setContent(contentView);
        builder.setOngoing(true);
        Intent resultIntent = new Intent(this, AddActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(AddActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // A failed startForeground is only printed, so onCreate still finishes and the service
        // runs on without foreground status.
        try {
            startForeground(1000, builder.build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * True when a running process has exactly the given name, and false when the system returns no
     * list; an app's main process is named after its package by default.
     */
    public static boolean isAppRunning(final Context context, final String packageName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

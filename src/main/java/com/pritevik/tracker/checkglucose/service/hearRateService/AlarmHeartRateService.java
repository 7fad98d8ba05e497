/*
 * Runs as a self-rescheduling foreground service that reminds the user to record heart rate.
 * onCreate and every onStartCommand arm a single wakeup alarm 25 seconds ahead that restarts this
 * same service, so onStartCommand polls the clock roughly every 25 seconds. Each poll reloads the
 * stored alarm time from preferences and can post two kinds of alert. A reminder fires at that
 * minute or 6, 12 or 18 hours later. A warning fires at the stored minute when a slot from the day
 * before has no history entry. lastAlertMinute limits alerts to one pass per minute, and onDestroy
 * cancels the pending alarm, ending the chain.
 */
package com.pritevik.tracker.checkglucose.service.hearRateService;

import android.annotation.SuppressLint;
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
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmHeartRateService extends Service {
    /**
     * Reread from "ALARM_HR_ENABLE" on every start command, defaulting to true; it gates both the
     * reminder and the warning.
     */
    boolean isAlarmEnable;
    /**
     * Read only in onCreate, as is isVibrateOn, so a changed preference applies only when the
     * service is created again.
     */
    boolean isAlarmSoundOn;
    boolean isVibrateOn;
    /**
     * time holds the stored alarm timestamp; time1 to time3 are scratch calendars that isValidTime
     * and isShowWarning each overwrite, so their values mean something only inside the method that
     * last set them.
     */
    Calendar time,time1,time2,time3;
    String chanelId = "Heart Rate chanel";
    /**
     * Hours between the four daily slots; four slots six hours apart cover the whole day.
     */
    int repeatTime=6;
    /**
     * Minutes since the epoch of the last pass that showed an alert, -1 for none; it lives only as
     * long as this instance, so a recreated service may alert again in the same minute.
     */
    long lastAlertMinute = -1;
    /**
     * Uses the default locale, so the AM/PM marker follows the device.
     */
    DateFormat formatter = new SimpleDateFormat("hh:mm a");
    /**
     * Static flag read from outside the instance; onCreate sets it true after loading the alarm
     * time, and onDestroy clears it.
     */
    public static boolean isServiceRunning;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        this.isAlarmSoundOn= SharePrefUtils.getBoolean(this,"isHrAlarmEnable");
        this.isVibrateOn= SharePrefUtils.getBoolean(this,"isHrVibrateOn");
        this.time= Calendar.getInstance(Locale.ROOT);
        this.time1= Calendar.getInstance(Locale.ROOT);
        this.time2= Calendar.getInstance(Locale.ROOT);
        this.time3= Calendar.getInstance(Locale.ROOT);
        isServiceRunning =false;
        // With nothing stored, the alarm time defaults to the moment of creation.
        long timeLong = SharePrefUtils.getLong(getApplicationContext(),
                "HR_ALARM_TIME", Calendar.getInstance().getTimeInMillis());
        time.setTimeInMillis(timeLong);
        isServiceRunning =true;

        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        Intent i = new Intent(getApplicationContext(), AlarmHeartRateService.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, i, PendingIntent.FLAG_IMMUTABLE);
        // The alarm is a single shot, not repeating. This PendingIntent (same component, request
        // code 0) is the one onStartCommand replaces and cancelAlarms cancels.
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+25000, pendingIntent);


        createNotificationChannel();
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_alarm_on);
        // Posts the ongoing "alarm on" notification through startForeground so the service runs in
        // the foreground.
        showNotification(contentView);
    }
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(chanelId, "HeartRate Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }
    @Override
    @SuppressLint({"WakelockTimeout", "InvalidWakeLockTag"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because alarm.set schedules only one shot, each start must arm the next one, and the
        // equal PendingIntent replaces the pending alarm rather than adding a second.
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(getApplicationContext(), AlarmHeartRateService.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, i,PendingIntent.FLAG_IMMUTABLE);
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+25000, pendingIntent);

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyTag");
        // A partial wake lock keeps the CPU awake while the checks run; it has no timeout and is
        // released just before returning.
        wl.acquire();

        Log.d("show noti"," service");
        isAlarmEnable= SharePrefUtils.getBoolean(getApplicationContext(),"ALARM_HR_ENABLE", true);

        // Divides by 60000 ms to get minutes since the epoch. With a 25-second poll, two or three
        // passes land in the same minute, and only the first one that alerts gets through.
        long currentMinute = System.currentTimeMillis() / 60000L;
        if(currentMinute != lastAlertMinute) {
            // isValidTime is evaluated first and reloads time from preferences, so isShowWarning
            // below works from the current stored value.
            if(isValidTime()&&isAlarmEnable) {
                showNotification();
                lastAlertMinute = currentMinute;
            }
            // At the stored minute both tests can hold, and then both alerts fire in the same
            // pass, each with its own sound and vibration.
            if(isAlarmEnable&&isShowWarning()){
                showNotiWarning();
                lastAlertMinute = currentMinute;
            }
        }
        wl.release();

        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    /**
     * True only when now matches the stored hour and minute on a day of month different from the
     * stored one, and at least one of the four slots from that time on the day before today has no
     * history entry. A null or empty history makes the answer depend on the time test alone.
     */
    private boolean isShowWarning() {

        // May return null or an empty list; both cases fall back to the time test alone below.
        List<History> historyList = DataBaseManager.INSTANCE.getAllHistory();

        List<History> listHistoryWarning = new ArrayList<>();
        List<History> listHistoryWarning1 = new ArrayList<>();
        List<History> listHistoryWarning2 = new ArrayList<>();
        List<History> listHistoryWarning3 = new ArrayList<>();
        Calendar now=Calendar.getInstance(Locale.ROOT);
        // base becomes yesterday at the stored hour and minute. For example, with a stored time of
        // 07:30 on the 15th, base is 07:30 on the 14th, time1 is 13:30 on the 14th, time2 is 19:30
        // on the 14th, and time3 is 01:30 on the 15th, since Calendar.add rolls past midnight.
        Calendar base=Calendar.getInstance(Locale.ROOT);
        base.add(Calendar.DATE,-1);
        base.set(Calendar.HOUR_OF_DAY,time.get(Calendar.HOUR_OF_DAY));
        base.set(Calendar.MINUTE,time.get(Calendar.MINUTE));
        time1.setTimeInMillis(base.getTimeInMillis());
        time1.add(Calendar.HOUR_OF_DAY,repeatTime);
        time2.setTimeInMillis(base.getTimeInMillis());
        time2.add(Calendar.HOUR_OF_DAY,repeatTime*2);
        time3.setTimeInMillis(base.getTimeInMillis());
        time3.add(Calendar.HOUR_OF_DAY,repeatTime*3);
        if (historyList != null) {
            if(historyList.isEmpty()){
                return now.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)&&
                        now.get(Calendar.MINUTE)==time.get(Calendar.MINUTE)&&
                        now.get(Calendar.DAY_OF_MONTH) !=  time.get(Calendar.DAY_OF_MONTH);
            }else {
                for (History history : historyList) {
                    Calendar calendarHistory = Calendar.getInstance(Locale.ROOT);
                    calendarHistory.setTimeInMillis(history.getTimeDate());
                    // Only hour and day of month are compared, not minute, month or year. An entry
                    // at 07:05 on the 14th fills the 07:30 slot, and an entry on the 14th of
                    // another month matches too.
                    if ( calendarHistory.get(Calendar.HOUR_OF_DAY) == base.get(Calendar.HOUR_OF_DAY)
                            && calendarHistory.get(Calendar.DAY_OF_MONTH) == base.get(Calendar.DAY_OF_MONTH)) {
                        listHistoryWarning.add(history);
                    }
                     if ( calendarHistory.get(Calendar.HOUR_OF_DAY) == time1.get(Calendar.HOUR_OF_DAY)
                            && calendarHistory.get(Calendar.DAY_OF_MONTH) == time1.get(Calendar.DAY_OF_MONTH)) {
                        listHistoryWarning1.add(history);
                    }
                    if( calendarHistory.get(Calendar.HOUR_OF_DAY) == time2.get(Calendar.HOUR_OF_DAY)
                            && calendarHistory.get(Calendar.DAY_OF_MONTH) == time2.get(Calendar.DAY_OF_MONTH)){
                        listHistoryWarning2.add(history);
                    }
                    if( calendarHistory.get(Calendar.HOUR_OF_DAY) == time3.get(Calendar.HOUR_OF_DAY)
                            && calendarHistory.get(Calendar.DAY_OF_MONTH) == time3.get(Calendar.DAY_OF_MONTH)){
                        listHistoryWarning3.add(history);
                    }
                }
                // A warning needs at least one empty slot plus the time test, and the day-of-month
                // inequality keeps it from firing on the day of month the stored timestamp falls
                // on.
                return  (listHistoryWarning.size() == 0||listHistoryWarning1.size() == 0||listHistoryWarning2.size() == 0
                        ||listHistoryWarning3.size() == 0)&&now.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)&&
                        now.get(Calendar.MINUTE)==time.get(Calendar.MINUTE)&&
                        now.get(Calendar.DAY_OF_MONTH) !=  time.get(Calendar.DAY_OF_MONTH);

            }
        }
        else {
            return now.get(Calendar.HOUR_OF_DAY) == time.get(Calendar.HOUR_OF_DAY)&&
                    now.get(Calendar.MINUTE)==time.get(Calendar.MINUTE)&&
                    now.get(Calendar.DAY_OF_MONTH) !=  time.get(Calendar.DAY_OF_MONTH);
        }

    }

    /**
     * True when the current minute equals the stored minute and the current hour equals the stored
     * hour or the hour 6, 12 or 18 hours later. For a stored 22:15 the hours are 22, 4, 10 and 16,
     * so a poll at 04:15 on any day returns true; dates are never compared.
     */
    private Boolean isValidTime() {
        // Read fresh on each call, so a time changed while the service runs takes effect on the
        // next poll.
        long timeLong = SharePrefUtils.getLong(this,
                "HR_ALARM_TIME", Calendar.getInstance(Locale.ROOT).getTimeInMillis());
        time.setTimeInMillis(timeLong);
        Calendar now=Calendar.getInstance(Locale.ROOT);
        time1.setTimeInMillis(time.getTimeInMillis());
        time1.add(Calendar.HOUR_OF_DAY,repeatTime);
        time2.setTimeInMillis(time.getTimeInMillis());
        time2.add(Calendar.HOUR_OF_DAY,repeatTime*2);
        time3.setTimeInMillis(time.getTimeInMillis());
        time3.add(Calendar.HOUR_OF_DAY,repeatTime*3);

        Log.d("show noti","time: "+ time.get(Calendar.HOUR_OF_DAY));
        Log.d("show noti","min: "+ time.get(Calendar.MINUTE));
        if(now.get(Calendar.MINUTE)==time.get(Calendar.MINUTE)){
            if(now.get(Calendar.HOUR_OF_DAY)==time.get(Calendar.HOUR_OF_DAY)){
                Log.d("show noti","3");
                return true;
            } else if (now.get(Calendar.HOUR_OF_DAY)==time1.get(Calendar.HOUR_OF_DAY)) {
                Log.d("show noti","3");
                return true;
            }else if(now.get(Calendar.HOUR_OF_DAY)==time2.get(Calendar.HOUR_OF_DAY)){
                Log.d("show noti","3");
                return true;
            }else if(now.get(Calendar.HOUR_OF_DAY)==time3.get(Calendar.HOUR_OF_DAY)){
                Log.d("show noti","3");
                return true;
            }
        }
        return false;
    }

    private void showNotification() {
        // Applies the locale before the getString calls so the notification text uses it.
        SystemUtil.setLocale(this);
        Calendar calendar=Calendar.getInstance(Locale.ROOT);
        // The "next alert" text is now plus 6 hours; a reminder at 13:30 shows 07:30 PM, the next
        // slot, since reminders fire only at slot times.
        calendar.add(Calendar.HOUR_OF_DAY, 6);
        String time = formatter.format(new Date(calendar.getTimeInMillis()));
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity.class);
        Intent intent = new Intent(getApplicationContext(), MainHeartRateActivity.class);
        // NEW_TASK with CLEAR_TASK starts MainHeartRateActivity in a fresh task, clearing whatever
        // task it already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        RemoteViews contentViewSmall = new RemoteViews(getPackageName(), R.layout.layout_noti_hr_small);
        RemoteViews contentViewBig = new RemoteViews(getPackageName(), R.layout.layout_noti_hr_big);

        // Both record buttons, small and big, share this one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,PendingIntent.FLAG_IMMUTABLE);
        contentViewSmall.setOnClickPendingIntent(R.id.btn_record_small,pendingIntent);
        contentViewBig.setOnClickPendingIntent(R.id.btn_record_alarm,pendingIntent);
        contentViewSmall.setTextViewText(R.id.tv_next_alarm,time);
        contentViewBig.setTextViewText(R.id.tv_next_alarm,time);
        contentViewSmall.setTextViewText(R.id.textView23,getString(R.string.time_to_add_heart_rate));
        contentViewSmall.setTextViewText(R.id.tv_alarm_message,getString(R.string.next_alert_s));
        contentViewSmall.setTextViewText(R.id.btn_record_small,getString(R.string.record));
        contentViewBig.setTextViewText(R.id.textView23,getString(R.string.time_to_add_heart_rate));
        contentViewBig.setTextViewText(R.id.tv_alarm_message,getString(R.string.next_alert_s));
        contentViewBig.setTextViewText(R.id.btn_record_alarm,getString(R.string.record));
        Notification notification = new NotificationCompat.Builder(this,
                chanelId)
                .setSmallIcon(R.drawable.logo_small)
                .setCustomContentView(contentViewSmall)
                .setCustomBigContentView(contentViewBig)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        // Each notification kind uses its own id (1000, 88888, 55555), so a new reminder replaces
        // only the previous reminder.
        startForeground(88888,notification);
        //Sound
        if(this.isAlarmSoundOn) {
            // Each alert creates its own player, which releases itself when playback completes.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.alarm_sound);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
        //Vibrate
        if(this.isVibrateOn) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // On API 26 and up, a 500 ms one-shot effect at default amplitude is used; older
            // versions use the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(500);
            }
        }

    }

    /**
     * Follows the same flow as showNotification, but with a single layout set through setContent
     * and no next-alert time.
     */
    private void showNotiWarning() {
        SystemUtil.setLocale(this);
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_noti_hr_warnning);
        Intent intent = new Intent(getApplicationContext(), MainHeartRateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.btn_record_warning,pendingIntent);
        contentView.setTextViewText(R.id.textView23,getString(R.string.forgot_to_add_heart_rate));
        contentView.setTextViewText(R.id.tv_alarm_message,getString(R.string.some_records_are_missing));
        contentView.setTextViewText(R.id.btn_record_warning,getString(R.string.record));
        Notification notification = new NotificationCompat.Builder(this,
                chanelId)
                .setSmallIcon(R.drawable.logo_small)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        startForeground(55555,notification);
        if(this.isAlarmSoundOn) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.alarm_sound);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
        if(this.isVibrateOn) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(500);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Clears the flag, then cancels the pending alarm so it cannot start the service again
        // after it is destroyed.
        isServiceRunning = false;
        cancelAlarms();
        stopSelf();
        super.onDestroy();

    }
    /**
     * Builds a PendingIntent equal to the armed one (same component, request code 0), which is
     * what AlarmManager.cancel matches on.
     */
    private void cancelAlarms() {
        AlarmManager alarm = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getBaseContext(), AlarmHeartRateService.class);
        alarm.cancel(PendingIntent.getService(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Builds the ongoing notification posted from onCreate. Tapping it opens AddActivity with that
     * activity's declared parent stack behind it, so Back walks up through the parents.
     */
    private void showNotification(RemoteViews contentView) {
        // Create Notification Channel
        createNotificationChannel();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, chanelId)
                .setContent(contentView);


        builder.setOngoing(true);

        // Add action when notification is clicked
        Intent intent = new Intent(this, AddActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(AddActivity.class);
        stackBuilder.addNextIntent(intent); // Add the intent that starts the Activity to the top of the stack
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(resultPendingIntent);

        // A failure in startForeground is caught and printed, so onCreate still completes.
        try {
            startForeground(1000,builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

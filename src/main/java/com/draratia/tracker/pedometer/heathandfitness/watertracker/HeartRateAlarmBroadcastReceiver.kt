/*
 * Runs when the reminder alarm fires: it posts a heart-rate reminder notification with custom
 * small and big layouts, plays an optional sound and vibration, and re-arms the same alarm six
 * hours later. All of this hangs on preference flags read at the start; when ALARM_HR_ENABLE is
 * false nothing is posted and the alarm is not re-armed, so reminders stop until AlarmHelper
 * schedules them again. The record button and the notification body both open
 * MainHeartRateActivity, and the text shows the next alert time, computed with the same six-hour
 * step that repeatInterval uses.
 */
package com.draratia.tracker.pedometer.heathandfitness.watertracker

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.ads.control.admob.AppOpenManager
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity
import com.pritevik.tracker.checkglucose.local.SharePrefUtils
import com.pritevik.tracker.checkglucose.local.SystemUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HeartRateAlarmBroadcastReceiver : BroadcastReceiver() {
    /**
     * Formats the next-alert time in 12-hour form with AM/PM, e.g. a firing at 14:05 plus six
     * hours gives "08:05 PM".
     */
    var formatter: DateFormat = SimpleDateFormat("hh:mm a")
    override fun onReceive(context: Context, intent: Intent) {
        val isRingtone = SharePrefUtils.getBoolean(context, "isHrAlarmEnable")
        val isAlarmVibrate = SharePrefUtils.getBoolean(context, "isHrVibrateOn")
        // This read passes true as its fallback, unlike the sound and vibration flags above.
        val isEnableAlarm =
            SharePrefUtils.getBoolean(context, "ALARM_HR_ENABLE", true)
        SystemUtil.setLocale(context)
        // Next alert is shown six hours ahead
        var cal = Calendar.getInstance()
        // Matches the six-hour delay in repeatInterval, so the label names the time of the alarm
        // armed further down.
        cal.add(Calendar.HOUR_OF_DAY, 6)
        var date =formatter.format(Date(cal.timeInMillis))


        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(MainHeartRateActivity::class.java)
        val intent = Intent(context.applicationContext, MainHeartRateActivity::class.java)
        // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TASK replaces
        // any task already holding the app's activities.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = "NOTI_CLICk"
        // Current milliseconds truncated to Int serve as both notification id and channel id, so
        // each firing posts a separate notification on its own newly created channel instead of
        // replacing the previous one.
        val id = System.currentTimeMillis().toInt()
        val builder: NotificationCompat.Builder
        val mNotificationManager =
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        val mcurrentTime = Calendar.getInstance()
        mcurrentTime.get(Calendar.HOUR_OF_DAY)
        var channel: NotificationChannel? = null
        // Channels exist only from Android O; on older versions the builder's priority set below
        // governs importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(
                "$id", "BloodSugar chanel", NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "add Heard rate"
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }

        // Custom small and big notification layouts
        val contentViewSmall =
            RemoteViews(context.packageName, R.layout.layout_noti_hr_small)
        val contentViewBig =
            RemoteViews(context.packageName, R.layout.layout_noti_hr_big)

        // record button - pending intent is needed
        val recordIntent = PendingIntent.getActivity(
            context.applicationContext, 2, intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Assign onClickPendingIntent to notification
        contentViewSmall.setOnClickPendingIntent(R.id.btn_record_small, recordIntent)
        contentViewBig.setOnClickPendingIntent(R.id.btn_record_alarm, recordIntent)

        // Put data to the notification
        contentViewSmall.setTextViewText(R.id.tv_next_alarm, date)
        contentViewBig.setTextViewText(R.id.tv_next_alarm, date)

        contentViewSmall?.setTextViewText(
            R.id.textView23, context.getString(R.string.time_to_add_heart_rate)
        )
        contentViewSmall?.setTextViewText(
            R.id.tv_alarm_message, context.getString(R.string.next_alert_s)
        )
        contentViewSmall?.setTextViewText(
            R.id.btn_record_small, context.getString(R.string.record)
        )
        contentViewBig?.setTextViewText(
            R.id.textView23, context.getString(R.string.time_to_add_heart_rate)
        )
        contentViewBig?.setTextViewText(
            R.id.tv_alarm_message, context.getString(R.string.next_alert_s)
        )
        contentViewBig?.setTextViewText(
            R.id.btn_record_alarm, context.getString(R.string.record)
        )
        // A partial wake lock keeps the CPU running while the notification, sound and vibration
        // are started; it is released at the end of onReceive whether or not anything was posted.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyTag")
        wakeLock.acquire()
        if (isEnableAlarm) {
            builder = NotificationCompat.Builder(context, "$id")
            builder.setSmallIcon(R.drawable.logo_small)
            builder.setCustomContentView(contentViewSmall)
            builder.setCustomBigContentView(contentViewBig)
            builder.setShowWhen(false)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setAutoCancel(true)
            // Secret visibility keeps the reminder off the lock screen.
            builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
            builder.setContentIntent(recordIntent)
            mNotificationManager.notify(id, builder.build())
            repeatInterval(context)
            if (isRingtone) {
                val mediaPlayer = MediaPlayer.create(context, R.raw.alarm_sound)
                // The player releases itself once the sound finishes, since no reference to it is
                // kept after onReceive returns.
                mediaPlayer.setOnCompletionListener { it.release() }
                mediaPlayer.start()
            }
            if (isAlarmVibrate) {
                val vibrator =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            500,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    // Versions before O take the plain millisecond duration, the same 500 ms.
                    vibrator.vibrate(500)
                }
            }
        }
        wakeLock.release()
    }

    /**
     * Uses request code 101 and this receiver class, matching AlarmHelper, so the new alarm
     * replaces any pending one rather than adding a second. The delay is 6 * 60 * 60 * 1000 =
     * 21,600,000 ms, which fits in Int before being added to the Long current time.
     */
    private fun repeatInterval(context: Context) {
        val intent = Intent(context, HeartRateAlarmBroadcastReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(context, 101, intent, PendingIntent.FLAG_MUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 6 * 60 * 60 * 1000, pendingIntent)
    }

    /**
     * Builds a plain water-drinking notification with the default sound, using the app name string
     * as its channel id.
     */
    private fun setupNotification(context: Context): NotificationCompat.Builder {
        val builder =
            NotificationCompat.Builder(context, context.getString(R.string.app_name))
        builder.setSmallIcon(R.drawable.logo_small).setContentTitle("Water Tracker")
            .setContentText("It is time to drink water")
            .setContentInfo("add a drink!").setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_SOUND)
        return builder
    }
}

/*
 * Schedules and cancels the exact wake-up alarms that drive the heart-rate reminders.
 * setNotificationsAlarm reads a stored time from SharePrefUtils, clears any alarm held under
 * request code 101, and arms HeartRateAlarmBroadcastReceiver for that time, or for now if the time
 * has passed; the receiver then re-arms itself under the same code. setCancelNotificationAlarm
 * arms StopHRAlarmBroadcastReceiver under code 102, so the two alarms do not replace each other.
 */
package com.draratia.tracker.pedometer.heathandfitness.watertracker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.pritevik.tracker.checkglucose.local.SharePrefUtils

import java.util.Calendar
import java.util.Locale

object AlarmHelper {
    fun setNotificationsAlarm(mContext: Context) {


        // A PendingIntent built from the same receiver class and request code matches the one an
        // earlier call registered, so cancelling it first leaves a single reminder alarm pending.
        if (PendingIntent.getBroadcast(
                mContext,
                101,
                Intent(
                    mContext,
                    HeartRateAlarmBroadcastReceiver::class.java
                ),
                PendingIntent.FLAG_MUTABLE
            ) != null
        ) {
            stopNotificationsAlarm(mContext)
        }
        // With no stored value the default is the current moment, which the check below sends
        // straight to the immediate branch.
        var timeAlarm = SharePrefUtils.getLong(mContext, "HR_ALARM_TIME", Calendar.getInstance().timeInMillis)
        val cal = Calendar.getInstance(Locale.ROOT)
        cal.timeInMillis = timeAlarm
        // Seconds are dropped so the alarm lands on the minute, e.g. a stored 07:30:45 becomes
        // 07:30:00.
        cal[Calendar.SECOND] = 0
        val calNow = Calendar.getInstance(
            Locale.ROOT
        )
        val intent = Intent(mContext, HeartRateAlarmBroadcastReceiver::class.java)

        val pendingIntent = PendingIntent.getBroadcast(
            mContext,
            101,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        val alarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A stored time already in the past fires right away
        if (calNow.after(cal)) {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calNow.getTimeInMillis(),
                pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                cal.getTimeInMillis(),
                pendingIntent
            )
        }
    }

    fun stopNotificationsAlarm(mContext: Context) {
        val aManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(mContext, HeartRateAlarmBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            mContext,
            101,
            intent,
            PendingIntent.FLAG_MUTABLE
        )

        aManager.cancel(pendingIntent)
    }

    fun setCancelNotificationAlarm(context: Context) {
        // The time is fixed at 20:00 on the current day; if that has already passed, AlarmManager
        // delivers the broadcast at once rather than the next day.
        val timeAlarm =  "20" + ":" + "0"
        val hearMinute =
            timeAlarm.split(":".toRegex()).toTypedArray()
        val hour: String = hearMinute[0]
        val minute: String = hearMinute[1]
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour))
        calendar.set(Calendar.MINUTE, Integer.valueOf(minute))
        calendar.set(Calendar.SECOND, 0)
        val intent = Intent(context, StopHRAlarmBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 102, intent, PendingIntent.FLAG_MUTABLE)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}

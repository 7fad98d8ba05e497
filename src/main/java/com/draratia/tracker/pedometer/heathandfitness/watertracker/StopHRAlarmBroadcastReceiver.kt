package com.draratia.tracker.pedometer.heathandfitness.watertracker

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Fired by the request-code-102 alarm (AlarmHelper.setCancelNotificationAlarm). It ends the
 * heart-rate reminder chain: the pending request-code-101 alarm is cancelled and the reminders
 * already shown are removed. HeartRateAlarmBroadcastReceiver posts each reminder on a channel whose
 * id is the notification id, which tells them apart from other notifications of the app.
 */
class StopHRAlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AlarmHelper.stopNotificationsAlarm(context)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (shown in manager.activeNotifications) {
            if (shown.notification.channelId == shown.id.toString()) {
                manager.cancel(shown.id)
            }
        }
    }
}

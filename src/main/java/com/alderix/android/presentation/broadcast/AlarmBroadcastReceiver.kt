package com.alderix.android.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the monthly reminder alarm set by MonthlyAlarmCollaborator and hands it to
 * NotificationHelper, which arms the next alarm and shows the reminder.
 */
class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationHelper().onReceive(context)
    }
}

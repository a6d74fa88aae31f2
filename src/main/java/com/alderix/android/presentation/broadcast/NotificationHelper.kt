/*
 * Builds and shows the end-of-month reminder notification each time onReceive runs. It first calls
 * MonthlyAlarmCollaborator.setUpAlarm with the same context. It then hands the notification
 * utility a deep-link PendingIntent, a month-specific title and a big-text body.
 */
package com.alderix.android.presentation.broadcast

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.alderix.android.R
import com.alderix.android.data.broadcast.service.MonthlyAlarmCollaborator
import com.alderix.android.data.utils.NotificationUtil

import java.util.Calendar
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationHelper : KoinComponent {
    /**
     * Resolved through Koin on first access, so a NotificationUtil definition must be registered
     * before onReceive runs.
     */
    private val notificationUtil by inject<NotificationUtil>()

    fun onReceive(context: Context) {
        MonthlyAlarmCollaborator.setUpAlarm(context)

        // The same intent opens the custom camera screen when the notification is tapped and from
        // its action.
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.customCamera)
            .createPendingIntent()

        // Full month name in the default locale, e.g. "March" for English, passed as the title
        // string's format argument.
        val monthName = Calendar
            .getInstance(Locale.getDefault())
            .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

        val bigText = NotificationCompat
            .BigTextStyle()
            .setBigContentTitle(context.resources.getString(R.string.app_name))
            .bigText(context.resources.getString(R.string.reminder_end_of_month_text))

        // The id is fixed at 1 on every call.
        notificationUtil.showNotification(
            id = 1,
            iconRes = R.drawable.notification_logo,
            appName = context.resources.getString(R.string.app_name),
            title = context.resources.getString(R.string.reminder_end_of_month_title, monthName),
            autoCancel = true,
            contentIntent = pendingIntent,
            actionIntent = pendingIntent,
            customStyle = bigText
        )
    }

    companion object {

    }
}

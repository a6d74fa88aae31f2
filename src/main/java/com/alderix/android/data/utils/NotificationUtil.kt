/*
 * Posts and cancels notifications through NotificationManagerCompat, all on the single "ALDERIX"
 * channel. On Android 8 and later, createNotificationChannel must have run before
 * showNotification, because notifications posted to a channel that does not exist are not
 * displayed. The notification id links the two methods: cancelNotification removes what
 * showNotification posted under the same id.
 */
package com.alderix.android.data.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.alderix.android.R

class NotificationUtil(private val context: Context) {

    /**
     * Takes the same id that was given to showNotification.
     */
    fun cancelNotification(notifyId: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(notifyId)
    }

    /**
     * appName is the collapsed text under the title; customStyle (for example a big text) gives the
     * expanded form.
     */
    fun showNotification(
        id: Int,
        iconRes: Int,
        appName: String,
        title: String,
        autoCancel: Boolean,
        contentIntent: PendingIntent,
        actionIntent: PendingIntent?,
        customStyle: NotificationCompat.Style,
    ) {
        // Every notification goes to NOTIFICATION_CHANNEL, uses the primary colour and the default
        // notification sound, and shows appName as the collapsed text.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .setSmallIcon(iconRes)
            .setColor(ContextCompat.getColor(context, R.color.primary))
            .setContentTitle(title)
            .setContentText(appName)
            .setAutoCancel(autoCancel)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(contentIntent)
            .setStyle(customStyle).apply {
                // The action button is added only when actionIntent is non-null, and it always
                // uses the add icon and the end-of-month reminder label, whatever the caller
                // shows.
                actionIntent?.let {
                    addAction(
                        R.drawable.ic_add,
                        context.resources.getString(R.string.reminder_end_of_month_action),
                        actionIntent
                    )
                }
            }.build()

        val notificationManager = NotificationManagerCompat.from(context)
        // Posting again with an id that is already showing replaces that notification.
        notificationManager.notify(id, notification)
        // This check runs after notify, so a notification is still submitted when notifications
        // are disabled; the disabled state is only logged.
        if (!notificationManager.areNotificationsEnabled()) {
            Log.e("NotificationUtil", "Notifications disabled")
        }
    }

    companion object {

        /**
         * Channel ID shared by the builder and the channel registration; the two must stay equal.
         */
        private const val NOTIFICATION_CHANNEL = "ALDERIX"

        /**
         * Registers the channel that showNotification posts to; on versions below Android 8 it
         * does nothing, since channels do not exist there.
         */
        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.monthly_reminder_channel)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(NOTIFICATION_CHANNEL, name, importance)
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

    }
}

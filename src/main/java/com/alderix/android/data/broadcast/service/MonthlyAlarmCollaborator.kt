/*
 * Schedules and cancels one wake-up alarm that fires AlarmBroadcastReceiver at 15:00 two days
 * before a month's last day. Both public methods build the PendingIntent with the same request
 * code, receiver and flags. Because of that, the cancel matches the scheduled alarm, and calling
 * setUpAlarm again replaces the pending alarm instead of adding a second one.
 */
package com.alderix.android.data.broadcast.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alderix.android.data.utils.NotificationUtil
import com.alderix.android.presentation.broadcast.AlarmBroadcastReceiver
import java.util.Calendar
import org.joda.time.format.DateTimeFormat

object MonthlyAlarmCollaborator {
  const val REMINDER_NOTIFICATION_ID = 1
  private const val TAG = "MonthlyAlarmCollbrator"

  @JvmStatic
  fun setUpAlarm(context: Context) {
    NotificationUtil.createNotificationChannel(context)

    val alarmIntent = Intent(context, AlarmBroadcastReceiver::class.java)
    val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_MUTABLE)

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val now = Calendar.getInstance()
    // whenTriggerAlarm mutates and returns the same Calendar, so now no longer holds the current
    // time after this call.
    val whenTriggerAlarm = whenTriggerAlarm(c = now)

    val formatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss")
    val formattedDate = formatter.print(whenTriggerAlarm.timeInMillis)

    Log.d(TAG, "Reminder calculated for: $formattedDate")

    alarmManager.set(
      AlarmManager.RTC_WAKEUP,
      whenTriggerAlarm.timeInMillis,
      pendingIntent
    )
  }

  @JvmStatic
  fun removeReminderForEndOfMonth(context: Context) {
    val alarmIntent = Intent(context, AlarmBroadcastReceiver::class.java)
    val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_MUTABLE)
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)

    Log.d(TAG, "Reminder REMOVED!")
  }

  // Two days before the end of the month at 15:00; moves to next month when that day is already reached.
  private fun whenTriggerAlarm(c: Calendar): Calendar {
    // In a 30-day month the threshold is day 28. On day 27 the alarm lands on the 28th of this
    // month. From day 28 on, the month advances and the alarm moves to the next month's end minus
    // two days.
    if (c[Calendar.DAY_OF_MONTH] >= c.getActualMaximum(Calendar.DAY_OF_MONTH) - 2) {
      c.add(Calendar.MONTH, 1)
    }

    // The maximum is read after any month shift. For example, from 29 January in a leap year the
    // date becomes 29 February, then 27 February.
    c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    c.add(Calendar.DAY_OF_MONTH, -2)

    c[Calendar.HOUR_OF_DAY] = 15
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0

    return c
  }


}

/*
 * Calls MonthlyAlarmCollaborator.setUpAlarm directly and inspects Robolectric's shadow
 * AlarmManager. One test checks when the alarm fires, and the other fires it and checks the
 * notification and where its intent leads. reminderAlarm finds the alarm whose PendingIntent
 * targets AlarmBroadcastReceiver, and the notification test reads the shadow NotificationManager.
 */
package com.alderix.android.presentation.broadcast

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.data.broadcast.service.MonthlyAlarmCollaborator
import com.alderix.android.presentation.activity.home.HomeActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The monthly reminder: when the alarm is set, and what its firing shows. */
@RunWith(RobolectricTestRunner::class)
class MonthlyReminderTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    /**
     * A getter, so the shadow is looked up again on each access.
     */
    private val alarms get() = shadowOf(app.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * singleOrNull gives null both when no alarm matches and when several do, so a duplicate alarm
     * also fails the !! below.
     */
    private fun reminderAlarm(): ShadowAlarmManager.ScheduledAlarm? = alarms.scheduledAlarms.singleOrNull {
        shadowOf(it.operation).savedIntent.component?.className == AlarmBroadcastReceiver::class.java.name
    }

    @Test
    fun alarmIsSetTwoDaysBeforeMonthEndAt15() {
        MonthlyAlarmCollaborator.setUpAlarm(app.activity.applicationContext)
        val alarm = reminderAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val now = System.currentTimeMillis()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The last day minus two: in a 31-day month that is the 29th, in a 28-day February the
        // 26th.
        assertEquals(at.getActualMaximum(Calendar.DAY_OF_MONTH) - 2, at[Calendar.DAY_OF_MONTH])
        // The alarm must fall exactly on 15:00:00.
        assertEquals(listOf(15, 0, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
        assertTrue(alarm.triggerAtTime > now)
        // This month's day unless it is already reached, then next month's.
        val months = (at[Calendar.YEAR] * 12 + at[Calendar.MONTH]) -
            Calendar.getInstance().let { it[Calendar.YEAR] * 12 + it[Calendar.MONTH] }
        assertTrue("$months", months in 0..1)
    }

    @Test
    fun firedAlarmNotifiesAndTheNotificationOpensTheCamera() {
        app.login("anna@example.com")
        // Armed as the settings' reminder switch arms it (SettingsTest).
        MonthlyAlarmCollaborator.setUpAlarm(app.activity.applicationContext)
        val alarm = reminderAlarm()!!
        // Delivers the alarm's PendingIntent; the notification may come later, hence the wait.
        alarms.fireAlarm(alarm)
        app.waitFor("notification") {
            shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1) != null
        }
        val notification = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1)
        assertEquals(app.activity.getString(R.string.reminder_end_of_month_text),
            notification.extras.getCharSequence("android.bigText").toString())
        // Firing also schedules the next alarm, so a matching alarm is still present.
        assertNotNull("next month's alarm", reminderAlarm())
        // One action, the reminder's, opening the camera; swiping the notification away does nothing.
        assertEquals(listOf(app.activity.getString(R.string.reminder_end_of_month_action)), notification.actions.map { it.title.toString() })
        // The action and a tap on the notification share one PendingIntent.
        assertEquals(notification.contentIntent, notification.actions.single().actionIntent)
        assertNull(notification.deleteIntent)

        // Camera permission is granted first so the camera destination can open.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Starts a second HomeActivity from the last intent saved in the notification's
        // PendingIntent, as a tap would.
        val opened = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup()
        try {
            val host = opened.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            app.waitFor("camera") { host.navController.currentDestination?.id == R.id.customCamera }
        } finally {
            // Tears the extra activity down even when the wait fails.
            opened.pause().stop().destroy()
        }
    }
}

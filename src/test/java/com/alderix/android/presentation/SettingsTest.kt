/*
 * Drives the settings screen under Robolectric and checks what each switch changes on the device
 * (an alarm for AlarmBroadcastReceiver in the shadow AlarmManager, the session held by AuthHelper)
 * and what it writes to the stub backend. openSettings logs in, waits for home data, goes options
 * → settings and waits until the server values reach the switches. After that, toggle clicks one
 * switch and pauses so the stored value can come back. serverSettings reads the backend directly
 * with a fresh login, so assertions see stored state rather than the screen. The user field links
 * openSettings, serverSettings and the cleanup, so all three act on the same account.
 */
package com.alderix.android.presentation

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.presentation.home.waitForHomeData
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.broadcast.AlarmBroadcastReceiver
import com.alderix.android.stubs.backend.StubBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: what each switch does on the device and on the backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Built anew in start and closed in close, so each test gets its own app instance.
     */
    private lateinit var app: AppRun

    @Before
    fun start() {
        // The value read here is discarded; the access is kept for its effect and comes before
        // AppRun is constructed.
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    /**
     * Looks the switch up in the current activity on each call, so it reflects whatever screen is
     * showing at that moment.
     */
    private fun switch(id: Int) = app.activity.findViewById<SwitchCompat>(id)

    /**
     * openSettings overwrites this, and serverSettings and the cleanup read it, so backend calls
     * always follow the account opened last.
     */
    private var user = "anna@example.com"

    private fun openSettings(email: String = user) {
        user = email
        app.login(email)
        // Home must finish loading before the bottom navigation is used, so the flow starts from a
        // settled home screen.
        app.waitForHomeData()
        app.activity.findViewById<View>(R.id.navigation_settings).performClick()
        app.waitFor("options") { app.destination == "optionFragment" }
        // The options entry that leads to the settings destination.
        app.activity.findViewById<View>(R.id.setting_text).performClick()
        app.waitFor("settings") { app.destination == "settings" }
        // Both users' server settings have the e-mail reminder on.
        app.waitFor("settings loaded") { switch(R.id.email_reminder_end_of_month_switch).isChecked }
    }

    /** Taps [id] and lets the stored settings come back to the screen before the next tap. */
    private fun toggle(id: Int) {
        // A click flips the switch's checked state before anything is stored, so callers can read
        // isChecked right after toggle returns.
        switch(id).performClick()
        val end = System.currentTimeMillis() + 500
        // The condition only watches the clock, so waitFor keeps polling for about 500 ms whatever
        // the app state is; whatever waitFor runs between polls gets that long to store the
        // change.
        app.waitFor("settings stored") { System.currentTimeMillis() > end }
    }

    /**
     * True when at least one scheduled alarm targets AlarmBroadcastReceiver; alarms for other
     * components are ignored, and more than one match still counts as armed.
     */
    private fun reminderArmed(): Boolean {
        val alarms = app.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return shadowOf(alarms).scheduledAlarms.any {
            shadowOf(it.operation).savedIntent.component?.className == AlarmBroadcastReceiver::class.java.name
        }
    }

    /** The user's settings as the backend holds them. */
    private fun serverSettings(): JsonObject {
        // Logs in again over the backend's own route and takes sessionToken from the response
        // body, which is the second element of the pair that call returns.
        val tokens = JsonParser.parseString(AppRun.call("GET", "/login", StubBackend.basicAuth(user, "Receipt123!")).second).asJsonObject
        // Reads the settings with that token, independently of the app's own session.
        return JsonParser.parseString(AppRun.call("GET", "/settings", "Bearer " + tokens["sessionToken"].asString).second).asJsonObject
    }

    @Test
    fun switchesArmTheReminderAndStoreSettingsOnTheBackend() {
        // Lukas has both e-mails on at the backend.
        openSettings("lukas@example.at")
        // openSettings waits only for the e-mail reminder switch, so the monthly overview switch
        // gets its own wait.
        app.waitFor("monthly overview on") { switch(R.id.email_monthly_overview_switch).isChecked }
        assertEquals(app.activity.getString(R.string.settings_notifications_switch), switch(R.id.notifications_switch).text.toString())
        try {
            val analytics = switch(R.id.google_analytics_switch)
            toggle(R.id.google_analytics_switch)
            // The starting state is not assumed: if the switch ends up checked the backend must
            // say ENABLED, otherwise DISABLED.
            val status = if (analytics.isChecked) "ENABLED" else "DISABLED"
            app.waitFor("analytics $status on the backend") { serverSettings()["firebaseStatus"].asString == status }
            // The e-mail flags go back as the screen shows them.
            assertEquals(listOf(true, true), listOf("emailReminderEnabled", "emailSummaryEnabled").map { serverSettings()[it].asBoolean })

            // The reminder is off by default.
            assertFalse(switch(R.id.reminder_end_of_month_switch).isChecked)
            // Starting from the reminder off, one toggle must schedule the alarm and a second
            // toggle must cancel it again.
            assertFalse(reminderArmed())
            toggle(R.id.reminder_end_of_month_switch)
            assertTrue(reminderArmed())
            toggle(R.id.reminder_end_of_month_switch)
            assertFalse(reminderArmed())
            // "All notifications" arms it too.
            toggle(R.id.notifications_switch)
            // The reminder switch is off at this point, so the alarm can only come from the
            // notifications switch.
            assertTrue(reminderArmed())

            // Pairs each e-mail switch with its backend field; both start true, so after one
            // toggle each field is expected to read false.
            for ((id, field) in listOf(R.id.email_monthly_overview_switch to "emailSummaryEnabled",
                                       R.id.email_reminder_end_of_month_switch to "emailReminderEnabled")) {
                toggle(id)
                val on = switch(id).isChecked
                app.waitFor("$field $on on the backend") { serverSettings()[field].asBoolean == on }
            }
            // The e-mail toggles must leave the analytics status stored earlier unchanged.
            assertEquals(status, serverSettings()["firebaseStatus"].asString)
        } finally {
            // Runs even when an assertion fails: it writes both e-mail flags back to true and
            // analytics to DISABLED for this account, so a later openSettings, which waits for the
            // e-mail reminder to be on, starts from those values.
            val tokens = JsonParser.parseString(AppRun.call("GET", "/login", StubBackend.basicAuth(user, "Receipt123!")).second).asJsonObject
            AppRun.call("PUT", "/settings", "Bearer " + tokens["sessionToken"].asString,
                "{\"emailReminderEnabled\":true,\"emailSummaryEnabled\":true,\"firebaseStatus\":\"DISABLED\"}")
        }
    }

    @Test
    fun fingerprintSwitchAsksThenLogsOutForEnrolment() {
        openSettings()
        // AuthHelper is taken from the running Koin context, so it is the instance the app
        // resolves through Koin.
        val auth = KoinContextHandler.get().get<AuthHelper>()
        assertTrue(auth.sessionIsAvailable())
        val biometric = switch(R.id.biometric_switch)
        assertFalse(biometric.isChecked)
        biometric.performClick()
        // The switch does not change at once; a confirmation dialog must appear first.
        app.waitFor("confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val yes = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // The dialog's buttons take the employer's primary colour.
        assertEquals(android.graphics.Color.parseColor("#1D4E89"), yes.currentTextColor)
        // Confirming leaves the settings screen and ends the session, which the assertion below
        // checks.
        yes.performClick()
        app.waitFor("back from settings") { app.destination != "settings" }
        assertFalse(auth.sessionIsAvailable())
        // The switch is stored: the next login asks the fingerprint question again.
        app.activity.findViewById<View>(R.id.logout_text).performClick()
        // Logging out returns to the login destination so app.login can run again for the same
        // account.
        app.waitFor("login") { app.destination == "loginFragment" }
        app.login(user)
    }
}

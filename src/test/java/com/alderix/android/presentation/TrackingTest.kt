/*
 * Replaces FirebaseAnalytics with a Robolectric shadow that appends each logEvent,
 * setCurrentScreen and setAnalyticsCollectionEnabled call to static lists, then drives the app and
 * asserts on those lists. The instrumentedPackages entry makes Robolectric instrument the
 * analytics package so the shadow takes effect. The lists live in the companion, so start clears
 * them before each test. event waits for a named event and returns the parameters of its latest
 * occurrence.
 */
package com.alderix.android.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.presentation.home.page
import com.alderix.android.presentation.home.pager
import com.alderix.android.presentation.home.waitForHomeData
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Events and screens reach Firebase Analytics through Tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TrackingTest.RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class TrackingTest {
    /** Records what the app hands to Firebase Analytics, whose upload can't run here. */
    @Implements(FirebaseAnalytics::class)
    class RecordingAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Null parameters are stored as an empty Bundle, so tests can call containsKey or get
            // without a null check.
            events += name to (params ?: Bundle())
        }

        @Implementation
        fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
            // Stored as "name/class", e.g. "home_screen/home"; a null part shows up as the text
            // "null".
            screens += "$screenName/$screenClassOverride"
        }

        @Implementation
        fun setAnalyticsCollectionEnabled(enabled: Boolean) {
            // Every call is appended, so last() is the most recent setting.
            collection += enabled
        }
    }

    companion object {
        /**
         * Static because Robolectric creates the shadow instances, which hold no reference to the
         * test; synchronized so appends from any thread are kept.
         */
        val events = java.util.Collections.synchronizedList(mutableListOf<Pair<String, Bundle>>())
        val screens = java.util.Collections.synchronizedList(mutableListOf<String>())
        val collection = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
    }

    private lateinit var app: AppRun

    @Before
    fun start() {
        // Clears recordings left by earlier tests before the new app instance starts logging.
        listOf(events, screens, collection).forEach { it.clear() }
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun event(name: String): Bundle {
        // Waits until at least one event of that name exists, then returns the bundle of the most
        // recent one.
        app.waitFor("event $name") { events.any { it.first == name } }
        return events.last { it.first == name }.second
    }

    @Test
    fun eventsAndScreensReachFirebaseAnalytics() {
        app.login("anna@example.com")
        assertEquals("account", event("login_account").getString("screen"))
        app.waitForHomeData()
        // Anna has not answered at the server (NOT_SET): home turns collection on.
        assertEquals(true, collection.last())
        assertTrue(screens.toString(), screens.contains("home_screen/home"))

        // The month arrow sends how many pages lie after the target; events without one send none.
        val last = app.pager()!!.adapter!!.itemCount - 1
        // On the last page the previous arrow targets page last-1, which has exactly one page
        // after it, hence the expected value "1".
        app.page(last).findViewById<View>(R.id.btnPrev).performClick()
        val previous = event("previous_month")
        // Each value goes through Bundle.get and toString, so a numeric VALUE compares as the
        // string "1".
        assertEquals(listOf("home_screen", "click", "1"), listOf("screen", "action", FirebaseAnalytics.Param.VALUE).map { previous.get(it).toString() })
        app.activity.findViewById<View>(R.id.navigation_settings).performClick()
        assertFalse(event("open_menu").containsKey(FirebaseAnalytics.Param.VALUE))

        // A web view reports the screen its caller names.
        app.waitFor("options") { app.destination == "optionFragment" }
        // Opening the FAQ must report the web view's screen under the name its caller passed.
        app.activity.findViewById<View>(R.id.faq_text).performClick()
        app.waitFor("FAQ reported") { screens.lastOrNull() == "web_faq_screen/web" }
        // Back from the web view returns to options, which the next wait confirms.
        app.activity.onBackPressedDispatcher.onBackPressed()

        // Each screen has its own observer: after settings, home is tracked as home again.
        app.waitFor("options") { app.destination == "optionFragment" }
        app.activity.findViewById<View>(R.id.setting_text).performClick()
        app.waitFor("settings") { app.destination == "settings" }
        app.activity.findViewById<View>(R.id.done_button).performClick()
        app.waitFor("options again") { app.destination == "optionFragment" }
        app.activity.findViewById<View>(R.id.navigation_home).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
        // After settings and back to home, the last screen reported must be home again.
        assertEquals("home_screen/home", screens.last())
    }
}

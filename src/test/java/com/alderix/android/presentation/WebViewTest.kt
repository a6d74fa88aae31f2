/*
 * Follows options → data protection into the web view and checks three things: the URL it asked to
 * load (German or English locale), the toolbar title, and the button below it. That button opens
 * settings in a mode where only the analytics switch is visible.
 */
package com.alderix.android.presentation

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alderix.android.AppRun
import com.alderix.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web view: the data-protection page, and its button to the privacy settings. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    @Test
    fun dataProtectionPageLoadsLocalizedUrlAndOpensPrivacySettings() {
        app.login("anna@example.com")
        app.activity.findViewById<View>(R.id.navigation_settings).performClick()
        app.waitFor("options") { app.destination == "optionFragment" }
        app.activity.findViewById<View>(R.id.data_protection_text).performClick()
        app.waitFor("web view") { app.destination == "webView" }

        // An outside page (Robolectric's WebView loads nothing): only the URL asked for is checked.
        val url = shadowOf(app.activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Regex.matches needs the whole URL to fit, so an extra query or path fails; only the de
        // or en locale segment may vary.
        assertTrue(url, Regex("https://www\\.mealpass\\.example/app/(de|en)_DE/legal/privacy-policy-apps").matches(url))
        assertEquals(app.activity.getString(R.string.webView_dataProtectionTitle),
            app.activity.findViewById<TextView>(R.id.toolbar_title).text.toString())

        val settingsButton = app.activity.findViewById<View>(R.id.btn_data_protection_settings)
        assertEquals(View.VISIBLE, settingsButton.visibility)
        // The button navigates to the settings destination rather than opening a page of its own.
        settingsButton.performClick()
        app.waitFor("settings") { app.destination == "settings" }
        // Privacy mode: only the permissions can be changed.
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.google_analytics_switch).visibility)
        // In this mode the reminder and biometric switches are hidden while analytics stays
        // visible.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.reminder_end_of_month_switch).visibility)
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.biometric_switch).visibility)
    }
}

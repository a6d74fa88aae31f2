/*
 * Drives the options tab of the running app through AppRun. Each test logs in, waits for home, and
 * opens the tab in start(). The rows are then exercised by tapping views and waiting on the
 * navigation destination or on view-model and Koin state. Web rows are checked through the URL
 * that Robolectric's WebView shadow last loaded. The Instabug tests read the activity-scoped
 * OpenInstabugViewModel, and one of them switches the stored setting off before tapping.
 */
package com.alderix.android.presentation.home

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel
import com.alderix.android.presentation.utils.InstabugEnableDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Options tab, Instabug feedback and its activation dialog. */
@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        // Only the property read's side effects matter here; its value is discarded before a fresh
        // AppRun is built.
        AppRun.backend
        app = AppRun()
        app.login("anna@example.com")
        app.waitForHomeData()
        // Every test begins on the options tab, so test bodies tap rows directly.
        openOptions()
    }

    @After
    fun close() = app.close()

    private fun openOptions() {
        app.activity.findViewById<View>(R.id.navigation_settings).performClick()
        // The wait needs both the destination and the faq_text row in the view tree, so the
        // findViewById calls made later by tap() find the row views.
        app.waitFor("options") { app.destination == "optionFragment" && app.activity.findViewById<View>(R.id.faq_text) != null }
    }

    private fun tap(id: Int) = app.activity.findViewById<View>(id).performClick()

    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Back from any row must land on the same options state that openOptions() waits for, so
        // the next tap() sees the rows again.
        app.waitFor("options again") { app.destination == "optionFragment" && app.activity.findViewById<View>(R.id.faq_text) != null }
    }

    /** The page the web view loaded. */
    private fun webPage(): String? {
        app.waitFor("web view") { app.destination == "webView" && app.activity.findViewById<WebView>(R.id.web_view) != null }
        // lastLoadedUrl is the shadow's record of the last loadUrl call; it is null when the web
        // view has loaded nothing yet.
        return shadowOf(app.activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    }

    @Test
    fun webRowsOpenTheirPagesForTheEmployeesCountry() {
        tap(R.id.faq_text)
        assertEquals("https://www.vendor.example/faq/?category=74298&subcategory=102434", webPage())
        back()
        tap(R.id.data_protection_text)
        // The en_DE segment in this URL and the imprint URL is what ties the pages to the
        // logged-in employee's country and language.
        assertEquals("https://www.mealpass.example/app/en_DE/legal/privacy-policy-apps", webPage())
        assertTrue(app.navController.currentBackStackEntry!!.arguments!!.getBoolean("isDataProtection"))
        back()
        tap(R.id.imprint_text)
        assertEquals("https://www.vendor.example/app/en_DE/imprint", webPage())
    }

    @Test
    fun photoHelpAndSettingsRowsOpenTheirScreens() {
        // Join beta stays hidden: the app sets no remote-config default for beta_program_available.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.join_beta_text).visibility)
        // Changing the country is for guests only.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.change_country_text).visibility)
        tap(R.id.photo_help_text)
        app.waitFor("photo help") { app.destination == "dynamicOnboarding" }
        // Photo help reuses the onboarding screen, and the reviewMode argument set to true is what
        // tells the two entries apart.
        assertTrue(app.navController.currentBackStackEntry!!.arguments!!.getBoolean("reviewMode"))
        back()
        tap(R.id.setting_text)
        app.waitFor("settings") { app.destination == "settings" }
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        tap(R.id.logout_text)
        app.waitFor("login") { app.destination == "loginFragment" }
        // Logout must also clear the tokens held by the AuthHelper instance in the app's Koin.
        assertNull(koin<AuthHelper>().tokens)
    }

    @Test
    fun feedbackRowOpensInstabugSelection() {
        // The view model is fetched before the tap from the activity's store. The wait only passes
        // if the feedback row drives this activity-scoped instance.
        val instabug = app.activity.getViewModel<OpenInstabugViewModel>()
        tap(R.id.feedback_text)
        app.waitFor("instabug selection list") { instabug.showInstabug.value == ShowInstabugModel.ShowSelectionModeList }
    }

    @Test
    fun feedbackWithInstabugOffAsksToActivateIt() {
        val data = koin<ApplicationDataManager>()
        // The setting is written back before the tap, so the row takes the path that asks to
        // activate Instabug instead of opening the list.
        data.setSettings(data.getSettings().copy(instabug = false))
        val instabug = app.activity.getViewModel<OpenInstabugViewModel>()
        tap(R.id.feedback_text)
        app.waitFor("activate dialog") { app.shown<InstabugEnableDialog>() != null }
        (app.shown<InstabugEnableDialog>()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog must open the selection list and persist instabug = true, which
        // the next line checks.
        app.waitFor("instabug selection list") { instabug.showInstabug.value == ShowInstabugModel.ShowSelectionModeList }
        assertTrue(data.getSettings().instabug)
    }
}

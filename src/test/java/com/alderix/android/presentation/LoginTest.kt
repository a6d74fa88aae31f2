/*
 * Drives the login screen end to end against the shared backend. It covers e-mail login, guest
 * login by country, fingerprint enrolment and fingerprint login, a cancelled fingerprint prompt, a
 * stored session surviving a restart, and input and credential errors. Each test builds a fresh
 * AppRun and closes it afterwards. Every step waits through app.waitFor until the navigation
 * destination, a dialog or a prompt appears. Dialogs are reached through Robolectric's
 * ShadowDialog, and biometric prompts through ShadowBiometricPrompt, which the tests complete or
 * cancel themselves.
 */
package com.alderix.android.presentation

import com.alderix.android.AppRun
import com.alderix.android.R
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.application.AndroidApplication
import com.alderix.android.stubs.keystore.AndroidKeyStoreStandIn
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun view(id: Int): View = app.activity.findViewById(id)

    private fun type(email: String, password: String) {
        (view(R.id.aet_email) as EditText).setText(email)
        (view(R.id.aet_password) as EditText).setText(password)
    }

    /**
     * Yields only the most recent dialog, and only while it shows. A dismissed earlier dialog
     * reads as null, so waitFor keeps polling.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun emailLoginReachesHome() {
        assertEquals("loginFragment", app.destination)
        app.activity.findViewById<android.widget.EditText>(R.id.aet_email).setText("anna@example.com")
        app.activity.findViewById<android.widget.EditText>(R.id.aet_password).setText("Receipt123!")
        app.activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        // After a successful e-mail login the app asks about fingerprint login. The negative
        // button declines, and home must still follow.
        app.waitFor("fingerprint question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
    }

    @Test
    fun guestLoginCreatesGuestOfChosenCountryAndReachesHome() {
        view(R.id.tv_test_as_guest).performClick()
        app.waitFor("country selection") { dialog?.findViewById<View>(R.id.btn_austria) != null }
        dialog!!.findViewById<View>(R.id.btn_austria).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }

        // The session the app holds belongs to a guest account the backend created for Austria.
        val authHelper = KoinContextHandler.get().get<AuthHelper>()
        // Calls the backend directly with the token the app stored. The check therefore reads whom
        // the server thinks the session belongs to, not what the app's state says.
        val me = URL("${AppRun.backend.url}/employee/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer ${authHelper.tokens!!.sessionToken}")
        assertEquals(200, me.responseCode)
        val employee = JsonParser.parseString(me.inputStream.reader().readText()).asJsonObject
        // The guest address must embed the value authHelper.guestIdAt holds. This ties the
        // server-side account to what the app kept.
        assertEquals("guest+${authHelper.guestIdAt}@company.example", employee["email"].asString)
        assertEquals("AT", employee["employerCountryCode"].asString)
    }

    /** E-mail login, "Yes" to the fingerprint question, until the reader asks for the finger. */
    private fun loginAndAcceptFingerprint() {
        // Robolectric has no Android key store of its own. AndroidKeyStoreStandIn is installed
        // before login so the enrolment after the "Yes" answer runs against it.
        AndroidKeyStoreStandIn.install()
        type("anna@example.com", "Receipt123!")
        view(R.id.btn_login).performClick()
        app.waitFor("fingerprint question") { dialog != null }
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
    }

    @Test
    fun fingerprintEnrolmentThenFingerprintLogin() {
        loginAndAcceptFingerprint()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor("home") { app.destination == "homeFragment" }

        // Logged out, the login screen opens the reader for the stored user; the finger logs in.
        app.activity.binding.bottomNavigation.selectedItemId = R.id.navigation_settings
        app.waitFor("options") { app.destination == "optionFragment" }
        view(R.id.logout_text).performClick()
        app.waitFor("login") { app.destination == "loginFragment" }
        // Nothing is typed here. The prompt opening on the login screen by itself shows the
        // enrolled user was kept through the logout.
        app.waitFor("fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor("home") { app.destination == "homeFragment" }
        assertEquals("anna@example.com", KoinContextHandler.get().get<AuthHelper>().employee?.email)
    }

    @Test
    fun fingerprintPromptCancelledAfterLoginGoesHome() {
        loginAndAcceptFingerprint()
        // ERROR_NEGATIVE_BUTTON is what the prompt reports when its cancel button is pressed. The
        // e-mail login has already succeeded, so home is still expected.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")
        app.waitFor("home") { app.destination == "homeFragment" }
    }

    @Test
    fun existingSessionGoesStraightToHomeOnNextStart() {
        app.login("anna@example.com")
        // A session is the tokens of the login plus the employee that home loads and stores.
        app.waitFor("home data") { KoinContextHandler.get().get<AuthHelper>().employee != null }
        // The process ends; the next start builds the app anew from what it stored.
        app.close()
        (RuntimeEnvironment.getApplication() as AndroidApplication).onCreate()
        // The new AppRun starts from the stored tokens and employee only. The wait below fails if
        // it lands on the login screen instead of home.
        app = AppRun()
        app.waitFor("home") { app.destination == "homeFragment" }
    }

    @Test
    fun loginErrors() {
        val login = view(R.id.btn_login)
        type("anna@example.com", "")
        // The button stays disabled while either field is empty. It is only checked, never
        // clicked, in this state.
        assertFalse(login.isEnabled)
        type("", "Receipt123!")
        assertFalse(login.isEnabled)

        type("anna@example.com", "Wrong-password1")
        assertTrue(login.isEnabled)
        login.performClick()
        // The expected message comes from the string resources, so it matches whatever text the
        // current configuration shows.
        val message = app.activity.getString(R.string.login_errorWrongCredentials)
        app.waitFor("wrong-credentials message") { message in app.visibleTexts() }
        // A rejected login keeps the user on the login screen.
        assertEquals("loginFragment", app.destination)
    }
}

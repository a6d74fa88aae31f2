/*
 * Drives the app through activation and password-reset deep links and the forgot-password path. It
 * watches the navigation destination, form fields and error texts, and reads the mails the stub
 * backend records to get tokens and check what was sent. open builds an AppRun from an ACTION_VIEW
 * intent and stores it so that close can shut it after each test. newResetToken requests a reset
 * and takes the token from the single new RESET mail.
 */
package com.alderix.android.presentation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.stubs.backend.StubBackend
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Activation and password-reset links. Ben (ben@example.com) is the only account that is
 * not activated yet and the backend lives for the whole run, so the one test that activates him
 * runs last in this class (names sorted); the reset test puts Anna's password back.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountLinksTest {
    /**
     * Nullable because a test may fail before any app is built, in which case close has nothing to
     * shut.
     */
    private var app: AppRun? = null

    @After
    fun close() {
        app?.close()
    }

    private fun open(link: String): AppRun {
        // The value is discarded; the line only evaluates AppRun.backend, so whatever its getter
        // sets up is done before the AppRun is built.
        AppRun.backend
        // Stores the instance in app so that @After closes it even when the test fails.
        return AppRun(Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { app = it }
    }

    /**
     * Form fields are TextInputLayouts: the EditText is reached through editText, and errors are
     * read from the layout itself.
     */
    private fun AppRun.layout(id: Int) = activity.findViewById<TextInputLayout>(id)

    /**
     * Login opened with [email] filled in and logged in with it (the fingerprint question follows a
     * password login), "No", then home.
     */
    private fun AppRun.loggedInFromLoginTo(email: String) {
        // The question is a dialog, so the latest dialog must be showing before the screen is
        // checked.
        waitFor("fingerprint question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("loginFragment", destination)
        assertEquals(email, activity.findViewById<EditText>(R.id.aet_email).text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("home") { destination == "homeFragment" }
    }

    @Test
    fun a_activationWithShortPasswordShowsPasswordError() {
        // A valid activation token leads straight to registration, and the e-mail is filled in
        // once it has loaded.
        val app = open("alderix://activation/activate-ben-2f9c41")
        assertEquals("registrationFragment", app.destination)
        app.waitFor("ben's e-mail") { app.layout(R.id.email).editText?.text.toString() == "ben@example.com" }
        // Three characters break the password rule, so an error is shown and the screen does not
        // change.
        app.layout(R.id.password).editText!!.setText("abc")
        app.activity.findViewById<View>(R.id.button).performClick()
        app.waitFor("password error") { app.layout(R.id.password).error != null }
        assertEquals(app.activity.getString(R.string.registration_password_validation_error), app.layout(R.id.password).error.toString())
        assertEquals("registrationFragment", app.destination)
    }

    @Test
    fun b_unknownActivationTokenLeadsToRegistrationFail() {
        // A token the backend does not know ends on the registration failure screen.
        val app = open("alderix://activation/activate-ben-expired-7a01")
        app.waitFor("registration fail screen") { app.destination == "registrationFailFragment" }
    }

    @Test
    fun c_resendActivationNeedsValidEmailThenGoesToLogin() {
        val app = open("alderix://activation/no-such-token")
        app.waitFor("registration fail screen") { app.destination == "registrationFailFragment" }
        val button = app.activity.findViewById<View>(R.id.button)
        val email = app.layout(R.id.email).editText!!
        assertFalse(button.isEnabled)
        email.setText("ben@example")
        // The condition is true at once, so this only gives the app a chance to process the text
        // change before the button is checked again.
        app.waitFor("validation") { true }
        assertFalse(button.isEnabled)
        email.setText("ben@example.com")
        app.waitFor("button enabled") { button.isEnabled }
        // The mail count is taken before the click, so exactly the mails sent by the click can be
        // picked out afterwards.
        val mailsBefore = AppRun.backend.mails.size
        button.performClick()
        app.waitFor("login") { app.destination == "loginFragment" }
        assertEquals(app.activity.getString(R.string.registration_resend_email_success), ShadowToast.getTextOfLatestToast())
        // single fails unless the click sent exactly one mail.
        val mail = AppRun.backend.mails.drop(mailsBefore).single()
        assertEquals("ben@example.com" to "ACTIVATION", mail.to to mail.kind)
    }

    @Test
    fun d_forgotPasswordFromLoginSendsMailAndShowsInformation() {
        AppRun.backend
        val app = AppRun().also { app = it }
        // Mixed case on purpose: the reset screen must show the address in lower case.
        app.activity.findViewById<EditText>(R.id.aet_email).setText("Anna@Example.com")
        app.activity.findViewById<View>(R.id.btn_forgot_password).performClick()
        app.waitFor("send reset screen") { app.destination == "sendResetEmailFragment" }
        assertEquals("anna@example.com", app.activity.findViewById<EditText>(R.id.email_send_reset).text.toString())
        val mailsBefore = AppRun.backend.mails.size
        app.activity.findViewById<View>(R.id.btn_reset_pw).performClick()
        app.waitFor("information screen") { app.destination == "informationFragment" }
        assertTrue(app.visibleTexts().contains(app.activity.getString(R.string.info_passwordReset_text)))
        val mail = AppRun.backend.mails.drop(mailsBefore).single()
        assertEquals("anna@example.com" to "RESET", mail.to to mail.kind)
    }

    @Test
    fun e_resetLinkSetsNewPasswordThenLogsIn() {
        // The token comes from the RESET mail the backend records, not from the app.
        val token = newResetToken("anna@example.com")
        try {
            val app = open("alderix://reset/$token")
            assertEquals("resetPasswordFragment", app.destination)
            app.waitFor("anna's e-mail") { app.layout(R.id.email).editText?.text.toString() == "anna@example.com" }
            app.layout(R.id.password).editText!!.setText("Lunchtime42")
            app.activity.findViewById<View>(R.id.button).performClick()
            app.loggedInFromLoginTo("anna@example.com")
            // The old password no longer opens the account, the new one does.
            assertEquals(401, AppRun.call("GET", "/login", StubBackend.basicAuth("anna@example.com", "Receipt123!")).first)
            assertEquals(200, AppRun.call("GET", "/login", StubBackend.basicAuth("anna@example.com", "Lunchtime42")).first)
        } finally {
            // Restores Receipt123! with a second token and a PUT of the hash that
            // StubBackend.appPasswordHash gives. This keeps anna's login working for the other
            // tests even if this test fails.
            val restore = newResetToken("anna@example.com")
            val hash = StubBackend.appPasswordHash("anna@example.com", "Receipt123!")
            assertEquals(204, AppRun.call("PUT", "/password/change/$restore", json = "{\"password\":\"$hash\"}").first)
        }
    }

    @Test
    fun f_unknownResetTokenLeadsToResetFailThenNewRequest() {
        // An unknown reset token ends on the reset failure screen.
        val app = open("alderix://reset/reset-unknown-0000")
        app.waitFor("reset fail screen") { app.destination == "resetPasswordFailFragment" }
        // The button on the failure screen leads to requesting a new reset mail.
        app.activity.findViewById<View>(R.id.button).performClick()
        app.waitFor("send reset screen") { app.destination == "sendResetEmailFragment" }
    }

    /** Runs last: it activates Ben for good. */
    @Test
    fun z_activationSetsPasswordAndLogsInWithIt() {
        // The same token as the first test. Using it here activates Ben for good, and the z_
        // prefix puts this test last.
        val app = open("alderix://activation/activate-ben-2f9c41")
        app.waitFor("ben's e-mail") { app.layout(R.id.email).editText?.text.toString() == "ben@example.com" }
        app.layout(R.id.password).editText!!.setText("FirstLunch7")
        app.activity.findViewById<View>(R.id.button).performClick()
        app.loggedInFromLoginTo("ben@example.com")
        // The password chosen in the app now works against the backend directly.
        assertEquals(200, AppRun.call("GET", "/login", StubBackend.basicAuth("ben@example.com", "FirstLunch7")).first)
    }

    private fun newResetToken(email: String): String {
        AppRun.backend
        val before = AppRun.backend.mails.size
        assertEquals(204, AppRun.call("POST", "/password/reset", json = "{\"email\":\"$email\"}").first)
        // Picks the one new RESET mail; single throws if there is none or more than one.
        return AppRun.backend.mails.drop(before).single { it.kind == "RESET" }.token
    }
}

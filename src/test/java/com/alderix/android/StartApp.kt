package com.alderix.android

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.alderix.android.stubs.keystore.AndroidKeyStoreStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command of the README (not part of the test suite: the name does not end in Test):
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * starts the stub backend and the app from HomeActivity and prints what is on the screen. With
 * -Dstart.user=<e-mail> -Dstart.password=<password> it logs in on the login screen as that user,
 * answers the fingerprint question with No, and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppRun.backend
        AndroidKeyStoreStandIn.install()
        val app = AppRun()
        try {
            settle(app)
            printScreen(app)
            val user = System.getProperty("start.user")
            val password = System.getProperty("start.password")
            if (user != null && password != null && app.destination == "loginFragment") {
                println("== logging in as $user")
                app.activity.findViewById<EditText>(R.id.aet_email).setText(user)
                app.activity.findViewById<EditText>(R.id.aet_password).setText(password)
                app.activity.findViewById<View>(R.id.btn_login).performClick()
                settle(app)
                val question = app.activity.getString(R.string.start_useFingerprint)
                (dialog() as? AlertDialog)?.takeIf { question in app.visibleTexts(it.window!!.decorView) }?.let {
                    println("== fingerprint question: No")
                    it.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                    settle(app)
                }
                printScreen(app)
            }
        } finally {
            app.close()
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Runs the main looper until the screen has not changed for a second (15 s at most). */
    private fun settle(app: AppRun) {
        val end = System.currentTimeMillis() + 15_000
        var last: Any? = null
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = listOf(app.destination, app.visibleTexts(), dialog()?.let { app.visibleTexts(it.window!!.decorView) })
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince >= 1_000) {
                return
            }
            Thread.sleep(50)
        }
    }

    private fun printScreen(app: AppRun) {
        println("== screen: ${app.destination}")
        texts(app.activity.window.decorView).forEach { println("   $it") }
        dialog()?.let { dialog ->
            println("== dialog:")
            texts(dialog.window!!.decorView).forEach { println("   $it") }
        }
    }

    /** The visible texts as AppRun reads them; input fields as "[hint] text". */
    private fun texts(root: View): List<String> =
        when {
            !root.isShown -> emptyList()
            root is EditText -> {
                val hint = root.hint ?: generateSequence(root.parent) { it.parent }
                    .filterIsInstance<TextInputLayout>().firstOrNull()?.hint
                listOf("[${hint ?: root.resources.getResourceEntryName(root.id)}] ${root.text}")
            }
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
            else -> emptyList()
        }
}

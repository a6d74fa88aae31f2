package com.alderix.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alderix.android.presentation.activity.home.HomeActivity
import com.alderix.android.stubs.backend.StubBackend
import com.google.firebase.provider.FirebaseInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as Android would, under Robolectric: the stub backend on the port that
 * `alderix.api.url` names (set for the tests in pom.xml), then HomeActivity from the manifest.
 */
class AppRun(intent: android.content.Intent? = null) {
    init {
        // Android creates the manifest's content providers before the first activity; Robolectric
        // leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alderix.android.firebaseinitprovider")
    }

    val controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    val activity: HomeActivity get() = controller.get()

    val destination: String?
        get() {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            return host.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        }

    /** Lets the main looper and the app's network threads run until [done] holds (10 s at most). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }
        throw AssertionError("timed out waiting for $what; on screen: $destination ${visibleTexts()}, dialog: $dialog")
    }

    /** E-mail login on the login screen, "No" to the fingerprint question, then home. */
    fun login(email: String, password: String = "Receipt123!") {
        activity.findViewById<android.widget.EditText>(R.id.aet_email).setText(email)
        activity.findViewById<android.widget.EditText>(R.id.aet_password).setText(password)
        activity.findViewById<View>(R.id.btn_login).performClick()
        waitFor("fingerprint question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("home") { destination == "homeFragment" }
    }

    fun visibleTexts(root: View = activity.window.decorView): List<String> =
        when {
            !root.isShown -> emptyList()
            root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
            root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
            else -> emptyList()
        }

    /** Logs in through the app's own DoLogin use case (no screens); AuthHelper then holds the tokens. */
    fun loginByUseCase(email: String, password: String = "Receipt123!") {
        val result = kotlinx.coroutines.runBlocking {
            org.koin.core.context.KoinContextHandler.get().get<com.alderix.android.domain.usecase.DoLogin>()
                .run(com.alderix.android.domain.model.AccountDM(email, password))
        }
        check(result is arrow.core.Either.Right) { "login of $email failed: $result" }
    }

    fun close() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    companion object {
        /** One backend for the whole test run; the app's base URL is fixed when it is first read. */
        val backend: StubBackend by lazy {
            val port = System.getProperty("alderix.api.url").substringAfterLast(':').toInt()
            try {
                StubBackend().start(port)
            } catch (e: java.net.BindException) {
                // Each Robolectric sandbox (e.g. a test class in native graphics mode) loads this
                // class anew: the backend another sandbox of this JVM started keeps serving the
                // port, and this handle stays unstarted.
                StubBackend()
            }
        }

        /** A request to the stub backend as a test (not the app) makes it: the reply's status and body. */
        fun call(method: String, path: String, authorization: String? = null, json: String? = null): Pair<Int, String> {
            val url = java.net.URL(System.getProperty("alderix.api.url").trimEnd('/') + path)
            val conn = url.openConnection() as java.net.HttpURLConnection
            conn.requestMethod = method
            authorization?.let { conn.setRequestProperty("Authorization", it) }
            json?.let {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json")
                conn.outputStream.use { out -> out.write(it.toByteArray()) }
            }
            val status = conn.responseCode
            val body = (if (status < 400) conn.inputStream else conn.errorStream)?.use { String(it.readBytes()) } ?: ""
            return status to body
        }
    }
}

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
class AppRun {
    init {
        // Android creates the manifest's content providers before the first activity; Robolectric
        // leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alderix.android.firebaseinitprovider")
    }

    val controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()
    val activity: HomeActivity get() = controller.get()

    val destination: String?
        get() {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            return host.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        }

    /** Lets the main looper and the app's network threads run until [done] holds (10 s at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }
        throw AssertionError("timed out waiting for $what; on screen: $destination ${visibleTexts()}, dialog: $dialog")
    }

    fun visibleTexts(root: View = activity.window.decorView): List<String> =
        when {
            !root.isShown -> emptyList()
            root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
            root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
            else -> emptyList()
        }

    fun close() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    companion object {
        /** One backend for the whole test run; the app's base URL is fixed when it is first read. */
        val backend: StubBackend by lazy {
            val port = System.getProperty("alderix.api.url").substringAfterLast(':').toInt()
            StubBackend().start(port)
        }
    }
}

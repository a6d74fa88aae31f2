/*
 * Runnable that, when run, hands the stored splash screen view provider to the exit animation
 * listener.
 */
package unnamed

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider

class SplashExitRunnable(private val listener: SplashScreen.OnExitAnimationListener, private val viewProvider: SplashScreenViewProvider) :
    Runnable {
    override fun run() {
        listener.onSplashScreenExit(viewProvider)
    }
}

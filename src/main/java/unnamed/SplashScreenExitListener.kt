/*
 * Handles the platform splash screen exit on API 31 and above by putting the activity window back
 * to what its theme declares. Status and navigation bar colors, the system bar background flag,
 * contrast enforcement and bar appearance are each restored when the theme defines them. The
 * hierarchy listener is cleared and decor fitting is reset, and then the wrapped view is passed to
 * the app's exit listener.
 */
package unnamed

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import android.window.SplashScreen
import android.window.SplashScreenView
import androidx.annotation.RequiresApi
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.splashscreen.ThemeUtils

/**
 * Limited to API 31 because it implements the android.window splash screen listener and uses
 * SplashScreenView.
 */
@RequiresApi(Build.VERSION_CODES.S)
class SplashScreenExitListener(
    private val impl31: androidx.core.splashscreen.SplashScreen.Impl31,
    private val exitAnimationListener: androidx.core.splashscreen.SplashScreen.OnExitAnimationListener
) : SplashScreen.OnExitAnimationListener {

  override fun onSplashScreenExit(splashScreenView: SplashScreenView) {
    // One TypedValue is reused; each resolveAttribute overwrites it before its data is read.
    val tempValue = TypedValue()
    val theme = impl31.activity.theme
    val window = impl31.activity.window

    // Attributes the theme does not define are skipped, so the window keeps whatever value it
    // already had.
    if (theme.resolveAttribute(android.R.attr.statusBarColor, tempValue, true)) {
      window.statusBarColor = tempValue.data
    }
    if (theme.resolveAttribute(android.R.attr.navigationBarColor, tempValue, true)) {
      window.navigationBarColor = tempValue.data
    }
    if (theme.resolveAttribute(
        android.R.attr.windowDrawsSystemBarBackgrounds,
        tempValue,
        true
      )
    ) {
      // For boolean attributes a nonzero data means true, so true adds the flag and false clears
      // it.
      if (tempValue.data != 0) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      }
    }
    if (theme.resolveAttribute(
        android.R.attr.enforceNavigationBarContrast,
        tempValue,
        true
      )
    ) {
      window.navigationBarContrastEnforced = tempValue.data != 0
    }
    if (theme.resolveAttribute(android.R.attr.enforceStatusBarContrast, tempValue, true)) {
      window.statusBarContrastEnforced = tempValue.data != 0
    }

    val rootView = window.decorView as ViewGroup
    // Applies the theme's light or dark system bar appearance to the decor view, reusing the same
    // TypedValue.
    ThemeUtils.Api31.applyThemesSystemBarAppearance(theme, rootView, tempValue)

    // Replaces any hierarchy change listener on the decor view with none.
    rootView.setOnHierarchyChangeListener(null)

    // Restore the decor-fits-system-windows setting kept by the splash screen implementation
    window.setDecorFitsSystemWindows(impl31.k)

    // Called last, so the app's exit animation starts with the window already restored; the
    // platform view is wrapped with the activity in a SplashScreenViewProvider.
    exitAnimationListener.onSplashScreenExit(SplashScreenViewProvider(splashScreenView, impl31.activity))
  }
}

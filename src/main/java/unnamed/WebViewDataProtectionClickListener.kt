package unnamed

import android.view.View
import androidx.navigation.findNavController
import com.alderix.android.presentation.fragment.webview.WebViewFragmentDirections

/**
 * The settings button under the data-protection page: opens the settings in privacy-policy mode,
 * where only the permissions (analytics, Instabug) can be changed.
 */
class WebViewDataProtectionClickListener(private val button: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The button lies inside the navigation host, so its controller is found from the view.
        button.findNavController().navigate(WebViewFragmentDirections.navigateWebviewToSettings(privacyPolicy = true))
    }
}

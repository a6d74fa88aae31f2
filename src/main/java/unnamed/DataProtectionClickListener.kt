/*
 * Click handler on the login screen that opens the shared web-view destination showing the
 * data-protection page, with a title and a tracking tag.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.fragment.login.LoginFragment

class DataProtectionClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            // Arguments in order: the title string resource, the localized dataProtectionUrl() of
            // the fragment, the tracking view constant and true.
            findNavController().navigate(
                NavGraphDirections.navigateToWebView(
                    resources.getString(R.string.webView_dataProtectionTitle),
                    dataProtectionUrl().localizedUrl(), TrackingViews.WEB_DATA_PROTECTION, true
                )
            )
        }
    }
}

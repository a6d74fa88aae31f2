/*
 * Opens the data protection page in the in-app web view from the options screen. It logs a menu
 * tracking event, builds a localized URL for the employee, and navigates with the page title and
 * the web tracking view.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.localizeUrl
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OpenDataProtectionClickListener(private val fragment: OptionsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.trackMenuEvent(TrackingLabels.OPEN_DATA_PROTECTION)
        val dataProtectionTitle = fragment.resources.getString(R.string.webView_dataProtectionTitle)
        // The template's %s is left for localizeUrl to fill. A null result throws
        // NullPointerException here and cancels the navigation.
        val dataProtectionUrl = fragment.homeViewModel.employee.localizeUrl("https://www.mealpass.example/app/%s/legal/privacy-policy-apps")!!

        val directions = NavGraphDirections.navigateToWebView(dataProtectionTitle, dataProtectionUrl, TrackingViews.WEB_DATA_PROTECTION, true)

        fragment.findNavController().navigate(directions)
    }
}

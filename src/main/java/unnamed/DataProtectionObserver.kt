/*
 * Each time the observed value emits a URL, navigates from the fragment to the web view with the
 * data-protection title, that URL, the WEB_DATA_PROTECTION tracking view and a true flag.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class DataProtectionObserver(val fragment: Fragment) : Observer<String> {
    override fun onChanged(dataProtectionUrl: String) {
        val directions = NavGraphDirections.navigateToWebView(
                fragment.resources.getString(R.string.webView_dataProtectionTitle),
                dataProtectionUrl,
                TrackingViews.WEB_DATA_PROTECTION,
                true)
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation graph.
        fragment.findNavController().navigate(directions)
    }
}

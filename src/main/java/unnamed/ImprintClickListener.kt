/*
 * Click handler on the options screen that records an imprint menu event and then navigates to the
 * web view screen with the imprint title, URL and tracking view.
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

class ImprintClickListener(private val fragment: OptionsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.apply {
            trackMenuEvent(TrackingLabels.OPEN_IMPRINT)
            findNavController().navigate(
                NavGraphDirections.navigateToWebView(
                    title = resources.getString(R.string.general_imprint),
                    url = homeViewModel.employee.localizeUrl("https://www.vendor.example/app/%s/imprint"),
                    trackingValue = TrackingViews.WEB_IMPRINT
                )
            )
        }
    }
}

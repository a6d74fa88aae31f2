/*
 * Options-menu click handler that first sends the OPEN_INFO tracking event, then navigates to a
 * web view showing the info title string and the employee's guest account link.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.getGuestAccountLink
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OpenInfoClickListener(private val fragment: OptionsFragment) : View.OnClickListener {
	override fun onClick(v: View) {
		fragment.trackMenuEvent(TrackingLabels.OPEN_INFO)

		// With no employee loaded, no navigation happens, though the event was already tracked.
		fragment.homeViewModel.employee?.let {
			fragment.findNavController().navigate(NavGraphDirections.navigateToWebView(
				fragment.resources.getString(R.string.webView_alderixInfoTitle),
				it.getGuestAccountLink(),
				TrackingViews.WEB_ALDERIX_INFO
			))
		}
	}
}

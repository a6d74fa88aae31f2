/*
 * Opens the web view on a click, with a localized title, the employee's guest account link and a
 * tracking view tag, so the web screen gets its page and its analytics label.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.getGuestAccountLink
import com.alderix.android.presentation.fragment.home.HomeFragment

class AlderixInfoClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // `also` runs only for a non-null employee, so a click before the view model has loaded
        // one does nothing.
        fragment.homeViewModel.employee?.also { employee ->
            fragment.findNavController()
                .navigate(
                    NavGraphDirections.navigateToWebView(
                        fragment.resources.getString(R.string.webView_alderixInfoTitle),
                        employee.getGuestAccountLink(),
                        TrackingViews.WEB_ALDERIX_INFO
                    )
                )
        }
    }

}

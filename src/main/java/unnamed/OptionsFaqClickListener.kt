/*
 * Options-menu handler that logs an open-FAQ tracking event, then opens the FAQ page in the in-app
 * web view, picking the /at/ FAQ address when isAccountFromAT holds for the current employee and
 * the general one otherwise.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.isAccountFromAT
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OptionsFaqClickListener(private val fragment: OptionsFragment) : View.OnClickListener {

    override fun onClick(it: View) {
        // Tracking is sent first, so the event is logged even if navigation then fails.
        fragment.trackMenuEvent(TrackingLabels.OPEN_FAQ)

        // The two addresses differ in path and in the category and subcategory ids passed as query
        // parameters.
        val url = if (fragment.homeViewModel.employee.isAccountFromAT()) {
            "https://www.vendor.example/at/faq/?category=115511&subcategory=115514"
        } else {
            "https://www.vendor.example/faq/?category=74298&subcategory=102434"
        }
        // The web view destination gets its title from the general_faq string, the chosen address
        // and the tracking view for the FAQ page.
        fragment.findNavController().navigate(
            NavGraphDirections.navigateToWebView(
                fragment.resources.getString(R.string.general_faq),
                url,
                TrackingViews.WEB_WEB_FAQ
            )
        )
    }

}

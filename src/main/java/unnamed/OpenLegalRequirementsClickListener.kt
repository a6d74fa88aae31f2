/*
 * A click on the rejected-receipt info screen moves, through the global NavGraphDirections action,
 * to the web view screen, handing it a title from resources, a URL derived from the signed-in
 * employee and a tracking view.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.constants.Constants
import com.alderix.android.presentation.extension.localizeUrl
import com.alderix.android.presentation.fragment.receipt.ReceiptRejectedInfoFragment

/**
 * Holds the fragment itself, because its nav controller, resources and authHelper are only read
 * when the click happens.
 */
class OpenLegalRequirementsClickListener(private val fragment: ReceiptRejectedInfoFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Opens the legal conditions page, localized for the employee, in the web view and tracks
        // it as WEB_LEGAL_CONDITIONS.
        fragment.findNavController().navigate(
            NavGraphDirections.navigateToWebView(
                fragment.resources.getString(R.string.legalConditionDetails_title),
                fragment.authHelper.employee.localizeUrl(Constants.LEGAL_CONDITIONS_URL),
                TrackingViews.WEB_LEGAL_CONDITIONS
            )
        )
    }
}

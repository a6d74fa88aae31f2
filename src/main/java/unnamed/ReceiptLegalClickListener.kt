/*
 * Click listener that navigates from the receipt fragment to the web view with the legal
 * conditions, titled from a string resource and tracked as the legal-conditions web view.
 */
package unnamed

import android.view.View

import androidx.navigation.fragment.findNavController

import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.localizeUrl
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptLegalClickListener(@JvmField val fragment : ReceiptFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The URL template's %s placeholder is handed to the employee's localizeUrl extension, and
        // the title and URL are built again on every click.
        fragment.findNavController().navigate(
            NavGraphDirections.navigateToWebView(fragment.resources.getString(R.string.legalConditionDetails_title),
                fragment.authHelper.employee.localizeUrl("https://www.vendor.example/mealapp/app/%s/legal/conditions"),
                TrackingViews.WEB_LEGAL_CONDITIONS)) }

}

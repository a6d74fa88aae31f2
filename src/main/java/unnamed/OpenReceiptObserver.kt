/*
 * Reacts to an OpenReceipt emission from the overview by choosing one of three navigation actions
 * from the receipt's destiny and navigating through the overview fragment's nav controller. Only
 * the edit route converts the presentation receipt into a full Receipt; the other routes pass just
 * its id.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.overview.OverviewFragment
import com.alderix.android.presentation.fragment.overview.OverviewFragmentDirections
import com.alderix.android.presentation.mapper.convertToReceipt
import com.alderix.android.presentation.presentationmodel.overview.OpenReceipt

class OpenReceiptObserver(
    private val fragment: OverviewFragment
) : Observer<OpenReceipt> {

    /**
     * EDITION opens the receipt form in edit mode with the receipt; ACCEPTED and REJECTED open the
     * matching receipt screen with the receipt's uuid.
     */
    override fun onChanged(openReceipt: OpenReceipt) {
        // There is no else branch, so this when expression compiles only while it covers every
        // ReceiptDestination value. A new destination needs its own branch here.
        val directions = when (openReceipt.destiny) {
            OpenReceipt.ReceiptDestination.EDITION -> OverviewFragmentDirections.navigateOverviewToReceiptEdition(
                receipt = openReceipt.receipt.convertToReceipt(),
                editionMode = true
            )
            OpenReceipt.ReceiptDestination.ACCEPTED ->
                OverviewFragmentDirections.navigateOverviewToReceiptAccepted(openReceipt.receipt.id)
            OpenReceipt.ReceiptDestination.REJECTED ->
                OverviewFragmentDirections.navigateOverviewToReceiptRejected(openReceipt.receipt.id)
        }
        fragment.findNavController().navigate(directions)
    }
}

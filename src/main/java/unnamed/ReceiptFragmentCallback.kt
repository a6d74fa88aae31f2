package unnamed

import androidx.navigation.fragment.findNavController
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.IssueDetected
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragmentDirections

/**
 * Submit button of a new receipt that OCR could not read (notReadable) or that holds
 * non-refundable items: the receipt as checked (amount, date, category) goes to the shared upload
 * state, from which the info screen shows and, if asked, submits it; then the info screen opens.
 */
class ReceiptFragmentCallback(
    private val fragment: ReceiptFragment,
    private val receipt: Receipt,
    private val notReadable: Boolean
) : (Receipt) -> Unit {

    override fun invoke(it: Receipt) {
        fragment.submissionViewModel.updateReceiptData(receipt)
        fragment.findNavController().navigate(
            ReceiptFragmentDirections.navigateReceiptResultToNotReadable(
                if (notReadable) IssueDetected.NOT_READABLE else IssueDetected.NOT_REFUNDABLE_ITEMS
            )
        )
    }
}

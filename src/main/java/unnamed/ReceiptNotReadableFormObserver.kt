package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * A new receipt that OCR could not read: the submit button leads to the not-readable info screen
 * instead of uploading (like ReceiptChangeObserver for non-refundable items).
 */
class ReceiptNotReadableFormObserver(private val fragment: ReceiptFragment) : Observer<Receipt> {
    override fun onChanged(receipt: Receipt) {
        fragment.bindActionButton(receipt, ReceiptFragmentCallback(fragment, receipt, true), false)
    }
}

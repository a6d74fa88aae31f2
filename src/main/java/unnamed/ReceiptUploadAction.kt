package unnamed

import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * Submit button of a new receipt that passed every check: uploads it.
 */
class ReceiptUploadAction(private val fragment: ReceiptFragment) : (Receipt) -> Unit {
    override fun invoke(receipt: Receipt) {
        fragment.uploadReceipt(receipt)
    }
}

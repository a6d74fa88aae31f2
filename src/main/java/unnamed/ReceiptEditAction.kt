package unnamed

import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * Edit button of an existing receipt that passed every check: saves the changes.
 */
class ReceiptEditAction(private val fragment: ReceiptFragment) : (Receipt) -> Unit {
    override fun invoke(receipt: Receipt) {
        fragment.editReceipt(receipt)
    }
}

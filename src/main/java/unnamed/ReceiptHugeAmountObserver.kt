package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * An amount above 30.00 (daily refund): the action button first shows the huge-amount note, whose
 * submit button uploads (new receipt) or saves the receipt.
 */
class ReceiptHugeAmountObserver(
    private val fragment: ReceiptFragment,
    private val addNew: Boolean
) : Observer<Receipt> {
    override fun onChanged(receipt: Receipt) {
        fragment.bindActionButton(receipt, ReceiptHugeAmountDialog(fragment, addNew, receipt), !addNew)
    }
}

package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptWeekendObserver(
    private val fragment: ReceiptFragment,
    private val addNew: Boolean
) : Observer<Receipt?> {
    override fun onChanged(receipt: Receipt?) {
        // Null receipts are skipped; !addNew is passed as the last argument.
        receipt?.let {
            fragment.bindActionButton(it, ReceiptWeekendCallback(fragment, it, addNew), !addNew)
        }
    }
}

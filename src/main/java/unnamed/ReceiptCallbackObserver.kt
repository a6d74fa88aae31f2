package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptCallbackObserver(
    private val fragment: ReceiptFragment,
    private val useAlternate: Boolean
) : Observer<Receipt?> {
    override fun onChanged(it: Receipt?) {
        // Null receipts are ignored. With useAlternate the open action gets false as the third
        // argument; otherwise the close action gets true.
        it?.let { fragment.bindActionButton(it, if (useAlternate) ReceiptOpenAction(fragment) else ReceiptCloseAction(fragment), !useAlternate) }
    }

}

package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptValidObserver(
    private val fragment: ReceiptFragment,
    private val addNew: Boolean
) : Observer<Receipt?> {
    override fun onChanged(it: Receipt?) {
        // Null receipts are ignored. A new receipt gets the upload action on the submit button,
        // an edited one the save action on the edit button.
        it?.let { fragment.bindActionButton(it, if (addNew) ReceiptUploadAction(fragment) else ReceiptEditAction(fragment), !addNew) }
    }

}

/*
 * Dialog button listener that records a huge-amount fraud name, then uploads the receipt as new or
 * edits it, chosen by addNew.
 */
package unnamed

import android.content.DialogInterface
import com.alderix.android.data.model.Receipt
import com.alderix.android.domain.utils.FraudDetection
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptConfirmListener(val addNew: Boolean,
                             val fragment: ReceiptFragment,
                             val receipt: Receipt): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Recorded before either action, whichever button index was passed.
        FraudDetection.addFraudName("huge_amount")
        if (addNew)
            fragment.uploadReceipt(receipt)
        else
            fragment.editReceipt(receipt)
    }
}

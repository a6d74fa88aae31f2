package unnamed

import android.content.DialogInterface
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * Confirm button of the previous-month dialog: uploads a new receipt, or saves an edited one.
 */
class NotCurrentMonthConfirmClickListener(
    private val addNew: Boolean,
    private val fragment: ReceiptFragment,
    private val receipt: Receipt
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (addNew)
            fragment.uploadReceipt(receipt)
        else
            fragment.editReceipt(receipt)
    }
}

package unnamed

import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class NotCurrentMonthAlert(
    val fragment: ReceiptFragment,
    val flag: Boolean
): (Receipt)->Unit {

    /**
     * Passes the receipt on with the flag fixed at construction.
     */
    override fun invoke(receipt: Receipt) {
        fragment.showNotCurrentMonthAlert(receipt, flag)
    }
}

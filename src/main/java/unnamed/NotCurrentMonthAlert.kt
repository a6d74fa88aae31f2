package unnamed

import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class NotCurrentMonthAlert(
    val fragment: ReceiptFragment,
    val addNew: Boolean
): (Receipt)->Unit {

    /**
     * Passes the receipt on with the addNew flag fixed at construction.
     */
    override fun invoke(receipt: Receipt) {
        fragment.showNotCurrentMonthAlert(receipt, addNew)
    }
}

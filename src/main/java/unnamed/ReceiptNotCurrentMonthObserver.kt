package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptNotCurrentMonthObserver(
    private val fragment: ReceiptFragment,
    private val addNew: Boolean
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-null value that is not a Receipt throws here. Null is silently ignored.
        val receipt = value as Receipt?
        receipt?.let {
            // The alert callback receives addNew, while the third argument always receives its
            // negation.
            fragment.bindActionButton(
                it,
                NotCurrentMonthAlert(fragment, addNew),
                !addNew
            )
        }
    }
}

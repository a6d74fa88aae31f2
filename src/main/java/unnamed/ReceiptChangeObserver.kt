/*
 * Observer that, on each receipt update, rebinds the fragment's action button with a
 * ReceiptFragmentCallback for that receipt, passing false to both.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptChangeObserver(private val fragment: ReceiptFragment) : Observer<Receipt> {
    override fun onChanged(receipt: Receipt) {
        with(fragment) {
            bindActionButton(
                receipt,
                ReceiptFragmentCallback(this, receipt, false),
                false
            )
        }
    }
}

/*
 * LiveData observer that, on each emitted receipt, navigates from the unreadable-receipt screen to
 * the done destination and carries that receipt along.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragmentDirections

class ReceiptNotReadableObserver(
    private val fragment: ReceiptUnreadableInfoFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Non-null cast: a null emission throws here instead of navigating.
        val receipt = value as Receipt
        fragment.findNavController().navigate(
            ReceiptUnreadableInfoFragmentDirections.actionNotReadableToDone(receipt)
        )
    }
}

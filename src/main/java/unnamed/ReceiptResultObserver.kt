/*
 * Observer for a receipt result that stops the swipe refresh, hides the keyboard from the submit
 * button and opens the done screen with the receipt.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.extension.hideKeyboard
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragmentDirections

class ReceiptResultObserver(private val fragment: ReceiptFragment) : Observer<Receipt?> {

    override fun onChanged(it: Receipt?) {
        fragment.binding!!.swipeRefreshLayout.refresh(false)
        fragment.hideKeyboard(fragment.binding!!.submitButton)
        // A null receipt throws here, after the refresh and keyboard steps have already run.
        fragment.findNavController().navigate(ReceiptFragmentDirections.navigateReceiptResultToDoneResult(it!!))
    }

}

package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import arrow.core.None
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragmentDirections

class ReceiptNavigationObserver(private val fragment: ReceiptFragment) : Observer<None?> {

    /**
     * Any emission, including null, navigates to the overview with receiptUpdated set to true; the value
     * is ignored.
     */
    override fun onChanged(none: None?) {
        fragment.findNavController().navigate(
            ReceiptFragmentDirections.navigateReceiptResultToOverview(
                receiptUpdated = true
            )
        )
    }
}

package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragmentDirections

class ReceiptUpdatedObserver(val fragment: ReceiptFragment): Observer<Receipt?> {
    override fun onChanged(value: Receipt?) {
        // Any emission, even a null receipt, navigates to the overview with receiptUpdated set;
        // the value is never inspected.
        fragment.findNavController().navigate(
            ReceiptFragmentDirections.navigateReceiptResultToOverview(receiptUpdated = true)
        )
    }
}

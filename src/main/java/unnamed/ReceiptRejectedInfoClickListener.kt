/*
 * Click handler on the receipt rejected screen that navigates to the info destination using the
 * generated navigation direction. The clicked view argument is ignored.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptRejectedFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptRejectedFragmentDirections

class ReceiptRejectedInfoClickListener(private val fragment: ReceiptRejectedFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController()
            .navigate(ReceiptRejectedFragmentDirections.navigateReceiptRejectedToInfo())
    }
}

/*
 * Dialog button listener on the receipt result screen: any button, whatever its which value,
 * navigates from the ReceiptFragment back to home.
 */
package unnamed

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragmentDirections

class ReceiptResultDialogListener(private val fragment: ReceiptFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.findNavController().navigate(ReceiptFragmentDirections.navigateReceiptResultToHome())
    }
}

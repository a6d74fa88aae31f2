/*
 * Back button handler for the rejected-receipt info screen that moves one level up the fragment's
 * navigation graph.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptRejectedInfoFragment

class ReceiptRejectedInfoBackClickListener(private val fragment: ReceiptRejectedInfoFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }

}

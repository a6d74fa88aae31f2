/*
 * Any click asks the fragment's NavController to navigate up from the receipt-unreadable info
 * screen, and the clicked view is ignored.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment

class ReceiptUnreadableInfoClickListener(val fragment: ReceiptUnreadableInfoFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.findNavController().navigateUp()
	}
}

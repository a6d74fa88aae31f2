/*
 * Any click delegates to the receipt fragment's navigateBackOrToCamera, and the clicked view is
 * ignored.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptRetryClickListener(val fragment: ReceiptFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.navigateBackOrToCamera()
	}
}

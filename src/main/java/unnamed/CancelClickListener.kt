package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.receipt.DeleteReceiptDialog

/**
 * Cancel in the delete dialog: closes it without deleting.
 */
class CancelClickListener(private val dialog: DeleteReceiptDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

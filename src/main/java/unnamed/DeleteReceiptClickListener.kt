/*
 * On click, runs the dialog's remove action first and then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.receipt.DeleteReceiptDialog

class DeleteReceiptClickListener(
    val dialog: DeleteReceiptDialog
): View.OnClickListener {

    override fun onClick(v: View) {
        dialog.removeAction()
        dialog.dismiss()
    }
}

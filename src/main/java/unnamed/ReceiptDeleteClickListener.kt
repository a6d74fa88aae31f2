package unnamed

import android.view.View
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.fragment.receipt.DeleteReceiptDialog
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * The delete button asks first: the confirm dialog runs DeleteReceiptAction with the receipt's
 * uuid. Without a receipt there is nothing to delete.
 */
class ReceiptDeleteClickListener(
    private val receipt: Receipt?,
    private val fragment: ReceiptFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        receipt?.let {
            DeleteReceiptDialog.newInstance(DeleteReceiptAction(fragment, it.uuid))
                .show(fragment.childFragmentManager, DeleteReceiptDialog::class.java.simpleName)
        }
    }
}

/*
 * Asks for confirmation before a receipt with a huge amount is submitted. If the fragment has a
 * context, it shows a note with HTML-formatted text. Submit runs ReceiptConfirmListener with the
 * stored addNew flag and receipt; modify just dismisses the dialog.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.extension.fromHtml
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptHugeAmountDialog(
    private val fragment: ReceiptFragment,
    private val addNew: Boolean,
    private val receipt: Receipt
) : Function1<Receipt, Unit> {

    override fun invoke(it: Receipt) {
        fragment.context?.also { context ->
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.general_note)
                .setMessage(fragment.resources.getString(R.string.info_hugeAmount_text).fromHtml)
                .setPositiveButton(R.string.receipt_submit, ReceiptConfirmListener(addNew, fragment, receipt))
                .setNegativeButton(R.string.receipt_modify, null)
                .show()
                .apply {
                    // Applied to the dialog returned by show(), tinting it with the employer's
                    // primary color.
                    setCustomColor(fragment.employerCustomization.primaryColor)
                }
        }
    }

}

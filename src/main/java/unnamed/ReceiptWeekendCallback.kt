package unnamed

import androidx.appcompat.app.AlertDialog
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.domain.utils.FraudDetection
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * A receipt dated on a weekend (daily refund): the action button first shows a note. Submitting
 * from it records the weekend fraud name, then uploads (new receipt) or saves the receipt given at
 * construction; "modify" only closes the note.
 */
class ReceiptWeekendCallback(
    private val fragment: ReceiptFragment,
    private val receipt: Receipt,
    private val addNew: Boolean
) : (Receipt) -> Unit {

    override fun invoke(it: Receipt) {
        fragment.context?.also { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.general_note)
                .setMessage(R.string.info_weekend_text)
                .setPositiveButton(R.string.receipt_submit) { _, _ ->
                    FraudDetection.addFraudName(FraudDetection.WEEKEND)
                    if (addNew) fragment.uploadReceipt(receipt) else fragment.editReceipt(receipt)
                }
                .setNegativeButton(R.string.receipt_modify, null)
                .show()
                .setCustomColor(fragment.employerCustomization.primaryColor)
        }
    }
}

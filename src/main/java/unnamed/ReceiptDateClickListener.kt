package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * The date field opens the date picker built by populateFields; before that there is nothing to
 * show.
 */
class ReceiptDateClickListener(private val fragment: ReceiptFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.datePickerDialog?.show()
    }
}

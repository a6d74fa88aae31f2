package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import arrow.core.None
import com.alderix.android.R
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * HTTP 404 on editing or deleting: the receipt is gone on the server. The progress stops and a
 * dialog says so; its button leads home (ReceiptResultDialogListener).
 */
class ReceiptFailureCloseObserver(private val fragment: ReceiptFragment) : Observer<None?> {

    override fun onChanged(value: None?) {
        fragment.binding?.swipeRefreshLayout?.refresh(false)
        fragment.context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(R.string.receipt_failureClose_text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, ReceiptResultDialogListener(fragment))
                .show()
                .setCustomColor(fragment.employerCustomization.primaryColor)
        }
    }
}

package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alderix.android.R
import com.alderix.android.domain.utils.FraudDetection
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * The receipt's country differs from the employer's: the receipt is flagged with the
 * invalid-location fraud name (sent with the next upload) and a note names the employer's country.
 */
class ReceiptCountryChangeObserver(private val fragment: ReceiptFragment) : Observer<String> {

    override fun onChanged(employerCountryName: String) {
        FraudDetection.addFraudName(FraudDetection.INVALID_LOCATION)
        fragment.context?.also { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.general_note)
                .setMessage(context.getString(R.string.info_invalidLocation_text, employerCountryName))
                .setPositiveButton(android.R.string.ok, DismissDialogClickListener.INSTANCE)
                .show()
                .setCustomColor(fragment.employerCustomization.primaryColor)
        }
    }
}

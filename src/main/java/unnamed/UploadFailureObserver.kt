package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment

/**
 * A failed "submit anyway" on the not-readable info screen: the error shows in a snackbar and the
 * screen stays, so the user can try again.
 */
class UploadFailureObserver(private val fragment: ReceiptUnreadableInfoFragment) : Observer<Failure?> {

    override fun onChanged(failure: Failure?) {
        val view = fragment.view ?: return
        if (failure != null) {
            Snackbar.make(view, fragment.context.generateErrorMessage(failure), Snackbar.LENGTH_LONG).show()
        }
    }
}

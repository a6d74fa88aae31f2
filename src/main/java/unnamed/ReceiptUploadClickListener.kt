/*
 * On click, uploads the receipt from the presentation model together with tracking data. It then
 * observes the view model's success and failure streams. The results go to observers that are
 * created once for each listener.
 */
package unnamed

import android.os.Build
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.presentation.architectureviewmodel.result.UploadReceiptViewModel
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptPresentationModel

class ReceiptUploadClickListener(
    val fragment: ReceiptUnreadableInfoFragment,
    val presentationModel: ReceiptPresentationModel
): View.OnClickListener {
    /**
     * Created once and reused, so repeated clicks pass the same observer instances to observe.
     */
    private val successObserver = ReceiptNotReadableObserver(fragment)
    private val failureObserver = UploadFailureObserver(fragment)

    override fun onClick(view: View?) {
        val model: UploadReceiptViewModel = fragment.getViewModel()
        val receipt: Receipt = presentationModel.receipt
        // The tracking model holds a fixed platform string and a fixed app version string, plus
        // the device model and OS release.
        model.uploadReceipt(receipt, TrackingModel("Android", "2.24.1982", Build.MODEL, Build.VERSION.RELEASE))
        val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        // Observing starts only after the upload call; a LiveData value that is already set still
        // reaches these observers, because LiveData replays its latest value to new observers.
        fragment.getViewModel().success.observe(viewLifecycleOwner, successObserver)
        fragment.getViewModel().failure().observe(fragment.viewLifecycleOwner, failureObserver)
    }
}

/*
 * Applies each new receipt model to the receipt screen. The model's OCR detection is stored on the
 * fragment and drives which error views are shown. The fields are then populated and checked,
 * validation is observed once, and the country check runs after its observer is attached. Upload
 * success and failure are observed, and the image is loaded.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.presentation.architectureviewmodel.utils.Event
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptPresentationModel
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptReadability

class ReceiptEventObserver(private val fragment: ReceiptFragment) : Observer<Event<*>?> {

    /**
     * The three child observers are created once per instance; LiveData ignores a repeat observe
     * with the same observer and owner, so repeated events do not stack registrations.
     */
    private val countryChangeObserver = ReceiptCountryChangeObserver(fragment)
    private val resultObserver = ReceiptResultObserver(fragment)
    private val failureObserver = ReceiptFailureObserver(fragment)
    /**
     * Guards observeValidation so it runs only for the first model this instance handles.
     */
    private var validationObserved = false

    override fun onChanged(event: Event<*>?) {

        // A null event, or null content from getContentIfNotHandled, ends the handling without
        // touching the fragment.
        val newModel =
            event?.getContentIfNotHandled(false) as ReceiptPresentationModel?
                ?: return

        // Stored before the when below, which reads the readability back from the fragment.
        fragment.ocrDetectionModel = newModel.receiptDetection

        // set layout state depending of ocr detections
        if (fragment.context != null) {
            // The view block runs only while the fragment has a context; the binding is assumed
            // non-null then.
            with(fragment.binding!!) {
                // set visibility of static error block
                when (fragment.ocrDetectionModel.receiptReadable) {
                    // When the client cannot read the receipt, the retake button and the top error
                    // text are shown.
                    ReceiptReadability.CLIENT_COULD_NOT_READ -> {
                        takePhotoButton.visibility = View.VISIBLE
                        errorReadingReceiptText.apply {
                            visibility = View.VISIBLE
                            text = fragment.getString(R.string.client_receipt_not_readable_top_error)
                        }
                    }
                    // When the server cannot read the receipt, a long Snackbar is added if the
                    // view exists, and the same button and error text as the client case are
                    // shown.
                    ReceiptReadability.SERVER_COULD_NOT_READ -> {
                        fragment.view?.let {
                            Snackbar
                                .make(
                                    it, R.string.ocr_fail,
                                    Snackbar.LENGTH_LONG
                                ).show()
                        }
                        takePhotoButton.visibility = View.VISIBLE
                        errorReadingReceiptText.apply {
                            visibility = View.VISIBLE
                            text = fragment.getString(R.string.ocr_fail)
                        }
                    }
                    // For a non-refundable receipt, only the error text is shown; the take-photo
                    // button is left as it was.
                    ReceiptReadability.CONTAINS_NOT_REFUNDABLE -> {
                        errorReadingReceiptText.apply {
                            visibility = View.VISIBLE
                            text = fragment.getString(R.string.client_receipt_not_refundable_top_error)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // set data in ui fields
        fragment.populateFields(newModel.receipt)

        // Runs after populateFields, so the check sees the same receipt that was just put into the
        // fields.
        fragment.checkReceiptData(newModel.receipt)

        // For example, a second model arriving on this observer skips this block because the flag
        // is already true.
        if (!validationObserved) {
            validationObserved = true
            fragment.observeValidation(true)
        }

        // Check if receipt is from another country
        val receipt = newModel.receipt
        // Each handled event reuses the same observer instances; the country observer is attached
        // before the check below posts its result.
        fragment.validateDataViewModel.observeReceiptFromAnotherCountry()
            .observe(fragment.viewLifecycleOwner, countryChangeObserver)

        // Runs after the country observer is attached, so its result reaches
        // countryChangeObserver.
        fragment.validateDataViewModel.checkIfItIsCurrentCountry(receipt)

        // Re-observed on every event with the same instances, so each observer stays registered
        // only once per view lifecycle.
        fragment.uploadReceiptViewModel.success
            .observe(fragment.viewLifecycleOwner, resultObserver)

        fragment.uploadReceiptViewModel.failure()
            .observe(fragment.viewLifecycleOwner, failureObserver)

        // receipt and image
        fragment.loadReceiptImage(newModel.receipt, newModel.image, false)
    }
}

package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.domain.model.RefundSettingTypeDomain
import com.alderix.android.presentation.architectureviewmodel.utils.Event
import com.alderix.android.presentation.extension.isAccountFromAT
import com.alderix.android.presentation.fragment.receipt.ExtractionFragment
import com.alderix.android.presentation.fragment.receipt.ExtractionFragmentDirections
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptPresentationModel

/**
 * Leaves the waiting screen once the uploaded receipt is there: Austrian employees with a daily
 * refund first choose the category (restaurant or supermarket), everyone else goes straight to
 * the receipt form. isFromGallery is handed on from this screen's arguments.
 */
class ReceiptUploadObserver(private val fragment: ExtractionFragment) :
    Observer<Event<ReceiptPresentationModel>> {

    override fun onChanged(event: Event<ReceiptPresentationModel>) {
        // Read without consuming it: the next screen reads the same event. An event already
        // handled (cleared by the camera screen) is an old upload and leads nowhere.
        event.getContentIfNotHandled(false) ?: return

        val employee = fragment.authHelper.employee
        val isFromGallery = fragment.args.isFromGallery
        val directions =
            if (employee.isAccountFromAT() && employee?.refundSettingDM?.type == RefundSettingTypeDomain.DAILY) {
                ExtractionFragmentDirections.navigateExtractionToAustriaSource(isFromGallery)
            } else {
                ExtractionFragmentDirections.navigateExtractionToReceiptResult(isFromGallery = isFromGallery)
            }

        fragment.findNavController().navigate(directions)
    }
}

package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDetailDialog

class FeedbackDetailSubmitListener(private val dialog: FeatureFeedbackDetailDialog) : View.OnClickListener {

    /**
     * Opens the Instabug feedback form (or the dialog that activates Instabug first) and closes the
     * detail dialog.
     */
    override fun onClick(view: View?) {
        dialog.viewModel.openInstabug(OpenInstabugViewModel.InstabugOpenType.FEEDBACK)
        dialog.dismiss()
    }
}

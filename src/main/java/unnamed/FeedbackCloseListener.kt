package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog

class FeedbackCloseListener(private val dialog: FeatureFeedbackDialog) : View.OnClickListener {

    /**
     * Reports the CLOSE selection; the view model tracks it and emits where the dialog goes next.
     */
    override fun onClick(view: View?) {
        dialog.viewModel.manageEmoticonButtonsClick(FeatureFeedbackViewModel.Selection.CLOSE)
    }
}

package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog

class FeedbackInLoveListener(private val dialog: FeatureFeedbackDialog) : View.OnClickListener {

    /**
     * Reports the IN_LOVE selection; the view model tracks it and emits where the dialog goes next.
     */
    override fun onClick(view: View?) {
        dialog.viewModel.manageEmoticonButtonsClick(FeatureFeedbackViewModel.Selection.IN_LOVE)
    }
}

/*
 * Click listener that forwards any click to the feature feedback dialog's view model as an OK
 * emoticon selection, regardless of which view was clicked.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog

class FeatureFeedbackClickListener(
    private val dialog: FeatureFeedbackDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        FeatureFeedbackDialog.defaultValue
        this.dialog.viewModel.manageEmoticonButtonsClick(FeatureFeedbackViewModel.Selection.OK)
    }
}

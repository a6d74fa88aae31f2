/*
 * Routes each feedback outcome emitted to a feature-feedback dialog: the happy and unhappy
 * outcomes open the detail dialog, and close dismisses the observed dialog.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDestiny
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDetailDialog
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog

class FeatureFeedbackObserver(@JvmField val dialog : FeatureFeedbackDialog)
    : Observer<FeatureFeedbackDestiny> {

    override fun onChanged(destiny: FeatureFeedbackDestiny) {
        when (destiny) {
            // Each outcome maps one-to-one onto the detail dialog's selection mode of the same
            // name, so a new outcome value needs its own branch here.
            FeatureFeedbackDestiny.HAPPY -> dialog
                    .showDetailDialog(FeatureFeedbackDetailDialog.FeatureFeedbackSelectionMode.HAPPY)
            FeatureFeedbackDestiny.UNHAPPY    -> dialog
                    .showDetailDialog(FeatureFeedbackDetailDialog.FeatureFeedbackSelectionMode.UNHAPPY)
            // CLOSE closes this dialog itself.
            FeatureFeedbackDestiny.CLOSE      -> dialog.dismiss()
        }
    }

}

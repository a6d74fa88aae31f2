/*
 * Click listener that only dismisses the given feedback detail dialog; the clicked view is
 * ignored.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDetailDialog

class FeatureFeedbackDismissListener(val dialog: FeatureFeedbackDetailDialog): View.OnClickListener {

    override fun onClick(v: View) = dialog.dismiss()
}

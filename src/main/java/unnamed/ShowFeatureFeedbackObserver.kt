package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.activity.home.HomeActivity
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog

/**
 * Shows the feature feedback dialog when the submission counter reached its trigger.
 */
class ShowFeatureFeedbackObserver(private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            FeatureFeedbackDialog().show(activity.supportFragmentManager, FeatureFeedbackDialog::class.simpleName)
        }
    }
}

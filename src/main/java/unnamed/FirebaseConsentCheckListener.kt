/*
 * Checkbox listener for the Firebase enabling dialog that passes each checked-state change to the
 * dialog's analytics question view model to store.
 */
package unnamed

import android.widget.CompoundButton
import com.alderix.android.presentation.architectureviewmodel.home.FirebaseAnalyticsQuestionViewModel
import com.alderix.android.presentation.fragment.home.EnableFirebaseDialog

class FirebaseConsentCheckListener(private val dialog: EnableFirebaseDialog) : CompoundButton.OnCheckedChangeListener {
    /**
     * The cast throws ClassCastException if the dialog's view model is of another type.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = with(dialog) {
        (analyticsQuestionViewModel.value as FirebaseAnalyticsQuestionViewModel).storeGoogleAnalyticsCheck(isChecked)
    }
}

/*
 * Click handler for the happy option of the feedback dialog: it closes the dialog, stores the
 * HAPPY selection through the dialog's frequency view model, then opens the happy follow-up
 * dialog.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.home.UserSelection
import com.alderix.android.presentation.fragment.home.FeedbackDialog
import com.alderix.android.presentation.fragment.home.HappyFeedbackDialog

class FeedbackHappyClickListener(private val feedbackDialog: FeedbackDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        feedbackDialog.dismiss()
        feedbackDialog.feedbackFrequencyViewModel.storeWhenHaveToShowAgain(UserSelection.HAPPY)
        // The selection is stored before this check, so a null fragmentManager skips only the
        // follow-up dialog; it is shown with an empty tag.
        feedbackDialog.fragmentManager?.let { fragmentManager ->
            HappyFeedbackDialog().show(fragmentManager, "")
        }
    }
}

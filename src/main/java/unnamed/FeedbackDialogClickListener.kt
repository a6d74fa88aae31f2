/*
 * Handles the unhappy choice in the feedback dialog: it closes the dialog, records when to ask
 * again for an UNHAPPY selection, and then opens the unhappy follow-up dialog.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.home.UserSelection
import com.alderix.android.presentation.fragment.home.FeedbackDialog
import com.alderix.android.presentation.fragment.home.UnhappyFeedbackDialog

class FeedbackDialogClickListener(private val dialog: FeedbackDialog): View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
        dialog.feedbackFrequencyViewModel.storeWhenHaveToShowAgain(UserSelection.UNHAPPY)
        // If the dialog has no fragment manager, the follow-up dialog is skipped.
        dialog.fragmentManager?.let { fragmentManager ->
            UnhappyFeedbackDialog().show(
                fragmentManager,
                ""
            ) }
    }
}

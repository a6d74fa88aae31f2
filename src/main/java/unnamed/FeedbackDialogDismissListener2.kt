/*
 * Click handler for the feedback dialog that closes the dialog and then records, through its view
 * model, that the user chose not to see it again.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.home.UserSelection
import com.alderix.android.presentation.fragment.home.FeedbackDialog

internal class FeedbackDialogDismissListener2(private val fragment: FeedbackDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            this.dismiss()
            feedbackFrequencyViewModel.storeWhenHaveToShowAgain(UserSelection.DO_NOT_SHOW_AGAIN)
        }
    }
}

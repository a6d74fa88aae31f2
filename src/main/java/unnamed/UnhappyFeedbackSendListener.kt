package unnamed

import android.view.View
import com.alderix.android.presentation.architectureviewmodel.home.UserSelection
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.fragment.home.UnhappyFeedbackDialog

class UnhappyFeedbackSendListener(private val dialog: UnhappyFeedbackDialog) : View.OnClickListener {

    /**
     * Tracks the choice, opens the Instabug feedback form (or the dialog that activates Instabug
     * first) and closes this dialog.
     */
    override fun onClick(view: View?) {
        dialog.feedbackFrequencyViewModel.storeWhenHaveToShowAgain(UserSelection.UNHAPPY_FEEDBACK)
        dialog.openInstabugViewModel.openInstabug(OpenInstabugViewModel.InstabugOpenType.FEEDBACK)
        dialog.dismiss()
    }
}

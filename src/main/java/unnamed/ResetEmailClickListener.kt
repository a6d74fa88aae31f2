package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragment

class ResetEmailClickListener(private val fragment: SendResetEmailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Sends the e-mail as it stands in the field, which the user may have changed from the one
        // passed in; the button is only enabled while that text is a valid e-mail.
        fragment.viewModel.resetPassword(fragment.binding!!.emailSendReset.text.toString())
    }

}

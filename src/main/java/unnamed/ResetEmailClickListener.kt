package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragment

class ResetEmailClickListener(private val fragment: SendResetEmailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Throws NullPointerException if the email nav argument is null.
        fragment.viewModel.resetPassword(fragment.navArgs.value.email!!)
    }

}

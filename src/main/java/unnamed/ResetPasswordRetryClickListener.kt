/*
 * Click handler on the reset-password failure screen that navigates to the screen for sending the
 * reset email again.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFailFragment
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFailFragmentDirections

class ResetPasswordRetryClickListener(private val fragment: ResetPasswordFailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController()
            .navigate(ResetPasswordFailFragmentDirections.navigateResetPasswordFailFragmentToSendResetEmailFragment(""))
    }
}

/*
 * Submits the reset-password form with the token argument, the email and the new password.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment

class ResetPasswordClickListener(private val fragment: ResetPasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Removing existing observers before observing again keeps repeated clicks from stacking
        // duplicate result and error observers.
        fragment.viewModel.observePasswordSet().removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.observeWrongValidation().removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.observePasswordSet().observe(fragment.viewLifecycleOwner, PasswordSetObserver(fragment))
        fragment.viewModel.observeWrongValidation().observe(fragment.viewLifecycleOwner, ResetPasswordErrorObserver(fragment))

        fragment.binding!!.apply {
            // Clears a previous error before the new request; a missing token or editText is
            // passed on as null.
            password.isErrorEnabled = false
            fragment.viewModel.changePassword(fragment.arguments?.getString("token"), email.editText?.text?.toString(), password.editText?.text?.toString())
        }
    }
}

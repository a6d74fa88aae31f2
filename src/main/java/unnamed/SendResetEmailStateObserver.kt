/*
 * Turns each reset-password state into UI. Loading and null change nothing, a failure shows a long
 * snackbar with the info_check_email text, and success navigates to the information screen with
 * true.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.presentation.architectureviewmodel.resetpassword.ResetPasswordState
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragment
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragmentDirections

class SendResetEmailStateObserver(val fragment: SendResetEmailFragment) : Observer<ResetPasswordState?> {
	override fun onChanged(t: ResetPasswordState?) {
		val state = t
		when(state){
			ResetPasswordState.Loading -> {}
			is ResetPasswordState.Failed -> Snackbar.make(fragment.binding!!.root, R.string.info_check_email, Snackbar.LENGTH_LONG).show()
			// Uses the fragment's NavController, so the fragment must sit in a navigation host
			// when Success arrives.
			ResetPasswordState.Success -> fragment.findNavController().navigate(SendResetEmailFragmentDirections.navigateSendResetEmailToInformation(true))
			else -> {}
		}
	}
}

package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragmentDirections

class PasswordSetObserver(private val fragment: ResetPasswordFragment) : Observer<Pair<String, String>> {
    /**
     * The new password is stored: login opens with e-mail and plain password filled in, so the
     * user is signed in with the new password.
     */
    override fun onChanged(credentials: Pair<String, String>) {
        val (user, password) = credentials
        fragment.findNavController().navigate(
            ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment(user = user, password = password)
        )
    }
}

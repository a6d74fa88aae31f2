/*
 * Sets the text of the login screen's guest-test label from the observed Boolean.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.R
import com.alderix.android.databinding.FragmentLoginBinding
import com.alderix.android.presentation.fragment.login.LoginFragment

class LoginGuestLabelObserver(val fragment: LoginFragment): Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val binding: FragmentLoginBinding = fragment.binding!!
        // true shows the continue-testing string and false the test-without-registration string;
        // the binding must still exist, or the non-null assertion throws.
        binding.tvTestAsGuest.text = fragment.resources.getText(
            if (value) R.string.start_continueTesting else R.string.start_testWithoutRegistration
        )
    }
}

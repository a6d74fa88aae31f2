/*
 * Shows a non-null error message on the password field of the reset password screen. A null value
 * leaves the current error untouched.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment

class ResetPasswordErrorObserver(private val fragment: ResetPasswordFragment) : Observer<String?> {
    override fun onChanged(error: String?) {
        error?.let {
            fragment.binding!!.password.error = ""
            fragment.binding!!.password.error = it
        }
    }
}

/*
 * Shows each non-null validation message under the password field; null leaves the current error
 * unchanged.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.registration.RegistrationFragment

class RegistrationErrorObserver(private val fragment: RegistrationFragment) : Observer<String?> {
    override fun onChanged(error: String?) {
        error?.let {
            fragment.binding!!.password.error = it
        }
    }
}

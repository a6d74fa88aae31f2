/*
 * Calls the fragment's handleFailure on every emission, null included; the Failure value itself is
 * never read.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailResendFailureObserver(val fragment: RegistrationFailFragment): Observer<Failure?> {
    override fun onChanged(value: Failure?) {
        fragment.handleFailure()
    }
}

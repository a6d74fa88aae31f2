/*
 * On each Unit event, asks the registration-fail fragment to show its success state and move to
 * login.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

import kotlin.Unit

class RegistrationFailEmailSentObserver(val registrationFailFragment: RegistrationFailFragment) : Observer<Unit> {
  override fun onChanged(ignored: Unit) {
    registrationFailFragment.showSuccessAndNavigateToLogin()
  }
}

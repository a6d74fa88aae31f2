/*
 * Observer that enables or disables the fragment's button from each validation result. A null
 * value throws a NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailValidationObserver(@JvmField val fragment: RegistrationFailFragment) : Observer<Boolean?> {
  override fun onChanged(it: Boolean?) {
    fragment.setButtonEnabled(it!!)
  }
}

package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailValidationObserver(@JvmField val beforeOpening: RegistrationFailFragment) : Observer<Boolean?> {
  override fun onChanged(it: Boolean?) {
    // A null value throws here instead of leaving the button unchanged.
    beforeOpening.setButtonEnabled(it!!)
  }
}

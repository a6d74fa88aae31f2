/*
 * Copies each Boolean value onto the login button's enabled state, and needs the fragment's
 * binding to be non-null.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.login.LoginFragment

class LoginButtonObserver(val loginFragment: LoginFragment) : Observer<Boolean> {
  override fun onChanged(enabled: Boolean) {
    loginFragment.binding!!.btnLogin.isEnabled = enabled
  }
}

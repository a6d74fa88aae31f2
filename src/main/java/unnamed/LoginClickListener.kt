/*
 * Click handler that starts the login by calling the login fragment's performLogin.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.login.LoginFragment

class LoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.performLogin()
    }
}

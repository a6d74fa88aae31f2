/*
 * Click handler that asks the login fragment's view model to start a guest session, whichever view
 * was clicked.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.login.LoginFragment

class GuestLoginClickListener(private val fragment : LoginFragment) : View.OnClickListener
{
    override fun onClick(view: View?) {
        fragment.loginViewModel.startGuestSession()
    }
}

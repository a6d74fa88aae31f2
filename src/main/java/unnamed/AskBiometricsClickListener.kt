/*
 * Dialog button handler that starts a first login with the user and password from an
 * AskForEnablingBiometrics destination, passing false.
 */
package unnamed

import android.content.DialogInterface
import com.alderix.android.presentation.fragment.login.LoginFragment
import com.alderix.android.presentation.presentationmodel.LoginFragmentDestinations

class AskBiometricsClickListener(
    private val fragment: LoginFragment,
    private val destinations: LoginFragmentDestinations
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The cast throws ClassCastException for any other destination type, and which is ignored,
        // so every button does the same.
        fragment.loginViewModel.firstLogin((destinations as LoginFragmentDestinations.AskForEnablingBiometrics).user, destinations.password, false)
    }

}

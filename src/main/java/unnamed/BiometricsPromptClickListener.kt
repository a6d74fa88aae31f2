/*
 * Dialog button handler that repeats the first login with the user and password carried by an
 * AskForEnablingBiometrics destination, passing true; the button index is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.alderix.android.presentation.fragment.login.LoginFragment
import com.alderix.android.presentation.presentationmodel.LoginFragmentDestinations

class BiometricsPromptClickListener(
    private val fragment: LoginFragment,
    private val destinations: LoginFragmentDestinations
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Both casts throw ClassCastException for any other destination type.
        fragment.loginViewModel.firstLogin(
            (destinations as LoginFragmentDestinations.AskForEnablingBiometrics).user,
            (destinations as LoginFragmentDestinations.AskForEnablingBiometrics).password,
            true
        )
    }
}

/*
 * Routes the login fragment when a login destination is emitted: it navigates home, shows the
 * guest country picker, asks whether to enable biometrics, or starts biometric authentication. The
 * keyboard is hidden first on every change. The biometrics question is a non-cancelable dialog
 * whose yes and no buttons each get the destination through a separate listener. Authentication
 * passes the destination's user and password to the presentation, and
 * ObserveStoredInformationCallback receives the outcome.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.R
import com.alderix.android.presentation.extension.hideKeyboard
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.login.BiometricAuthenticationPresentation
import com.alderix.android.presentation.fragment.login.GuestCountrySelectionFragment
import com.alderix.android.presentation.fragment.login.LoginFragment
import com.alderix.android.presentation.fragment.login.ObserveStoredInformationCallback
import com.alderix.android.presentation.fragment.login.LoginFragmentDirections
import com.alderix.android.presentation.presentationmodel.LoginFragmentDestinations

class LoginDestinationObserver(private val fragment: LoginFragment) : Observer<LoginFragmentDestinations?> {
    override fun onChanged(destination: LoginFragmentDestinations?) {
        // Runs before the branch, so the keyboard closes even for null or unhandled destinations.
        fragment.hideKeyboard(fragment.view)
        // The biometrics question is shown only while the fragment has a context. The
        // authentication branch casts the presentation value to
        // BiometricAuthenticationPresentation and throws if the value is of another type.
        when (destination) {
            is LoginFragmentDestinations.HomeFragment -> fragment.findNavController()
                .navigate(LoginFragmentDirections.navigateLoginToHome())
            is LoginFragmentDestinations.GuestSelection ->
                GuestCountrySelectionFragment()
                    .show(fragment.parentFragmentManager, LoginFragment::class.java.name)
            is LoginFragmentDestinations.AskForEnablingBiometrics -> fragment.context?.let { context ->
                val dialog = AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(R.string.start_useFingerprint)
                    .setPositiveButton(
                        R.string.general_yes,
                        BiometricsPromptClickListener(fragment, destination)
                    )
                    .setNegativeButton(
                        R.string.general_no,
                        AskBiometricsClickListener(fragment, destination)
                    )
                    .show()
                // The tint is applied to the dialog that show() returned, so it takes effect on
                // the dialog already on screen.
                dialog.setCustomColor(fragment.customizationSetting.primaryColor)
            }
            is LoginFragmentDestinations.BiometricsDialog -> {
                (fragment.biometricPresentation.value as BiometricAuthenticationPresentation)
                    .authenticate(ObserveStoredInformationCallback(fragment), destination.user, destination.password)
            }
            else -> {
                // Other destinations need no action here
            }
        }
    }
}

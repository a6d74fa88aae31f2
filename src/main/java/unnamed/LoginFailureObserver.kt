/*
 * Observes login failures and reports them to the user. The keyboard is hidden first, a failure is
 * mapped to a string resource, and a long red Snackbar is shown on the fragment's view.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.hideKeyboard
import com.alderix.android.presentation.fragment.login.LoginFragment

class LoginFailureObserver(private val fragment: LoginFragment) : Observer<Failure?> {

    override fun onChanged(failure: Failure?) {
        // Runs for every emission, including null, before any message is chosen.
        fragment.hideKeyboard(fragment.view)

        // Only AuthenticationFailure and NetworkConnection get specific messages; null and any
        // other Failure fall through to the unknown-error text.
        val errorTextId = when (failure) {
            Failure.AuthenticationFailure -> R.string.login_errorWrongCredentials
            Failure.NetworkConnection -> R.string.general_errorNoInternet
            else -> R.string.general_errorUnknown
        }

        // With no fragment view, no Snackbar is shown, but the keyboard has already been hidden.
        fragment.view?.let { fragmentLayout ->
            Snackbar.make(
                fragmentLayout,
                errorTextId,
                Snackbar.LENGTH_LONG
            ).also { snackBar ->
                snackBar.view
                    .setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.red)
                    )
            }.show()
        }
    }
}

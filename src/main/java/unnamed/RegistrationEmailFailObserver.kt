/*
 * Handles a failed e-mail lookup on the registration screen. It stops the refresh spinner and,
 * when showError is set, shows an error snackbar whose action retries the lookup. It navigates to
 * the registration-fail screen when the failure names ResendEmail as its destination.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.registration.RegistrationFragment
import com.alderix.android.presentation.fragment.registration.RegistrationFragmentDirections
import com.alderix.android.presentation.presentationmodel.registration.EmailFetchFail

class RegistrationEmailFailObserver(private val fragment: RegistrationFragment) : Observer<EmailFetchFail> {

    override fun onChanged(fail: EmailFetchFail) {
        fragment.binding!!.swipeToRefresh.refresh(false)
        // No snackbar when the view is gone, since Snackbar needs a view to attach to.
        if (fail.showError) fragment.view?.let {
            // The indefinite snackbar stays until dismissed; retry asks for the e-mail again.
            Snackbar.make(it, fragment.getString(R.string.general_errorUnknown), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.extraction_retry) { fragment.requestUserEmail() }
                .show()
        }
        // A null destination keeps the user on this screen.
        fail.navigateTo?.also { destination ->
            when (destination) {
                is EmailFetchFail.Destinations.ResendEmail ->
                    fragment.findNavController().navigate(RegistrationFragmentDirections.navigateRegistrationFail())
            }
        }
    }
}

/*
 * Handles a failed token fetch on the reset-password screen: it calls refresh(false) on the
 * swipe-to-refresh view, shows an error snackbar with a retry action when showError is set, and
 * navigates when the failure names a destination.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragmentDirections
import com.alderix.android.presentation.presentationmodel.changepassword.TokenFetchFail

class ResetPasswordObserver(private val fragment: ResetPasswordFragment) : Observer<TokenFetchFail> {

    override fun onChanged(fail: TokenFetchFail) {
        // binding!! throws if a failure arrives while the fragment's binding is null.
        fragment.binding!!.run {
            swipeToRefresh.refresh(false)
            // A snackbar needs a view to attach to, so with a null fragment view no error is shown
            // even when showError is true.
            if (fail.showError) fragment.view?.let {
                // The indefinite snackbar stays until dismissed; retry asks for the e-mail again.
                Snackbar.make(it, fragment.getString(R.string.general_errorUnknown), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.extraction_retry, ResetPasswordClickListener2(fragment))
                    .show()
            }
            // A null navigateTo means no navigation; the when handles only RequestReset, which
            // goes to the reset-password failure direction.
            fail.navigateTo?.also { destination ->
                when (destination) {
                    is TokenFetchFail.Destinations.RequestReset ->
                        fragment.findNavController().navigate(ResetPasswordFragmentDirections.navigateResetPasswordFail())
                }
            }
        }
    }
}

/*
 * On each failure that can be retried, shows an indefinite snackbar over the activity's content
 * view with the failure's error message and a retry action.
 */
package unnamed

import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.presentation.fragment.receipt.ExtractionFragment
import com.alderix.android.presentation.presentationmodel.FailureWithRetry

class ExtractionRetryObserver(@JvmField val fragment : ExtractionFragment)
    : Observer<FailureWithRetry> {
    override fun onChanged(retry: FailureWithRetry) {
        // Without an attached activity, the failure is dropped and no snackbar is shown.
        fragment.activity?.let {
            with(fragment) {
                // The snackbar is stored on the fragment, and its retry listener wraps the same
                // failure object that was received.
                snackbar = Snackbar.make(it.findViewById(android.R.id.content), retry.errorMessage, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.extraction_retry, RetryClickListener(retry))
                snackbar?.show()
            }
        }

    }

}

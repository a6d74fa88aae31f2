package unnamed

import android.view.View
import com.alderix.android.presentation.presentationmodel.FailureWithRetry

/**
 * Snackbar action of a failed upload: runs the failure's retry action (the same upload again).
 */
class RetryClickListener(private val failure: FailureWithRetry) : View.OnClickListener {
    override fun onClick(v: View?) {
        failure.retryAction()
    }
}

/*
 * Handles receipt failures. Every change, including a null one, calls refresh(false) on the
 * swipe-refresh layout. A long snackbar with the generated message appears only for a non-null
 * failure while the fragment has both a context and a view.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptFailureObserver(
    private val fragment: ReceiptFragment
) : Observer<Failure?> {

    override fun onChanged(it: Failure?) {
        fragment.apply {
            binding!!.swipeRefreshLayout.refresh(false)
            context?.also { single ->
                view?.also { view ->
                    if (it != null) {
                        Snackbar.make(view, single.generateErrorMessage(it), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

}

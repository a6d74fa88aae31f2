/*
 * Reports an overview failure only while the fragment still has a view. It then calls
 * refresh(false) on the swipe-refresh layout and shows a long snackbar with the message generated
 * from the failure.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.overview.OverviewFragment

class OverviewFailureObserver(
    private val fragment: OverviewFragment
) : Observer<Failure> {

    override fun onChanged(it: Failure) {
        // With no view, for example after it is destroyed, the failure is dropped.
        fragment.view?.also { view ->
            fragment.binding!!.swipeRefreshLayout.refresh(false)
            Snackbar.make(view, fragment.context.generateErrorMessage(it), Snackbar.LENGTH_LONG).show()
        }
    }
}

/*
 * Observer for recommendation failures that always stops the swipe refresh, then hides the error
 * snackbar when the failure is null and shows it otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment

class RecommendationStatusFailureObserver(private val fragment: RecommendationStatusFragment) : Observer<Failure?> {

    override fun onChanged(it: Failure?) {
        fragment.binding!!.swipeToRefresh.refresh(false)
        when (it){
            null -> { fragment.errorSnackbar.dismiss() }
            else -> { fragment.errorSnackbar.show() }
        }
    }

}

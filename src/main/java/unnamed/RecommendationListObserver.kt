/*
 * Takes each new recommendation list, stops the swipe-to-refresh indicator, and hands the list to
 * the adapter. binding must be set when a list arrives, or the !! throws.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationBase

class RecommendationListObserver(private val fragment: RecommendationStatusFragment): Observer<List<RecommendationBase>> {
    override fun onChanged(renderables: List<RecommendationBase>) {
        fragment.binding!!.swipeToRefresh.refresh(false)
        fragment.recommendationAdapter.renderables = renderables
    }
}

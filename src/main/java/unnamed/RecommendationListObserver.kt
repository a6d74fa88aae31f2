package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment

class RecommendationListObserver(private val fragment: RecommendationStatusFragment): Observer<List<Any>> {
    override fun onChanged(renderables: List<Any>) {
        // Runs on every list emission; binding must be non-null here, or the !! throws.
        fragment.binding!!.swipeToRefresh.refresh(false)
        fragment.recommendationAdapter.value.setRenderables(renderables)
    }
}

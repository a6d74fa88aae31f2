/*
 * Close button handler for the recommendation screen. It navigates up through the fragment's
 * NavController, then records a CLICK tracking event for the recommendation view with the close
 * label.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragment

class RecommendationCloseClickListener(
    private val fragment: RecommendationFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RecommendationFragment.DEFAULT_POSITION
        fragment.findNavController().navigateUp()
        // Tracking runs after navigateUp, using the same fragment's statusViewModel, and is sent
        // on every click whether or not navigation changed anything.
        fragment.statusViewModel.trackEvent(
            TrackingActions.CLICK,
            TrackingViews.RECOMMENDATION_VIEW,
            TrackingLabels.RECOMMENDATION_CLOSE
        )
    }
}

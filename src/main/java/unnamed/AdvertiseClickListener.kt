package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragmentDirections

class AdvertiseClickListener(private val fragment: RecommendationStatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            // Opens the recommendation screen for the same recommendation id, so another referral
            // can be shared from there.
            findNavController().navigate(
                RecommendationStatusFragmentDirections
                    .navigateStatusToRecommendation(navArgs.recommendationId)
            )
        }
    }
}

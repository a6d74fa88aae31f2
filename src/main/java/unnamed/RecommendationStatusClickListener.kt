/*
 * Click handler that navigates from the recommendation screen to its status screen, passing the
 * recommendation id from the fragment's navigation arguments.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragment
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragmentDirections

class RecommendationStatusClickListener(private val fragment: RecommendationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            // findNavController throws when the fragment is not in a navigation host.
            findNavController().navigate(
                RecommendationFragmentDirections
                    .navigateRecommendationToStatus(args.recommendationId)
            )
        }
    }
}

/*
 * Turns a RecommendationNavigationModel from the options screen into navigation. The model's
 * concrete type picks the status action or the recommendation action, and both pass on the same
 * recommendationId.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.home.OptionsFragment
import com.alderix.android.presentation.fragment.home.OptionsFragmentDirections
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationNavigationModel
import com.alderix.android.presentation.presentationmodel.recommendation.ReferralNavigation
import com.alderix.android.presentation.presentationmodel.recommendation.StatusNavigation

class OpenRecommendationObserver(private val fragment: OptionsFragment) : Observer<RecommendationNavigationModel> {
    /**
     * With new referral changes the status list opens; otherwise the recommendation screen to share
     * the referral code.
     */
    override fun onChanged(navigation: RecommendationNavigationModel) {
        // With only two is-branches and no else, this when expression compiles only while
        // StatusNavigation and ReferralNavigation cover every subtype of the sealed model. A new
        // subtype must get a branch here.
        val directions = when (navigation) {
            is StatusNavigation -> OptionsFragmentDirections.navigateOptionsToStatus(navigation.recommendationId)
            is ReferralNavigation -> OptionsFragmentDirections.navigateOptionsToRecommendation(navigation.recommendationId)
        }
        fragment.findNavController().navigate(directions)
    }
}

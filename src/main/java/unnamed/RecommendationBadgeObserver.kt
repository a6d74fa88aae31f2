/*
 * On each emitted RecommendationBudge, sets the badge text from its value, its colors from the
 * view model's primary customization color, and its visibility from its visible flag.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.setBackgroundDrawableAndFontColor
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationBudge

class RecommendationBadgeObserver(
    private val fragment: RecommendationStatusFragment,
) : Observer<RecommendationBudge> {

    /**
     * binding!! throws if a value arrives while the fragment's binding is null.
     */
    override fun onChanged(budge: RecommendationBudge) = fragment.binding!!.run {
        recommendationBadge.text = budge.value
        recommendationBadge.setBackgroundDrawableAndFontColor(fragment.recommendationViewModel.customizations.primaryColor)
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        recommendationBadge.visibility = if (!budge.visible) View.GONE else View.VISIBLE
    }
}

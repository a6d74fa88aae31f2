package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.OptionsFragment

class RecommendClickListener(private val fragment: OptionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The recommendation id is the employee's referral code, known once the home data has
        // loaded; before that the click does nothing.
        fragment.homeViewModel.showRecommendation().value?.let { referralCode ->
            fragment.recommendationStatusViewModel.recommendationClicked(referralCode)
        }
    }
}

/*
 * Shares a recommendation as plain text through the system chooser and records a share click for
 * tracking. Two links, one for a boss and one for a colleague, are built from the recommendation
 * id and put into one message.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.extension.isAccountFromAT
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragment

class RecommendationShareClickListener(private val fragment: RecommendationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.apply {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND

            // Accounts from AT get the AT link formats and all others get the DE ones; the id
            // fills each format's placeholder.
            val internalLinkBoss = resources.getString(if (statusViewModel.employee.isAccountFromAT()) R.string.recomentation_boss_link_at else R.string.recomentation_boss_link_de, args.recommendationId)
            val internalLinkMate = resources.getString(if (statusViewModel.employee.isAccountFromAT()) R.string.recomentation_mate_link_at else R.string.recomentation_mate_link_de, args.recommendationId)

            sendIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.recommendation_share_message, internalLinkBoss, internalLinkMate))
            sendIntent.type = "text/plain"

            // startActivity returns at once, so tracking runs even if the user cancels the
            // chooser.
            startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.recommendation_share_button)))
            statusViewModel.trackEvent(TrackingActions.CLICK, TrackingViews.RECOMMENDATION_VIEW, TrackingLabels.RECOMMENDATION_SHARE)
        }
    }
}

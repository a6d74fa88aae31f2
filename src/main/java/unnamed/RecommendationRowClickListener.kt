/*
 * Click handler for a recommendation status row that turns the clicked arrow half a turn, shows or
 * hides eight detail views, then notifies the adapter.
 */
package unnamed

import android.view.View
import com.alderix.android.databinding.RowRecommendationStatusBinding
import com.alderix.android.presentation.recyclerview.adapter.RecommendationAdapter

class RecommendationRowClickListener(
    private val adapter: RecommendationAdapter,
    private val position: Int,
    private val recommendationStatusBinding: RowRecommendationStatusBinding
) : View.OnClickListener {
    override fun onClick(v: View) = with(recommendationStatusBinding) {
        // The state comes from the view's current rotation: at 180 the click animates back to 0
        // and shows the views; at 0 it animates to 180 and hides them.
        val isExpanded = v.rotation != 0f
        v.animate().rotation(if (isExpanded) 0f else 180f).start()
        val rowVisibility = if (isExpanded) View.VISIBLE else View.GONE
        firstNode.visibility = rowVisibility
        firstDescription.visibility = rowVisibility
        firstArrow.visibility = rowVisibility
        secondNode.visibility = rowVisibility
        secondDescription.visibility = rowVisibility
        secondArrow.visibility = rowVisibility
        thirdNode.visibility = rowVisibility
        thirdDescription.visibility = rowVisibility
        // Runs after the visibility changes, with the position captured when the listener was
        // built.
        adapter.expandedListener(position)
    }
}

/*
 * Runnable that smooth-scrolls the recommendation status list to the position fixed at
 * construction.
 */
package unnamed

import com.alderix.android.databinding.FragmentRecommendationStatusBinding

class RecommendationScrollRunnable(
        private val binding: FragmentRecommendationStatusBinding,
        private val position: Int
) : Runnable {

    override fun run() {
        binding.recyclerView.smoothScrollToPosition(position)
    }
}

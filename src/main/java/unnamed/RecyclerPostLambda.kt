/*
 * Queues a RecommendationScrollRunnable for p1 on the recycler view, so it runs later on the UI
 * thread instead of inline.
 */
package unnamed

import com.alderix.android.databinding.FragmentRecommendationStatusBinding

class RecyclerPostLambda(
    private val binding: FragmentRecommendationStatusBinding
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        binding.recyclerView.post(RecommendationScrollRunnable(binding, p1))
    }
}

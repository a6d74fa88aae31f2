/*
 * Handles clicks on the four FAQ title and arrow pairs. The clicked view picks a matching arrow,
 * which is rotated between 0 and 180 degrees, and a matching body, which is switched between
 * visible and gone. When a body is shown, a FaqBodyToggleRunnable is also posted with the binding
 * and that body. Clicks on any other view match no branch and change nothing.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.alderix.android.databinding.FragmentRecommendationBinding
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragment

class FaqClickListener(
    private val fragment: RecommendationFragment,
    private val binding: FragmentRecommendationBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            var arrowToAnimate: ImageView? = null
            binding!!.run {
                when (
                    v) {
                    // The title and the arrow of one option both select the same arrow, so tapping
                    // either one flips it.
                    faqTitleOption1, faqArrowOption1 -> {
                        arrowToAnimate = faqArrowOption1
                    }
                    faqTitleOption2, faqArrowOption2 -> {
                        arrowToAnimate = faqArrowOption2
                    }
                    faqTitleOption3, faqArrowOption3 -> {
                        arrowToAnimate = faqArrowOption3
                    }
                    faqTitleOption4, faqArrowOption4 -> {
                        arrowToAnimate = faqArrowOption4
                    }
                    else -> {
                    }
                }

                arrowToAnimate?.run {
                    // Only an exact 0f target flips to 180f. Any other angle, including one
                    // part-way through an animation, heads back to 0f.
                    val newRotation: Float = if (rotation == 0f) 180f else 0f
                    animate()
                        .rotation(newRotation)
                        .start()
                }

                // This mirrors the first `when` branch for branch, so each option's arrow and body
                // always toggle together.
                val faqTvToAnimate = when (v) {
                    faqTitleOption1, faqArrowOption1 -> {
                        faqBodyOption1
                    }
                    faqTitleOption2, faqArrowOption2 -> {
                        faqBodyOption2
                    }
                    faqTitleOption3, faqArrowOption3 -> {
                        faqBodyOption3
                    }
                    faqTitleOption4, faqArrowOption4 -> {
                        faqBodyOption4
                    }
                    else -> {
                        null
                    }
                }
                faqTvToAnimate?.run {
                    val newVisibility: Int
                    // A body that is INVISIBLE is treated as hidden here, so it becomes VISIBLE.
                    if (visibility == View.VISIBLE) {
                        newVisibility = View.GONE
                    } else {
                        newVisibility = View.VISIBLE
                        // `post` queues the runnable on the view's thread, so it runs after the
                        // visibility set below has been applied.
                        post(FaqBodyToggleRunnable(this@FaqClickListener.binding, faqTvToAnimate))
                    }
                    visibility = newVisibility
                }
            }
        }
    }
}

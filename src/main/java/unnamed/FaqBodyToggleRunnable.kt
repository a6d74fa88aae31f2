package unnamed

import android.widget.TextView
import com.alderix.android.databinding.FragmentRecommendationBinding

/**
 * Posted after an FAQ answer has been opened: scrolls the page down just far enough that the whole
 * answer is on screen. An answer that already fits in the visible part leaves the page where it is.
 */
class FaqBodyToggleRunnable(
    private val binding: FragmentRecommendationBinding,
    private val faqBody: TextView
) : Runnable {

    override fun run() {
        val scrollView = binding.scrollView
        // The answer sits in the scroll view's content, so its bottom is in content coordinates.
        val visibleBottom = scrollView.scrollY + scrollView.height - scrollView.paddingBottom
        val hiddenHeight = faqBody.bottom - visibleBottom
        if (hiddenHeight > 0) {
            scrollView.smoothScrollBy(0, hiddenHeight)
        }
    }
}

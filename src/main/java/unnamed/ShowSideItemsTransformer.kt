package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves each page towards the current one so the neighbouring pages peek in at the sides:
 * [offsetPx] of each neighbour stays visible, separated by [pageMarginPx]. Right-to-left layouts
 * move the other way.
 */
class ShowSideItemsTransformer(
    private val offsetPx: Int,
    private val pageMarginPx: Int,
    private val viewPager: ViewPager2
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX =
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
        } else {
            page.translationY = offset
        }
    }
}

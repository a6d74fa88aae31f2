/*
 * Click listener that hands the month presentation model it was built with to the view holder's
 * showOverview whenever the item view is clicked.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.HomeMonthViewHolder
import com.alderix.android.presentation.presentationmodel.HomeMonthPM

class HomeMonthClickListener2(
    private val viewHolder: HomeMonthViewHolder,
    private val monthData: HomeMonthPM
) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeMonthViewHolder.defaultIndex
        // The same monthData instance is passed on every click, so later changes to it are seen
        // here.
        viewHolder.showOverview(monthData)
    }
}

/*
 * Click handler that asks the view holder to show the overview for the month data captured when
 * the listener was built.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.HomeMonthViewHolder
import com.alderix.android.presentation.presentationmodel.HomeMonthPM

class HomeMonthClickListener(private val holder: HomeMonthViewHolder,
                             private val monthData: HomeMonthPM) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(holder){
            showOverview(monthData)
        }
    }
}

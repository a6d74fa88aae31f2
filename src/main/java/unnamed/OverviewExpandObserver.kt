package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.overview.OverviewFragment

class OverviewExpandObserver(
    val fragment: OverviewFragment
) : Observer<Pair<Int, List<SummaryItem>>> {
    /**
     * The pair's first and second are passed to expandItems in that order.
     */
    override fun onChanged(position: Pair<Int, List<SummaryItem>>) {
        with(OverviewFragment) {
            fragment.adapter.expandItems(position.first, position.second)
        }
    }
}

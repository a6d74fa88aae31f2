/*
 * Observer that forwards each (position, items) pair to the OverviewFragment adapter's
 * expandItems, with the Int as the first argument and the OverviewModel list as the second.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.overview.OverviewFragment
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

class OverviewExpandObserver(
    val fragment: OverviewFragment
) : Observer<Pair<Int, List<OverviewModel>>> {
    override fun onChanged(position: Pair<Int, List<OverviewModel>>) {
        with(fragment) {
            fragment.adapter.expandItems(position.first, position.second)
        }
    }
}

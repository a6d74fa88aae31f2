package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.overview.OverviewFragment

class RemoveItemsObserver(
    private val fragment: OverviewFragment
) : Observer<Int> {

    /**
     * The value is the adapter position of the group whose rows are collapsed.
     */
    override fun onChanged(position: Int) {
        fragment.adapter.collapseItems(position)
    }
}

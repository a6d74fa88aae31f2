/*
 * Observer that pushes each overview model into the screen. The loading state drives the
 * swipe-refresh indicator, and the items replace the adapter's list.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.overview.OverviewFragment
import com.alderix.android.presentation.presentationmodel.overview.OverviewGroupModel

import kotlin.NoWhenBranchMatchedException

class OverviewObserver(@JvmField val fragment: OverviewFragment) : Observer<OverviewGroupModel?> {
  override fun onChanged(it: OverviewGroupModel?) {
    fragment.binding!!.run {
      swipeRefreshLayout.refresh(
          when (it!!.loading.ordinal) {
            0 -> true
            1 -> false
            else -> throw NoWhenBranchMatchedException()
          })
    }

    // toMutableList hands the adapter a new list, so it never shares the model's list.
    fragment.adapter.renderables = it!!.overviewItems.toMutableList()
  }
}

package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.presentationmodel.HomeOverviewPM
import com.alderix.android.presentation.presentationmodel.HomePages
import com.alderix.android.presentation.presentationmodel.HomeScreenPM

class HomeDataObserver(private val fragment: HomeFragment) : Observer<HomeScreenPM?> {

    /**
     * Null is the cleared value set before a reload and is skipped. A loaded value applies the
     * employee and fills the pager: the month pages run oldest to newest, so the newest month is
     * the last page; budget employees get the budget page followed by the past-time page.
     */
    override fun onChanged(value: HomeScreenPM?) {
        val homeScreen = value ?: return
        val binding = fragment._binding ?: return

        binding.swipeToRefresh.refresh(false)
        fragment.applyEmployee(homeScreen.employee)

        val pages: List<HomePages> = when (val overview = homeScreen.homeOverview) {
            is HomeOverviewPM.HomeMonths -> overview.monthList
            is HomeOverviewPM.HomeBudget -> listOf(overview.budget, overview.pastTimeBudget)
        }
        val defaultPosition = when (homeScreen.homeOverview) {
            is HomeOverviewPM.HomeMonths -> pages.lastIndex
            is HomeOverviewPM.HomeBudget -> 0
        }

        with(binding.overviewViewPager) {
            if (adapter == null) adapter = fragment.homeAdapter
            fragment.homeAdapter.updateList(pages)
            // A page the user moved to stays selected across reloads while it still exists.
            val position = if (fragment.lastPosition in pages.indices) fragment.lastPosition else defaultPosition
            if (position >= 0) setCurrentItem(position, false)
        }
    }
}

/*
 * Callback for a loaded overview. It builds the items for the page after `page`, for example page
 * 2 builds page 3, and publishes them paired with `key` through `expandItemsEvent`.
 */
package unnamed

import com.alderix.android.domain.model.OverviewDomainModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel

class OverviewUpdateFunction(
    val viewModel: OverviewViewModel,
    val key: Int,
    val page: Int
) : (OverviewDomainModel) -> Unit {
    override fun invoke(overviewDomainModel: OverviewDomainModel) {
        viewModel.run {
            expandItemsEvent.value = key to
                buildCurrentMonthItems(
                    overviewDomainModel.overviewModel,
                    page + 1
                )
        }
    }
}

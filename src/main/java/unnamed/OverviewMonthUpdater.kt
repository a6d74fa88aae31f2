package unnamed

import com.alderix.android.domain.model.OverviewDomainModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel

/**
 * Publishes the month models built from [OverviewDomainModel.monthsModel], paired with
 * [month], to the view model's expand items event
 */
class OverviewMonthUpdater(
    val viewModel: OverviewViewModel,
    val month: Int
): (OverviewDomainModel) -> Unit {
    override fun invoke(it: OverviewDomainModel) {
        // Overwrites the event's value with a (month, models) pair; models are always built with
        // second argument 1.
        viewModel.expandItemsEvent.value = month to
                viewModel.buildMonthModels(it.monthsModel, 1)
    }
}

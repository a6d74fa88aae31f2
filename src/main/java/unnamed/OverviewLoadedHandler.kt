/*
 * Turns a loaded overview domain model into current-month items and publishes them with
 * Loading.READY on the view model's overviewDataEvent. The new value replaces whatever value that
 * event held before.
 */
package unnamed

import com.alderix.android.domain.model.OverviewDomainModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.presentationmodel.overview.Loading
import com.alderix.android.presentation.presentationmodel.overview.OverviewGroupModel

class OverviewLoadedHandler(private val viewModel: OverviewViewModel):(OverviewDomainModel)->Unit{
    override fun invoke(model: OverviewDomainModel) {
        val items = viewModel.buildCurrentMonthItems(model.overviewModel,0)
        viewModel.overviewDataEvent.value = OverviewGroupModel(
            items,
            Loading.READY)
    }
}

/*
 * Callback for a loaded overview that turns the domain model into a renderable list through the
 * view model and publishes it, marked READY, on the view model's overview data event.
 */
package unnamed

import com.alderix.android.domain.model.OverviewDomainModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.presentationmodel.overview.Loading
import com.alderix.android.presentation.presentationmodel.overview.OverviewGroupModel

class OverviewLoadedCallback(val viewModel: OverviewViewModel) : Function1<OverviewDomainModel, Unit> {
    override fun invoke(it: OverviewDomainModel) {
        viewModel.overviewDataEvent.value = OverviewGroupModel(
            overviewItems = viewModel.buildRenderableList(it),
            loading = Loading.READY
        )
    }

}

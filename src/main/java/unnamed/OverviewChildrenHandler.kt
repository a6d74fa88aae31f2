/*
 * Callback for expanding or collapsing overview rows. On expand it either asks the view model to
 * load the month's children or posts the children it was given; on collapse it posts the row
 * position for removal.
 */
package unnamed

import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

class OverviewChildrenHandler(private val viewModel: OverviewViewModel) :
    Function4<Int, Int, List<OverviewModel>, @ParameterName(name = "showing") Boolean, Unit> {

    override fun invoke(position: Int, month: Int, children: List<OverviewModel>, show: Boolean) {
        if (show) {
            // An empty list means the children are not loaded yet, so yearRequest fetches them for
            // this month and position instead of emitting an expand event.
            if (children.isNullOrEmpty()) {
                viewModel.yearRequest(month, position)
            } else {
                viewModel.expandItemsEvent.value = Pair(position, children)
            }
        } else {
            // Collapse ignores month and children and sends only the position.
            viewModel.removeItemsEvent.value = position
        }
    }
}

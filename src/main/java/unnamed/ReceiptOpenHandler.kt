/*
 * Handles opening or closing an overview item by posting events to the OverviewViewModel's
 * LiveData.
 */
package unnamed

import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.ReceiptOverviewDataModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel

class ReceiptOpenHandler(private val item: OverviewDataModel, private val viewModel: OverviewViewModel) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, open: Boolean) {
        // Items with several receipts expand in place or collapse at the adapter position; a
        // single receipt opens directly.
        if (item.receipts.size > 1) {
            if (open) {
                viewModel.expandItemsEvent.value = Pair(position, with(viewModel) { item.receipts.toReceiptItemModels() })
            } else {
                viewModel.removeItemsEvent.value = position
            }
        } else {
            // Assumes at least one receipt; an empty list throws here.
            viewModel.openReceiptEvent.value = viewModel.getReceiptToOpen(item.receipts[0] as ReceiptOverviewDataModel, position)
        }
    }
}

/*
 * Click handler for a year group in the receipt overview that shows the target open state and
 * loading in the icon, then asks the model to expand or collapse its items.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel.YearModel
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptGroupViewHolder

class YearExpandClickListener(
    private val model: YearModel,
    private val viewHolder: ReceiptGroupViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The loading flag blocks repeated clicks, and this listener only ever sets it to true.
        if (!model.loading) {
            model.loading = true
            viewHolder.updateExpandIcon(
                open = !model.open,
                receiptsCount = model.receiptsCount,
                loading = model.loading
            )
            model.expandItems(viewHolder.adapterPosition, model.year, model.children, !model.open)
        }
    }

}

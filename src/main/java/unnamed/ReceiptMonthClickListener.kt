/*
 * Toggles a receipt month group in the overview list when its header is clicked.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptGroupViewHolder

class ReceiptMonthClickListener(private val month: OverviewModel.ReceiptOverviewGroupModel.MonthModel, private val holder: ReceiptGroupViewHolder) : View.OnClickListener {
    override fun onClick(c: View?) {
        // Ignores clicks while a load is running or when the month has no receipts. Setting
        // loading first makes further clicks no-ops until the flag is reset.
        if (!month.loading && month.receiptsCount > 0) {
            month.loading = true
            holder.updateExpandIcon(!month.open, month.receiptsCount, month.loading)
            month.expandItems(holder.adapterPosition, month.month, month.year, month.children, !month.open)
        }
    }
}

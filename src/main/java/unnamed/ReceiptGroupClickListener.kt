/*
 * Click handler that toggles a receipt group row: it updates the expand icon, asks the model to
 * expand or collapse at the holder's position, then flips the model's open flag.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptGroupViewHolder

class ReceiptGroupClickListener(
    private val viewHolder: ReceiptGroupViewHolder,
    private val model: OverviewModel.ReceiptOverviewGroupModel.ReceiptGroupModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both calls use the toggled value before open is flipped; for example, open=false gives
        // icon true and expandItems(position, true), then open becomes true.
        viewHolder.updateExpandIcon(!model.open, model.receiptsCount, false)
        model.expandItems.invoke(viewHolder.adapterPosition, !model.open)
        // Must stay last, or the calls above would receive the old state.
        model.open = !model.open
    }
}

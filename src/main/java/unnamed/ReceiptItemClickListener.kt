/*
 * Opens the clicked receipt by passing the view holder's adapter position to the model's
 * openReceipt callback. The model must be a ReceiptItemModel, or the cast throws.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptItemViewHolder

class ReceiptItemClickListener(private val model: OverviewModel, private val viewHolder: ReceiptItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        (model as OverviewModel.ReceiptItemModel).openReceipt.invoke(viewHolder.adapterPosition)
    }
}

/*
 * Picks the layout resource to inflate for each overview row model, one layout per subtype. The
 * when has no else branch, so the compiler requires it to cover every OverviewModel subtype.
 */
package com.alderix.android.presentation.recyclerview.viewfactory

import androidx.annotation.LayoutRes
import com.alderix.android.R
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

@LayoutRes
fun getViewFromModel(overview: OverviewModel): Int {
    return when (overview) {
        is OverviewModel.SeparatorModel -> R.layout.list_item_separator
        is OverviewModel.ReceiptOverviewGroupModel -> R.layout.list_item_overview
        is OverviewModel.ReceiptItemModel -> R.layout.list_item_receipt
        is OverviewModel.NoReceiptItemModel -> R.layout.list_item_no_receipts
        is OverviewModel.MaxRefundSeparatorModel -> R.layout.list_item_max_refund_days_separator
    }
}

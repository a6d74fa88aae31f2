/*
 * Holds a max-refund separator row; render sets nothing, so the row shows its inflated layout
 * unchanged.
 */
package com.alderix.android.presentation.recyclerview.viewholder

import android.view.View
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

class MaxRefundSeparatorViewHolder(
    itemView: View
) : BaseOverviewViewHolder(
    itemView
) {

    override fun render(model: OverviewModel) {
    }
}

/*
 * Builds receipt group rows by inflating ListItemOverviewBinding and handing it to the
 * ReceiptGroupViewHolder companion factory.
 */
package com.alderix.android.presentation.recyclerview.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alderix.android.databinding.ListItemOverviewBinding
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptGroupViewHolder

class ReceiptGroupRenderer(viewId: Int) : Renderer(viewId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, id: Int): ReceiptGroupViewHolder {
        // The layout comes from the binding class, so viewId is not read here; attachToRoot stays
        // false for the RecyclerView.
        val view: ListItemOverviewBinding = ListItemOverviewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return com.alderix.android.presentation.recyclerview.viewholder.ReceiptGroupViewHolder.Companion.from(view)
    }
}

/*
 * Builds receipt rows by inflating ListItemReceiptBinding against the parent and wrapping the
 * binding in a ReceiptItemViewHolder.
 */
package com.alderix.android.presentation.recyclerview.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alderix.android.databinding.ListItemReceiptBinding
import com.alderix.android.presentation.recyclerview.viewholder.ReceiptItemViewHolder

class ReceiptItemRenderer(viewId: Int) : Renderer(viewId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, id: Int): ReceiptItemViewHolder {
        // The layout comes from the binding class rather than viewId, and the RecyclerView
        // attaches the view itself.
        val view: ListItemReceiptBinding = ListItemReceiptBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ReceiptItemViewHolder(view)
    }
}

/*
 * Builds separator rows by inflating ListItemSeparatorBinding against the parent and wrapping the
 * binding in a SeparatorViewHolder.
 */
package com.alderix.android.presentation.recyclerview.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alderix.android.databinding.ListItemSeparatorBinding
import com.alderix.android.presentation.recyclerview.viewholder.SeparatorViewHolder

class SeparatorRenderer(viewId: Int) : Renderer(viewId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, id: Int): SeparatorViewHolder {
        // The layout comes from the binding class rather than viewId, and the RecyclerView
        // attaches the view itself.
        val view: ListItemSeparatorBinding = ListItemSeparatorBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SeparatorViewHolder(view)
    }
}

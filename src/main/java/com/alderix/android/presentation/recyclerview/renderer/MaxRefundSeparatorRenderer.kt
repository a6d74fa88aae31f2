/*
 * Inflates the layout given by viewId and wraps it in a MaxRefundSeparatorViewHolder for the
 * overview list.
 */
package com.alderix.android.presentation.recyclerview.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alderix.android.presentation.recyclerview.viewholder.MaxRefundSeparatorViewHolder

class MaxRefundSeparatorRenderer(viewId: Int) : Renderer(viewId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, id: Int): MaxRefundSeparatorViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(viewGroup.context).inflate(viewId, viewGroup, false)
        return MaxRefundSeparatorViewHolder(view)
    }
}

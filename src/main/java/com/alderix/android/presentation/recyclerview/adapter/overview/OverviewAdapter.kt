/*
 * Feeds a RecyclerView a flat list of overview rows in which year, month and receipt group rows
 * act as headers whose open children sit directly below them. Each model picks a view type, which
 * picks a renderer that builds the holder drawing it. Expanding inserts children after a header
 * and then marks it open; collapsing counts and removes the visible descendant rows, then marks
 * the header and its nested groups closed.
 */
package com.alderix.android.presentation.recyclerview.adapter.overview

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel
import com.alderix.android.presentation.recyclerview.viewfactory.getViewFromModel
import com.alderix.android.presentation.recyclerview.viewholder.BaseOverviewViewHolder
import com.alderix.android.presentation.recyclerview.viewholderfactory.getRendererFromModel
import kotlin.properties.Delegates

class OverviewAdapter : RecyclerView.Adapter<BaseOverviewViewHolder>() {

    /**
     * Assigning a new list redraws everything, but in-place changes such as addAll, removeAt or
     * set never reach this observer, so expand and collapse send their own notifications.
     */
    var renderables: MutableList<OverviewModel> by Delegates.observable(mutableListOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = renderables.size

    override fun getItemViewType(position: Int) = getViewFromModel(renderables[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOverviewViewHolder {
        val renderer = getRendererFromModel(viewType)
        return renderer.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseOverviewViewHolder, position: Int) {
        Log.d("X-FILE", "OviewHolder - position: $position" + ", renderable[position]: " + renderables[position].toString())
        holder.render(renderables[position])
    }

    /**
     * Year and month rows count their children only when open, and a receipt group only when open
     * with more than one child; any other model counts 0.
     */
    fun getVisibleItemCount(model: OverviewModel): Int = when {
        model is ReceiptOverviewGroupModel.ReceiptGroupModel -> if (model.open && model.children.size > 1) model.children.size else 0
        model is ReceiptOverviewGroupModel.MonthModel -> if (model.open) model.children.size else 0
        model is ReceiptOverviewGroupModel.YearModel -> if (model.open) model.children.size else 0
        else -> 0
    }

    /* Counts the rows below the given position that belong to its open groups,
     * walking down the list while children are still pending. */
    fun visibleChildrenCount(position: Int, pending: Int): Int = when {
        // Example: an open year with two closed months gives 1 + f(p+1, 1), the first month gives
        // 1 + f(p+2, 0), and the second month stops at 0, so the result is 2.
        getVisibleItemCount(renderables[position]) > 0 || pending >= 1 -> 1 + visibleChildrenCount(position + 1, pending + getVisibleItemCount(renderables[position]) - 1)
        else -> 0
    }

    /**
     * Returns copies marked closed and recurses into year and month children; receipt groups are
     * only marked closed and keep their children as they were.
     */
    fun closeChildDirectories(renderables: List<OverviewModel>): List<OverviewModel> =
        renderables.map { model ->
            when {
                model is ReceiptOverviewGroupModel.MonthModel -> {
                    model.copy(open = false, children = closeChildDirectories(model.children))
                }
                model is ReceiptOverviewGroupModel.YearModel -> {
                    model.copy(open = false, children = closeChildDirectories(model.children))
                }
                model is ReceiptOverviewGroupModel.ReceiptGroupModel -> {
                    closeChildDirectories(model.children)
                    model.copy(open = false)
                }
                else -> model
            }
        }

    fun expandItems(position: Int, items: List<OverviewModel>) {
        // When the size equals position minus one, the items are appended unchanged; otherwise
        // they go right after the header with the year and month loading flags cleared.
        if (renderables.size == position - 1) {
            renderables.addAll(items)
        } else {
            renderables.addAll(position + 1, items.map { model ->
                when {
                    model is ReceiptOverviewGroupModel.MonthModel -> model.copy(loading = false)
                    model is ReceiptOverviewGroupModel.YearModel -> model.copy(loading = false)
                    else -> model
                }
            })
        }

        notifyItemRangeInserted(position + 1, items.size)
        setGroupOpen(position, true, items)
    }

    fun collapseItems(position: Int) {
        val count = visibleChildrenCount(position, 0)
        val range: IntRange = 1..count
        // Removing at position + 1 works because each removal shifts the next descendant into that
        // index; a count of 0 gives an empty range and removes nothing.
        range.forEach { renderables.removeAt(position + 1) }
        notifyItemRangeRemoved(position + 1, count)
        // When closing, setGroupOpen ignores this empty list and closes the header's existing
        // children instead.
        setGroupOpen(position, false, emptyList())
    }

    fun setGroupOpen(position: Int, isOpen: Boolean, children: List<OverviewModel>) {
        val copy: ReceiptOverviewGroupModel? = when (val value = renderables[position]) {
            is ReceiptOverviewGroupModel.MonthModel -> value.copy(open = isOpen, children = if (!isOpen) closeChildDirectories(value.children) else children, loading = false)
            is ReceiptOverviewGroupModel.YearModel -> value.copy(open = isOpen, children = if (!isOpen) closeChildDirectories(value.children) else children, loading = false)
            else -> null
        }
        copy?.let {
            // Only year and month rows get here; this in-place set bypasses the renderables
            // observer, so the row change is announced explicitly.
            renderables[position] = it
            notifyItemChanged(position)
        }
    }
}

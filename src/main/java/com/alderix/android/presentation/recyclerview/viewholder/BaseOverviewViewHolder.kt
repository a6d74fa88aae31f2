/*
 * Base for the overview list's view holders. Subclasses fill their row in render, and getIcon maps
 * a SourceCategory to an optional drawable plus a matching visibility; GENERAL gives no drawable
 * and GONE.
 */
package com.alderix.android.presentation.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.R
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

abstract class BaseOverviewViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun render(model: OverviewModel)

    fun getIcon(type: SourceCategory): Pair<Int?, Int> {
        return when (type) {
            SourceCategory.GENERAL -> Pair(null, View.GONE)
            SourceCategory.RESTAURANT -> Pair(R.drawable.ic_restaurant, View.VISIBLE)
            SourceCategory.SUPERMARKET -> Pair(R.drawable.ic_groceries, View.VISIBLE)
        }
    }
}

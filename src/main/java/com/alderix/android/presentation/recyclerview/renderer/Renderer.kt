/*
 * Base for row factories that keep a layout resource id and create overview view holders.
 */
package com.alderix.android.presentation.recyclerview.renderer

import android.view.ViewGroup
import com.alderix.android.presentation.recyclerview.viewholder.BaseOverviewViewHolder

abstract class Renderer(val viewId: Int) {

    abstract fun onCreateViewHolder(viewGroup: ViewGroup, id: Int): BaseOverviewViewHolder
}

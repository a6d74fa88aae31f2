/*
 * Maps a layout resource id to the renderer for that row type, passing the same id into each
 * renderer's constructor.
 */
package com.alderix.android.presentation.recyclerview.viewholderfactory

import androidx.annotation.LayoutRes
import com.alderix.android.R
import com.alderix.android.presentation.recyclerview.renderer.MaxRefundSeparatorRenderer
import com.alderix.android.presentation.recyclerview.renderer.NoReceiptItemRenderer
import com.alderix.android.presentation.recyclerview.renderer.ReceiptGroupRenderer
import com.alderix.android.presentation.recyclerview.renderer.ReceiptItemRenderer
import com.alderix.android.presentation.recyclerview.renderer.Renderer
import com.alderix.android.presentation.recyclerview.renderer.SeparatorRenderer

/**
 * Five layouts have their own renderer, and any other id falls back to a SeparatorRenderer built
 * with that id, so an unrecognized layout never throws here.
 */
fun getRendererFromModel(@LayoutRes viewId: Int): Renderer =
    when (viewId) {
        R.layout.list_item_separator -> SeparatorRenderer(viewId)
        R.layout.list_item_receipt -> ReceiptItemRenderer(viewId)
        R.layout.list_item_max_refund_days_separator -> MaxRefundSeparatorRenderer(viewId)
        R.layout.list_item_overview -> ReceiptGroupRenderer(viewId)
        R.layout.list_item_no_receipts -> NoReceiptItemRenderer(viewId)
        else -> SeparatorRenderer(viewId)
    }

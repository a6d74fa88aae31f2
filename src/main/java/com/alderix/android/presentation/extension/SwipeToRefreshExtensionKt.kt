/*
 * Sets refresh state and spinner color; refresh posts the change so it runs after pending view
 * work.
 */
package com.alderix.android.presentation.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.refresh(refresh: Boolean) {
    post { isRefreshing = refresh }
}

fun SwipeRefreshLayout.setCustomColor(color: Int) {
    setColorSchemeColors(color)
}

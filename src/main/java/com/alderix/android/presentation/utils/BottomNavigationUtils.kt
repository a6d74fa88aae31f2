/*
 * Keeps the bottom navigation in step with the current destination: one function checks the menu
 * item matching a destination id, and the other reports whether the bar is shown for it.
 */
package com.alderix.android.presentation.utils

import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alderix.android.R

fun BottomNavigationView.synchronizedBottomBar(@IdRes id: Int) {
    // Menu positions are home 0, overview 1 and options 2, and other ids leave the check
    // unchanged.
    val bottomFragmentOrder = when (id) {
        R.id.overview -> 1
        R.id.optionFragment -> 2
        R.id.homeFragment -> 0
        else -> null
    }

    bottomFragmentOrder?.let {
        menu.getItem(it).isChecked = true
    }
}

fun showBottomBar(@IdRes id: Int) =
    when (id) {
        R.id.optionFragment,
        R.id.homeFragment,
        R.id.overview,
        -> true
        else -> false
    }

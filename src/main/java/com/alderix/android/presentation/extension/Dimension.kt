/*
 * Wraps the two special ViewGroup layout sizes as typed constants.
 */
package com.alderix.android.presentation.extension

import android.view.ViewGroup

enum class Dimension(val dimensionValue: Int) {
    WRAP_CONTENT(ViewGroup.LayoutParams.WRAP_CONTENT),
    MATCH_PARENT(ViewGroup.LayoutParams.MATCH_PARENT)
}

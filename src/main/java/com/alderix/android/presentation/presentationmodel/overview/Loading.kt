/*
 * Two-state flag telling whether the overview data is still loading or ready.
 */
package com.alderix.android.presentation.presentationmodel.overview

enum class Loading {
    LOADING, READY
}

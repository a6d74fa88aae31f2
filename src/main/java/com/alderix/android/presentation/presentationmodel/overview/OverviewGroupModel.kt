/*
 * Bundles the overview list items with a loading state for one display update.
 */
package com.alderix.android.presentation.presentationmodel.overview

import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

data class OverviewGroupModel(
    val overviewItems: List<OverviewModel>,
    val loading: Loading
)

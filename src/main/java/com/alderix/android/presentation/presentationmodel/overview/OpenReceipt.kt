/*
 * Pairs an overview receipt with its list position and the destination it should be opened in.
 */
package com.alderix.android.presentation.presentationmodel.overview

import com.alderix.android.data.model.ReceiptOverviewDataModel

data class OpenReceipt(
    val position: Int,
    val destiny: ReceiptDestination,
    val receipt: ReceiptOverviewDataModel
) {
    enum class ReceiptDestination {
        EDITION, ACCEPTED, REJECTED
    }
}

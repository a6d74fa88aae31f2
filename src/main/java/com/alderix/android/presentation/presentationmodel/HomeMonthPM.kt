/*
 * Immutable value for one month's home-screen data, usable as a HomePages; receipt figures are
 * Int, while the refund is a String.
 */
package com.alderix.android.presentation.presentationmodel

data class HomeMonthPM(
        val existLefItem: Boolean,
        val existRightItem: Boolean,
        val monthNumber: Int,
        val monthName: String,
        val year: Int,
        val receiptNumber: Int,
        val receiptTotal: Int,
        val totalRefund: String
) : HomePages()

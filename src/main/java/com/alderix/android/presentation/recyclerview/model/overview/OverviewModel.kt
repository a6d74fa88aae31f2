/*
 * Closed set of row models for a receipt overview list: separators, single receipt rows, an empty
 * placeholder, and expandable groups by year, month and date. Group rows carry totals, a receipt
 * count, an open flag, nested child rows and a callback lambda for expanding.
 */
package com.alderix.android.presentation.recyclerview.model.overview

import com.alderix.android.data.model.SourceCategory
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Being sealed, a `when` over these rows can be exhaustive without an else branch.
 */
sealed class OverviewModel {
    data class SeparatorModel(val title: String) : OverviewModel()
    object MaxRefundSeparatorModel : OverviewModel()
    data class ReceiptItemModel(
        val id: String,
        val groupIndex: Int,
        val lastInGroup: Boolean,
        val submittedAmount: BigDecimal,
        val refundAmount: BigDecimal,
        val rejected: Boolean,
        val type: SourceCategory,
        val openReceipt: (Int) -> Unit
    ) : OverviewModel()
    object NoReceiptItemModel : OverviewModel()

    /**
     * The nested sealed parent lets code handle all expandable group kinds together.
     */
    sealed class ReceiptOverviewGroupModel : OverviewModel() {
        /**
         * Because `open` is a constructor `var`, toggling it changes `equals` and `hashCode`, so a
         * toggled group no longer equals its earlier copy.
         */
        data class ReceiptGroupModel(
            val date: LocalDate,
            val submittedAmount: BigDecimal,
            val refundAmount: BigDecimal,
            val receiptsCount: Int,
            var open: Boolean,
            val groupRejected: Boolean,
            val showBorderBottom: Boolean,
            val type: SourceCategory,
            val level: Int = 0,
            val children: List<OverviewModel> = emptyList(),
            val expandItems: (Int, Boolean) -> Unit) : ReceiptOverviewGroupModel()

        /**
         * `children` and `loading` are mutable, so rows can be attached after the year row exists.
         */
        data class YearModel(
            val year: Int,
            val receiptsCount: Int,
            val submittedAmount: BigDecimal,
            val refundAmount: BigDecimal,
            var open: Boolean,
            var children: List<OverviewModel> = emptyList(),
            var loading: Boolean = false,
            val expandItems: (Int, Int, List<OverviewModel>, Boolean) -> Unit) : ReceiptOverviewGroupModel()

        /**
         * Same mutable `children` and `loading` as `YearModel`, plus a month and a `level` that
         * defaults to 0.
         */
        data class MonthModel(
            val year: Int,
            val month: Int,
            val receiptsCount: Int,
            val submittedAmount: BigDecimal,
            val refundAmount: BigDecimal,
            var open: Boolean,
            val level: Int = 0,
            var children: List<OverviewModel> = emptyList(),
            var loading: Boolean = false,
            val expandItems: (Int, Int, Int, List<OverviewModel>, Boolean) -> Unit
        ) : ReceiptOverviewGroupModel()
    }
}

/*
 * Builds flat lists of overview rows for a receipts screen and publishes them through four
 * single-shot events that the screen reads via the LiveData getters. getOverviewItems publishes an
 * empty LOADING group, then asks GetOverview for either one month or a general overview, and
 * publishes the built rows as READY. The general list is made of current-month day groups, earlier
 * months and years. Month and year rows carry callbacks that reuse their loaded children, fetch
 * them through requestOverview, or emit a row index to collapse. Receipt rows emit
 * openReceiptEvent with a destination chosen by getReceiptToOpen.
 */
package com.alderix.android.presentation.architectureviewmodel.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.ReceiptOverviewDataModel
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.domain.model.OverviewDomainModel
import com.alderix.android.domain.usecase.GetOverview
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.extension.isDateInsideEditablePeriod
import com.alderix.android.presentation.presentationmodel.overview.Loading
import com.alderix.android.presentation.presentationmodel.overview.OpenReceipt
import com.alderix.android.presentation.presentationmodel.overview.OpenReceipt.ReceiptDestination
import com.alderix.android.presentation.presentationmodel.overview.OverviewGroupModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel

import java.math.BigDecimal

import org.joda.time.DateTime

import unnamed.ReceiptOpenHandler

class OverviewViewModel(
    private val getOverview: GetOverview,
    private val currentMonthTitle: String,
    private val previousMonthsTitle: String,
    private val previousYearsTitle: String
    ) : BaseViewModel() {

    /**
     * Kept internal so only this module sets values; screens get the read-only LiveData views
     * declared below.
     */
    internal val overviewDataEvent = SingleLiveEvent<OverviewGroupModel>()
    internal val expandItemsEvent = SingleLiveEvent<Pair<Int, List<OverviewModel>>>()
    internal val removeItemsEvent = SingleLiveEvent<Int>()
    internal val openReceiptEvent = SingleLiveEvent<OpenReceipt>()

    val overviewData: LiveData<OverviewGroupModel> get() = overviewDataEvent
    val removeItems: LiveData<Int> get() = removeItemsEvent
    val expandItems: LiveData<Pair<Int, List<OverviewModel>>> get() = expandItemsEvent
    val openReceipt: LiveData<OpenReceipt> get() = openReceiptEvent


    /**
     * A positive month or a positive year selects a MONTH request with the given values, so (3, 0)
     * still asks for month 3 of year 0. Only (0, 0) or negatives fall back to GENERAL for the
     * current year and month.
     */
    fun getOverviewItems(month: Int, year: Int) {
        if (month > 0 || year > 0) {
            overviewDataEvent.value = OverviewGroupModel(listOf(),Loading.LOADING)
            requestOverview(GetOverview.RequestType.MONTH, year, month) {
                overviewDataEvent.value = OverviewGroupModel(buildCurrentMonthItems(it.overviewModel, 0), Loading.READY)
            }
        } else {
            overviewDataEvent.value = OverviewGroupModel(listOf(),Loading.LOADING)
            requestOverview(GetOverview.RequestType.GENERAL, DateTime.now().year, DateTime.now().monthOfYear) {
                overviewDataEvent.value = OverviewGroupModel(buildRenderableList(it), Loading.READY)
            }
        }
    }

    private fun requestOverview(type: GetOverview.RequestType, year: Int, month: Int, callback: (OverviewDomainModel) -> Unit) {
        // Left values from the use case go to handleFailure and never reach the callback, so
        // listeners get no READY value after a failure.
        getOverview(getOverview.Params(type, year, month), viewModelScope) { it.fix().fold({ failure -> handleFailure(failure) }, { callback(it) }) }
    }

    /**
     * Month is passed as -1 for a YEAR request. The resulting month rows are built at level 1 and
     * paired with the year row's index, which places them under that row.
     */
    internal fun yearRequest(year: Int, index: Int) {
        requestOverview(GetOverview.RequestType.YEAR, year, -1) {
            expandItemsEvent.value = Pair(index, buildMonthModels(it.monthsModel, 1))
        }
    }

    /**
     * Row order is the current-month section, then earlier months, then the years header and year
     * rows. The header appears only when at least one year exists.
     */
    internal fun buildRenderableList(overview: OverviewDomainModel): List<OverviewModel> {
        val items = buildCurrentMonthItems(overview.overviewModel, 0) + buildMonthModels(overview.monthsModel, 0)
        val yearsModel = overview.yearsModel
        val header: List<OverviewModel> = if (yearsModel.isEmpty()) listOf() else listOf(OverviewModel.SeparatorModel(previousYearsTitle))
        val yearModels = yearsModel.map { item ->
            OverviewModel.ReceiptOverviewGroupModel.YearModel(item.year, item.receiptsCount, item.submittedAmount, item.refundAmount, false) { index, year, items, shouldExpandItems ->
                if (shouldExpandItems) {
                    // An empty child list means this year was never loaded, so it is fetched.
                    // Otherwise the cached rows are re-emitted with no new request.
                    if (items.isEmpty()) {
                        yearRequest(year, index)
                    } else expandItemsEvent.value = Pair(index, items)
                } else removeItemsEvent.value = index
            }
        }
        return items + (header + yearModels)
    }

    /**
     * Level 0 is the top-level list and gets the current-month title. Nested month expansions pass
     * level 1 or more and skip it.
     */
    internal fun buildCurrentMonthItems(monthItems: List<OverviewDataModel>, level: Int): List<OverviewModel> {
        val items = arrayListOf<OverviewModel>()
        items += if (level == 0) listOf(OverviewModel.SeparatorModel(currentMonthTitle)) else listOf()
        if (monthItems.isEmpty()) items += listOf(OverviewModel.NoReceiptItemModel)
        else {
            // Days outside the max refund period come first. The MaxRefundSeparatorModel is added
            // only if at least one such day exists. groupBy leaves a missing key null, which
            // buildReceiptGroups turns into no rows.
            val groupList = monthItems.groupBy { it.withinMaxRefundDays }
            items += buildReceiptGroups(groupList[false], level = level)
            if (!groupList[false].isNullOrEmpty()) items += listOf(OverviewModel.MaxRefundSeparatorModel)
            items += buildReceiptGroups(groupList[true], withinMaxRefundDays = true, level = level)
        }
        return items
    }

    /**
     * Each day becomes one group row whose totals are folded from zero. For example, receipts of
     * 10.00 and 5.50 give a submitted total of 15.50.
     */
    private fun buildReceiptGroups(dayModels: List<OverviewDataModel>?, withinMaxRefundDays: Boolean = false, level: Int = 0): List<OverviewModel> {
        val items = mutableListOf<OverviewModel>()
        dayModels?.let { days ->
            days.forEach { dayModel ->
                items.addAll(listOf(OverviewModel.ReceiptOverviewGroupModel.ReceiptGroupModel(dayModel.date,
                    dayModel.receipts.map { it.submittedAmount }.fold(BigDecimal.ZERO, BigDecimal::add),
                    dayModel.receipts.map { it.refundAmount }.fold(BigDecimal.ZERO, BigDecimal::add),
                    dayModel.receipts.size, withinMaxRefundDays, dayModel.groupRejected, false,
                    type = SourceCategory.GENERAL,
                    level = level, children = dayModel.receipts.toReceiptItemModels(), expandItems = ReceiptOpenHandler(dayModel, this))))
                // Days within the max refund period also list their receipt rows right after the
                // group row, in addition to passing them as the group's children.
                if (withinMaxRefundDays) items += dayModel.receipts.toReceiptItemModels()
            }
        }
        return items
    }

    internal fun buildMonthModels(monthModels: List<MonthOverviewItem>, level: Int): List<OverviewModel> {
        val newReceiptGroupModels = mutableListOf<OverviewModel.ReceiptOverviewGroupModel.MonthModel>()
        // Only months before the current one are listed here
        val receiptGroupModels = monthModels.filter { item -> item.month < DateTime.now().monthOfYear || item.year < DateTime.now().year }

        // Only the top-level list gets the previous-months title, and only when some month
        // survives the filter.
        val header = if (receiptGroupModels.isNotEmpty()) {
            if (level == 0) {
                listOf(OverviewModel.SeparatorModel(previousMonthsTitle))
            } else listOf()
        } else listOf()

        // Months with a zero receipt count ignore expand and collapse taps. A fetched month's days
        // are built one level deeper than the month row.
        receiptGroupModels.map {model ->
            val newReceiptGroupModel = OverviewModel.ReceiptOverviewGroupModel.MonthModel(model.year, model.month, model.receiptsCount, model.submittedAmount, model.refundAmount, false, level) { index, month, year, items, shouldExpandItems ->
                 if (model.receiptsCount > 0) {
                     if (shouldExpandItems) {
                         if (items.isEmpty()) {
                             requestOverview(GetOverview.RequestType.MONTH, year, month) {
                                 expandItemsEvent.value = Pair(index, buildCurrentMonthItems(it.overviewModel, level + 1))
                             }
                         } else expandItemsEvent.value = Pair(index, items)
                     } else removeItemsEvent.value = index
                 }
            }
            newReceiptGroupModels.add(newReceiptGroupModel)
        }
        return header + newReceiptGroupModels
    }

    /**
     * index is the receipt's position within this day. The flag marks the final entry: in a list
     * of three, only index 2 has it set.
     */
    internal fun List<ReceiptOverviewDataModel>.toReceiptItemModels(): List<OverviewModel.ReceiptItemModel> {
        val newList = mutableListOf<OverviewModel.ReceiptItemModel>()
        this.mapIndexed { index, item ->
            val newItem = OverviewModel.ReceiptItemModel(item.id, index, this.size == index + 1, item.submittedAmount, item.refundAmount, item.rejected, SourceCategory.fromInt(item.typeId)) { id ->
                openReceiptEvent.value = getReceiptToOpen(item, id)
            }
            newList.add(newItem)
        }
        return newList
    }

    /**
     * A receipt inside the editable period opens for edition; otherwise a rejected receipt opens
     * the rejected screen and any other the accepted screen.
     */
    internal fun getReceiptToOpen(item: ReceiptOverviewDataModel, position: Int): OpenReceipt =
        OpenReceipt(position, if (item.date.isDateInsideEditablePeriod()) ReceiptDestination.EDITION else {
            if (item.rejected) {
                ReceiptDestination.REJECTED
            } else ReceiptDestination.ACCEPTED
        }, item)
}

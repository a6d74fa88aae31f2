package com.alderix.android.presentation

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.ReceiptOverviewDataModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.recyclerview.adapter.overview.OverviewAdapter
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel.MonthModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel.ReceiptGroupModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel.YearModel
import java.math.BigDecimal
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OverviewTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    @Test
    fun overviewListsMonthsAndYearsExpandsThemAndOpensReceipts() {
        app.login("anna@example.com")
        app.activity.findViewById<View>(R.id.navigation_overview).performClick()
        app.waitFor("overview") { app.destination == "overview" && rows().any { it is YearModel } }

        val today = LocalDate.now()
        val res = app.activity.resources
        val separators = rows().filterIsInstance<OverviewModel.SeparatorModel>().map { it.title }
        assertEquals(
            listOf(R.string.overview_currentMonth, R.string.overview_previousMonths, R.string.overview_previousYears)
                .map { res.getString(it) },
            separators
        )
        // Anna's seed: this month on the 1st (11.40) and the 2nd (4.85), newest day first (other
        // tests of the run may have added days).
        val days = rows().filterIsInstance<ReceiptGroupModel>().filter { it.level == 0 }
        assertEquals(days.map { it.date }.sortedDescending(), days.map { it.date })
        assertEquals(BigDecimal("11.40"), days.first { it.date == today.withDayOfMonth(1) }.submittedAmount)
        assertTrue(days.any { it.date == today.withDayOfMonth(2) })
        assertTrue(rows().filterIsInstance<MonthModel>().any { it.month == today.minusMonths(1).monthOfYear })

        // Last year expands into its months, November into its days, a day into its receipt.
        tap { it is YearModel && it.year == today.year - 1 }
        app.waitFor("last year's months") { rows().any { it is MonthModel && it.year == today.year - 1 && it.month == 11 } }
        tap { it is MonthModel && it.year == today.year - 1 && it.month == 11 }
        val nov12 = LocalDate(today.year - 1, 11, 12)
        app.waitFor("November's days") { rows().any { it is ReceiptGroupModel && it.date == nov12 } }
        // A day with one receipt opens it directly.
        val destinations = recordDestinations()
        tap { it is ReceiptGroupModel && it.date == nov12 }
        app.waitFor("accepted receipt screen") { destinations.contains("receiptAccepted") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("overview again") { app.destination == "overview" }

        // Last month's rejected receipt (the 11th) opens the rejected screen.
        val lastMonth = today.minusMonths(1)
        app.waitFor("overview rows") { rows().any { it is MonthModel } }
        tap { it is MonthModel && it.month == lastMonth.monthOfYear && it.year == lastMonth.year }
        val day11 = lastMonth.withDayOfMonth(11)
        app.waitFor("last month's days") { rows().any { it is ReceiptGroupModel && it.date == day11 } }
        assertTrue(rows().first { it is ReceiptGroupModel && it.date == day11 }.let { (it as ReceiptGroupModel).groupRejected })
        tap { it is ReceiptGroupModel && it.date == day11 }
        app.waitFor("rejected receipt screen") { destinations.contains("receiptRejected") }
    }

    @Test
    fun dayGroupsSplitAtTheMaxRefundDaysBoundary() {
        val viewModel = OverviewViewModel(KoinContextHandler.get().get(), "current", "previous", "years")
        val today = LocalDate.now()
        fun day(n: Int, within: Boolean) = OverviewDataModel(
            listOf(ReceiptOverviewDataModel(id = "r$n", date = today, submittedAmount = BigDecimal.ONE)),
            withinMaxRefundDays = within, date = today.withDayOfMonth(n)
        )
        val rows = viewModel.buildCurrentMonthItems(listOf(day(3, false), day(2, true), day(1, true)), 0)
        assertEquals(OverviewModel.SeparatorModel("current"), rows[0])
        assertEquals(3, (rows[1] as ReceiptGroupModel).date.dayOfMonth)
        assertEquals(OverviewModel.MaxRefundSeparatorModel, rows[2])
        assertEquals(listOf(2, 1), rows.drop(3).map { (it as ReceiptGroupModel).date.dayOfMonth })

        // All days inside the limit: no separator; an empty month: one placeholder row.
        assertTrue(viewModel.buildCurrentMonthItems(listOf(day(2, true)), 0).none { it == OverviewModel.MaxRefundSeparatorModel })
        assertEquals(listOf(OverviewModel.NoReceiptItemModel), viewModel.buildCurrentMonthItems(emptyList(), 1))
    }

    private fun adapter() = recycler().adapter as OverviewAdapter

    private fun recycler() = app.activity.findViewById<RecyclerView>(R.id.recycler_view)

    private fun rows(): List<OverviewModel> = (recycler()?.adapter as? OverviewAdapter)?.renderables?.toList() ?: emptyList()

    /** Scrolls the first row matching [which] into view and taps it. */
    private fun tap(which: (OverviewModel) -> Boolean) {
        val index = rows().indexOfFirst(which)
        assertTrue("no such row in ${rows()}", index >= 0)
        recycler().scrollToPosition(index)
        app.waitFor("row $index laid out") { recycler().findViewHolderForAdapterPosition(index) != null }
        recycler().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        app.waitFor("tap handled") { true }
    }

    private fun recordDestinations(): MutableList<String> {
        val seen = mutableListOf<String>()
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, d, _ -> seen += app.activity.resources.getResourceEntryName(d.id) }
        return seen
    }
}

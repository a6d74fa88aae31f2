/*
 * Tests the receipt overview in two ways. An end-to-end walk logs in a seeded employee, checks the
 * separators, day groups, months and years, expands them, and opens accepted and rejected receipts
 * with their images, the rejection info and the legal web page. A direct check covers how
 * OverviewViewModel builds the current month's rows around the refund-days limit. Rows are read
 * from the OverviewAdapter's renderables rather than from views, and tap scrolls a row into view
 * before clicking its holder. recordDestinations collects every destination change from the moment
 * it is called, so fast transitions still register.
 */
package com.alderix.android.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
        // Waits for a year row as well as the destination, because the list may still be empty
        // when the destination has already switched.
        app.waitFor("overview") { app.destination == "overview" && rows().any { it is YearModel } }

        val today = LocalDate.now()
        val res = app.activity.resources
        // The separator titles must appear exactly in this order: current month, previous months,
        // previous years.
        val separators = rows().filterIsInstance<OverviewModel.SeparatorModel>().map { it.title }
        assertEquals(
            listOf(R.string.overview_currentMonth, R.string.overview_previousMonths, R.string.overview_previousYears)
                .map { res.getString(it) },
            separators
        )
        // Anna's seed: this month on the 1st (11.40) and the 2nd (4.85), newest day first (other
        // tests of the run may have added days).
        val days = rows().filterIsInstance<ReceiptGroupModel>().filter { it.level == 0 }
        // Top-level day groups (level 0) must already be sorted newest first. Comparing against a
        // sorted copy passes no matter how many days other tests added.
        assertEquals(days.map { it.date }.sortedDescending(), days.map { it.date })
        // Only the 1st's total is checked exactly. The 2nd is only required to be present.
        assertEquals(BigDecimal("11.40"), days.first { it.date == today.withDayOfMonth(1) }.submittedAmount)
        assertTrue(days.any { it.date == today.withDayOfMonth(2) })
        // At least one month row must be last month, compared through Joda's monthOfYear, which
        // runs from 1 to 12.
        assertTrue(rows().filterIsInstance<MonthModel>().any { it.month == today.minusMonths(1).monthOfYear })

        // Last year expands into its months, November into its days, a day into its receipt.
        tap { it is YearModel && it.year == today.year - 1 }
        // Expanding is asynchronous, so the next tap waits until November of last year shows as a
        // row.
        app.waitFor("last year's months") { rows().any { it is MonthModel && it.year == today.year - 1 && it.month == 11 } }
        tap { it is MonthModel && it.year == today.year - 1 && it.month == 11 }
        val nov12 = LocalDate(today.year - 1, 11, 12)
        app.waitFor("November's days") { rows().any { it is ReceiptGroupModel && it.date == nov12 } }
        // A day with one receipt opens it directly.
        val destinations = recordDestinations()
        tap { it is ReceiptGroupModel && it.date == nov12 }
        app.waitFor("accepted receipt screen") { destinations.contains("receiptAccepted") }
        assertImageLoaded("receiptAccepted")
        // Back returns to the overview, whose rows are awaited again before the next tap.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("overview again") { app.destination == "overview" }

        // Last month's rejected receipt (the 11th) opens the rejected screen.
        val lastMonth = today.minusMonths(1)
        app.waitFor("overview rows") { rows().any { it is MonthModel } }
        // Month and year are matched together. In January, for example, last month is December of
        // the previous year.
        tap { it is MonthModel && it.month == lastMonth.monthOfYear && it.year == lastMonth.year }
        val day11 = lastMonth.withDayOfMonth(11)
        app.waitFor("last month's days") { rows().any { it is ReceiptGroupModel && it.date == day11 } }
        // The day group for the 11th must carry groupRejected before it is opened.
        assertTrue(rows().first { it is ReceiptGroupModel && it.date == day11 }.let { (it as ReceiptGroupModel).groupRejected })
        tap { it is ReceiptGroupModel && it.date == day11 }
        app.waitFor("rejected receipt screen") { destinations.contains("receiptRejected") }
        assertImageLoaded("receiptRejected")

        // Its link explains the rejection; from there the legal conditions open in the web view.
        app.activity.findViewById<View>(R.id.infoButton).performClick()
        app.waitFor("rejection info") { app.destination == "receiptRejectedInfo" }
        app.activity.findViewById<View>(R.id.openLegalRequirements).performClick()
        // Also waits for the WebView itself, because its shadow is read right after.
        app.waitFor("legal conditions") { app.destination == "webView" && app.activity.findViewById<WebView>(R.id.web_view) != null }
        assertEquals(
            "https://www.provider.example/alderix/app/en_DE/legal/conditions",
            shadowOf(app.activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
    }

    @Test
    fun dayGroupsSplitAtTheMaxRefundDaysBoundary() {
        // The three strings become the separator titles, so the rows below can be compared by
        // value.
        val viewModel = OverviewViewModel(KoinContextHandler.get().get(), "current", "previous", "years")
        val today = LocalDate.now()
        // Each day holds a single receipt with id r<n>, plus a flag saying whether it lies within
        // the maximum refund days.
        fun day(n: Int, within: Boolean) = OverviewDataModel(
            listOf(ReceiptOverviewDataModel(id = "r$n", date = today, submittedAmount = BigDecimal.ONE)),
            withinMaxRefundDays = within, date = today.withDayOfMonth(n)
        )
        // Days are passed newest first: day 3 is outside the limit, days 2 and 1 are inside it.
        val rows = viewModel.buildCurrentMonthItems(listOf(day(3, false), day(2, true), day(1, true)), 0)
        assertEquals(OverviewModel.SeparatorModel("current"), rows[0])
        assertEquals(3, (rows[1] as ReceiptGroupModel).date.dayOfMonth)
        // The limit separator sits between day 3, which shows no receipt row under it, and the
        // first day inside the limit.
        assertEquals(OverviewModel.MaxRefundSeparatorModel, rows[2])
        // Days inside the limit show their receipts below them.
        assertEquals(listOf("2", "r2", "1", "r1"), rows.drop(3).map { if (it is ReceiptGroupModel) "${it.date.dayOfMonth}" else (it as OverviewModel.ReceiptItemModel).id })

        // All days inside the limit: no separator; an empty month: one placeholder row.
        assertTrue(viewModel.buildCurrentMonthItems(listOf(day(2, true)), 0).none { it == OverviewModel.MaxRefundSeparatorModel })
        // With no days, the month collapses to a single NoReceiptItemModel and has no separator.
        assertEquals(listOf(OverviewModel.NoReceiptItemModel), viewModel.buildCurrentMonthItems(emptyList(), 1))
    }

    /** The stub's stored photo reaches the image view through Coil, and the spinner stops once it shows. */
    private fun assertImageLoaded(screen: String) {
        // A lambda rather than a value, so each use finds the image view the activity currently
        // holds.
        val image = { app.activity.findViewById<ImageView>(R.id.receiptImage) }
        app.waitFor("receipt image on $screen") { app.destination == screen && image()?.drawable != null }
        // Coil reports success when its crossfade ends, on a frame drawn after the fade's duration;
        // Robolectric draws no frames by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Draws the view once into a throwaway bitmap after the looper clock has passed the fade.
        // Width and height are raised to at least 1 because Bitmap.createBitmap throws on zero.
        image().draw(Canvas(Bitmap.createBitmap(image().width.coerceAtLeast(1), image().height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // The spinner is the SwipeRefreshLayout's refreshing state, which must clear once the
        // image has loaded.
        app.waitFor("spinner off on $screen") { !app.activity.findViewById<SwipeRefreshLayout>(R.id.loading).isRefreshing }
    }

    private fun adapter() = recycler().adapter as OverviewAdapter

    private fun recycler() = app.activity.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Returns an empty list while no recycler or no OverviewAdapter is attached, so waitFor
     * predicates can poll before the screen exists.
     */
    private fun rows(): List<OverviewModel> = (recycler()?.adapter as? OverviewAdapter)?.renderables?.toList() ?: emptyList()

    /** Scrolls the first row matching [which] into view and taps it. */
    private fun tap(which: (OverviewModel) -> Boolean) {
        // Matches on the adapter's models, not on views, so rows outside the visible area are
        // still found by index.
        val index = rows().indexOfFirst(which)
        assertTrue("no such row in ${rows()}", index >= 0)
        recycler().scrollToPosition(index)
        // scrollToPosition only requests a layout. The view holder exists only after that layout
        // has run.
        app.waitFor("row $index laid out") { recycler().findViewHolderForAdapterPosition(index) != null }
        recycler().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        app.waitFor("tap handled") { true }
    }

    private fun recordDestinations(): MutableList<String> {
        val seen = mutableListOf<String>()
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // Records each destination as its resource entry name, for example receiptAccepted.
        host.navController.addOnDestinationChangedListener { _, d, _ -> seen += app.activity.resources.getResourceEntryName(d.id) }
        return seen
    }
}

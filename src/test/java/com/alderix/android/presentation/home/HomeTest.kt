package com.alderix.android.presentation.home

import android.Manifest
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.data.extension.convertToMonthName
import com.alderix.android.presentation.extension.convertToCurrencyString
import java.math.BigDecimal
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.capitalize

/** Home dashboard, employer rules before the camera, launcher shortcut. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dailyUserSeesMonthPagesWithReceiptsAgainstAllowedAndRefund() {
        app.login("anna@example.com")
        app.waitForHomeData()
        // Two months (the newest two of /overview), oldest first; the newest is the page shown.
        assertEquals(2, app.pager()!!.adapter!!.itemCount)
        assertEquals(1, app.pager()!!.currentItem)
        val now = app.page(1)
        assertEquals(YearMonth.now().monthValue.convertToMonthName().capitalize(), now.text(R.id.month))
        // This month: 2 receipts of 15 days allowed; 11.40 is capped at the 6.90 per day, 4.85 is refunded whole.
        assertEquals("2", now.text(R.id.totalReceipt))
        assertEquals("15", now.text(R.id.maxReceipt))
        assertEquals(BigDecimal("11.75").convertToCurrencyString(), now.text(R.id.totalMoney))
        assertEquals(View.INVISIBLE, now.findViewById<View>(R.id.btnNext).visibility)

        // Previous month: 5 receipts (one rejected), three refunded days of 6.90.
        now.findViewById<View>(R.id.btnPrev).performClick()
        val before = app.page(0)
        assertEquals("5", before.text(R.id.totalReceipt))
        assertEquals(BigDecimal("20.70").convertToCurrencyString(), before.text(R.id.totalMoney))
    }

    @Test
    fun budgetUserSeesBudgetPage() {
        app.login("lukas@example.at")
        app.waitForHomeData()
        assertEquals(2, app.pager()!!.adapter!!.itemCount)
        val budget = app.page(0)
        assertEquals(YearMonth.now().monthValue.convertToMonthName(), budget.text(R.id.month))
        // Budget 120.00 a month; 23.50 spent this month, the rest left and expiring at its end.
        assertEquals(BigDecimal("120.00").convertToCurrencyString(), budget.text(R.id.total_amount))
        assertEquals(BigDecimal("23.50").convertToCurrencyString(), budget.text(R.id.this_month_amount))
        assertEquals(BigDecimal("96.50").convertToCurrencyString(), budget.text(R.id.remaining_budget_amount))
        assertEquals(BigDecimal("96.50").convertToCurrencyString(), budget.text(R.id.expires_this_month_amount))
    }

    @Test
    fun monthTapOpensOverviewOfThatMonth() {
        app.login("anna@example.com")
        app.waitForHomeData()
        app.page(1).findViewById<View>(R.id.btnPrev).performClick()
        app.page(0).findViewById<View>(R.id.receiptsContainer).performClick()
        app.waitFor("overview") { app.destination == "overview" }
        val previous = YearMonth.now().minusMonths(1)
        val args = app.navController.currentBackStackEntry!!.arguments!!
        assertEquals(previous.monthValue, args.getInt("month"))
        assertEquals(previous.year, args.getInt("year"))

        // The newest month opens the overview with its defaults (the general overview).
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForHomeData()
        app.page(0).findViewById<View>(R.id.btnNext).performClick()
        app.page(1).findViewById<View>(R.id.refundsContainer).performClick()
        app.waitFor("overview") { app.destination == "overview" }
        assertEquals(-1, app.navController.currentBackStackEntry!!.arguments!!.getInt("month"))
    }

    @Test
    fun launcherShortcutOpensReceiptSubmission() {
        app.login("anna@example.com")
        app.waitForHomeData()
        val shortcut = app.activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals("id1", shortcut.id)
        val intent: Intent = shortcut.intent!!
        assertEquals("SUBMIT_RECEIPT", intent.getStringExtra("START_MODE"))

        // Started from the shortcut: home goes on to the rules or the camera, and drops the extra.
        app.activity.intent = intent
        app.controller.pause().resume()
        app.waitFor("rules or camera") { app.destination == "dynamicOnboarding" || app.destination == "customCamera" }
        assertNull(app.activity.intent.getStringExtra("START_MODE"))
    }

    @Test
    fun employerRulesShowUntilReadThenAddReceiptOpensTheCamera() {
        app.login("anna@example.com")
        app.waitForHomeData()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.activity.findViewById<View>(R.id.addReceipt).performClick()
        app.waitFor("rules") { app.destination == "dynamicOnboarding" && (app.activity.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        // Done stays off until the last rule was scrolled into view.
        assertFalse(app.activity.findViewById<View>(R.id.done_button).isEnabled)
        app.readRules()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("home") { app.destination == "homeFragment" }

        // Read once, the rules are not shown again.
        app.activity.findViewById<View>(R.id.addReceipt).performClick()
        app.waitFor("camera again") { app.destination == "customCamera" }
    }
}

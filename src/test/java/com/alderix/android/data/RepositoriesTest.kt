/*
 * Exercises one call of each repository against the stub backend, with anna logged in before every
 * test. value() unwraps a result and fails with the Either it got. assertAmount compares money by
 * BigDecimal.compareTo, so a difference in scale such as 6.9 against 6.90 does not matter. Tests
 * that write data undo it in a finally block, so the other tests keep seeing the seeded state.
 */
package com.alderix.android.data

import arrow.core.Either
import arrow.core.None
import arrow.data.Ior
import com.alderix.android.AppRun
import com.alderix.android.data.model.EmailSettingModel
import com.alderix.android.data.model.FirebaseStatus
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.repository.HomeScreenRepository
import com.alderix.android.data.repository.OverviewRepository
import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.data.repository.RecommendationStatusRepository
import com.alderix.android.data.repository.RemoteSettingRepository
import java.math.BigDecimal
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * One call per Retrofit service, through the repositories of the app's Koin graph, logged in as
 * anna (DE, DAILY 6.90 a day, at most 15 days) against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var app: AppRun

    /**
     * Reified so that the Koin lookup takes its type from the call site, as in
     * get<AccountRepository>().
     */
    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()
    /**
     * Any Left, or a Right holding null, throws an AssertionError that shows the value received.
     */
    private fun <T> Either<*, T>.value(): T = (this as? Either.Right)?.b ?: throw AssertionError("expected Right, got $this")
    /**
     * compareTo rather than equals: BigDecimal("6.90") equals BigDecimal("6.9") is false, while
     * compareTo gives 0. A null actual always fails.
     */
    private fun assertAmount(expected: String, actual: BigDecimal?) =
        assertTrue("expected $expected, got $actual", actual != null && BigDecimal(expected).compareTo(actual) == 0)

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
        app.loginByUseCase("anna@example.com")
    }

    @After
    fun close() = app.close()

    @Test
    fun accountServiceEmployerRules() {
        val rules = get<AccountRepository>().getEmployerRules().value()
        // The seeded rules come back in id order 1, 2, 3.
        assertEquals(listOf(1L, 2L, 3L), rules.rules.map { it.id })
        // The top-level lastModification must equal that of the most recently changed rule.
        assertEquals(rules.rules.maxOf { it.lastModification }, rules.lastModification)
    }

    @Test
    fun homeScreenServiceMonthOverviewSumsTheMonthsReceipts() {
        val months = get<HomeScreenRepository>().getMonthOverview().value()
        val today = LocalDate.now()
        // The current month is expected at the head of the list.
        val current = months.first()
        assertEquals(today.year to today.monthOfYear, current.year to current.month)
        assertAmount("103.50", current.totalBudget)
        // Cross-checks the month overview against the month's receipts. These are fetched day
        // group by day group and flattened, so count and sums must agree.
        val receipts = get<OverviewRepository>().getOverviewByYearAndMonth(today.year, today.monthOfYear).value()
            .flatMap { it.receipts }
        assertEquals(receipts.size, current.receiptsCount)
        assertAmount(receipts.sumOf { it.submittedAmount }.toPlainString(), current.submittedAmount)
        assertAmount(receipts.sumOf { it.refundAmount }.toPlainString(), current.refundAmount)
    }

    @Test
    fun overviewServiceYearsAndDayGroupsOfTheSeed() {
        // Keys in the map below are months back from today, and only those whose year equals
        // lastYear are kept.
        val lastYear = LocalDate.now().year - 1
        // anna's seeded receipts of the last calendar year: three fixed ones, plus those of the
        // last three months that fall into it (January and February).
        val recent = mapOf(0 to listOf("11.40", "4.85"), 1 to listOf("8.20", "3.10", "6.20", "42.00", "9.50"),
            2 to listOf("7.80", "5.35", "12.90"))
            .filterKeys { LocalDate.now().minusMonths(it).year == lastYear }.values.flatten()
        // The three fixed amounts plus whichever recent ones fell into last year. Both the count
        // and the BigDecimal sum must match the year's overview.
        val amounts = listOf("8.60", "7.40", "4.20") + recent
        val years = get<OverviewRepository>().getPreviousYears().value()
        // Only last year appears among the previous years.
        assertEquals(listOf(lastYear), years.map { it.year })
        assertEquals(amounts.size, years[0].receiptsCount)
        assertAmount(amounts.sumOf { BigDecimal(it) }.toPlainString(), years[0].submittedAmount)

        // November: 8.60 (refund capped at 6.90) on the 12th, 7.40 in Austria (rejected) on the 19th.
        val november = get<OverviewRepository>().getOverviewByYearAndMonth(lastYear, 11).value()
        // Day groups come newest first, so the 19th precedes the 12th.
        assertEquals(listOf(LocalDate(lastYear, 11, 19), LocalDate(lastYear, 11, 12)), november.map { it.date })
        assertTrue(november[0].groupRejected)
        assertAmount("7.40", november[0].receipts.single().submittedAmount)
        assertAmount("6.90", november[1].receipts.single().refundAmount)
        assertEquals(LocalTime(12, 5, 0), november[1].receipts.single().time)
    }

    @Test
    fun receiptServiceUploadIsAssessedAndDeleted() {
        val repository = get<ReceiptRepository>()
        // A fresh UUID, so an upload never clashes with a receipt from an earlier run.
        val uuid = UUID.randomUUID().toString()
        val sent = Receipt(uuid = uuid, type = 2, date = LocalDate.now(), time = LocalTime(0, 0, 1),
            submittedAmount = BigDecimal("50.00"), storeName = "Kantine Mitte", countryCode = "DE")
        try {
            // The stored receipt must carry the same uuid and date and a positive resultId
            // assigned by the backend.
            val stored = repository.uploadReceipt(uuid, sent).value()
            assertEquals(uuid, stored.uuid)
            assertEquals(sent.date, stored.date)
            assertTrue(stored.resultId > 0)
            // The earliest receipt of the day gets the whole daily refund.
            assertAmount("6.90", stored.refundAmount)
            assertFalse(stored.rejected)
        } finally {
            // Deletion runs even if an assertion above failed, and it must itself answer
            // Right(None).
            assertEquals(Either.Right(None), repository.deleteReceipt(uuid))
        }
    }

    @Test
    fun recommendationStatusServiceReferrals() {
        val status = get<RecommendationStatusRepository>().getRecommendationStatus()
        // Ior.Right means data with no failure beside it. A Left or Both result fails the cast.
        val referrals = (status as Ior.Right).value.currentReferrals
        // Pairs each referral id with its status: referral 1 has status 2, referral 2 has status
        // 0.
        assertEquals(listOf(1 to 2, 2 to 0), referrals.map { it.id to it.status })
        assertTrue(referrals.all { it.lastUpdate >= it.created && it.created > 0 })
    }

    @Test
    fun settingServiceStoresAndReadsBack() {
        val repository = get<RemoteSettingRepository>()
        val before = repository.getEmailSetting().value()
        // Both booleans are flipped, so the stored value surely differs from the one read before.
        val changed = EmailSettingModel(!before.emailReminderEnabled, !before.emailSummaryEnabled, FirebaseStatus.ENABLED)
        try {
            repository.storeRemoteSetting(changed).value()
            assertEquals(changed, repository.getEmailSetting().value())
        } finally {
            // Puts the original setting back whether or not the assertion passed.
            repository.storeRemoteSetting(before).value()
        }
    }
}

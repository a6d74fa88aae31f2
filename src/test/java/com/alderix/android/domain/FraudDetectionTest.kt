/*
 * Checks FraudDetection's list of names against UploadReceipt. Names are added to that list, an
 * upload from the Koin graph sends them, and the list must be empty afterwards whether the upload
 * worked or failed. The list lives on the FraudDetection object and outlives any single AppRun, so
 * start empties it after logging lukas in.
 */
package com.alderix.android.domain

import arrow.core.Either
import com.alderix.android.AppRun
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.usecase.UploadReceipt
import com.alderix.android.domain.utils.FraudDetection
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * The fraud names collected while a receipt is checked go, each once, with the next upload
 * (UploadReceipt as Koin builds it, to the stub backend) and are gone after it, whether it worked
 * or not.
 */
@RunWith(RobolectricTestRunner::class)
class FraudDetectionTest {
    private lateinit var app: AppRun
    private val upload get() = KoinContextHandler.get().get<UploadReceipt>()

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
        app.loginByUseCase("lukas@example.at")
        // Without this, names left by another test would be sent with this test's upload.
        FraudDetection.clearFraudNames()
    }

    @After
    fun close() = app.close()

    /**
     * Each call uploads 35.00 in DE on the given date. The default uuid is fresh for every call
     * unless one is passed in.
     */
    private fun uploadOn(date: LocalDate, uuid: String = UUID.randomUUID().toString()) = runBlocking {
        val receipt = Receipt(uuid = uuid, date = date, submittedAmount = BigDecimal("35.00"), countryCode = "DE")
        upload.run(upload.Params(receipt, TrackingModel(appVersion = "test"), "date not editable"))
    }

    @Test
    fun namesGoOnceWithTheNextUploadOnly() {
        FraudDetection.addFraudName(FraudDetection.WEEKEND)
        FraudDetection.addFraudName(FraudDetection.HUGE_AMOUNT)
        // WEEKEND is added twice, yet the upload must carry it only once, at the place where it
        // was first added.
        FraudDetection.addFraudName(FraudDetection.WEEKEND)
        FraudDetection.addFraudName(FraudDetection.INVALID_LOCATION)
        val uuid = UUID.randomUUID().toString()
        try {
            val stored = (uploadOn(LocalDate.now(), uuid) as Either.Right).b
            // The stored receipt shows the wire names, with INVALID_LOCATION sent as
            // invalid_country.
            assertEquals(listOf("weekend", "huge_amount", "invalid_country"), stored.fraudNames)
            assertTrue(FraudDetection.fraudNames.isEmpty())
        } finally {
            // Removes the uploaded receipt again; the result of the delete is not checked.
            KoinContextHandler.get().get<ReceiptRepository>().deleteReceipt(uuid)
        }
    }

    @Test
    fun failedUploadAlsoClearsNames() {
        FraudDetection.addFraudName(FraudDetection.HUGE_AMOUNT)
        // The backend answers 406 for a date outside the editable period.
        val failure = (uploadOn(LocalDate.now().minusMonths(3)) as Either.Left).a
        // The description that FeatureFailure carries is the text passed in the upload's Params.
        assertEquals("date not editable", (failure as Failure.FeatureFailure).description)
        assertTrue(FraudDetection.fraudNames.isEmpty())
    }
}

package com.alderix.android.domain

import android.graphics.Bitmap
import android.graphics.Color
import arrow.core.Either
import arrow.core.fix
import com.alderix.android.AppRun
import com.alderix.android.data.exception.Failure
import com.alderix.android.domain.model.QrDataModel
import com.alderix.android.domain.usecase.GetDataFromQR
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * GetDataFromQR as Koin builds it (ML Kit's scanner, decoded here by ZXing) on QR codes the test
 * makes: an Austrian cash register code (RKSV, "_"-separated) gives the date and the sum of the four
 * VAT amounts; anything else is a GenericError.
 */
@RunWith(RobolectricTestRunner::class)
class GetDataFromQRTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun qr(content: String?): Bitmap {
        val size = 400
        val pixels = IntArray(size * size) { Color.WHITE }
        content?.let {
            val matrix = QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size)
            for (y in 0 until size) for (x in 0 until size) if (matrix[x, y]) pixels[y * size + x] = Color.BLACK
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    private fun read(image: Bitmap): Either<Failure, QrDataModel> {
        val useCase = KoinContextHandler.get().get<GetDataFromQR>()
        return runBlocking { useCase.run(useCase.Params(image)) }.fix()
    }

    @Test
    fun cashRegisterCodeGivesDateAndSumOfVatAmounts() {
        // Amounts at 20 %, 10 %, 13 % and 0 %; the fifth (special rate) is not counted.
        val code = "_R1-AT1_KASSE-01_4711_2026-12-17T12:30:15_3,60_1,50_0,40_0,20_0,30_U2FsdGVk_AT1-XYZ_c2ln_c2lnbmF0dXJl"
        assertEquals(Either.Right(QrDataModel(LocalDate(2026, 12, 17), BigDecimal("5.70"))), read(qr(code)))
    }

    @Test
    fun otherCodesAndNoCodeAreGenericErrors() {
        assertSame(Failure.GenericError, (read(qr("https://example.com/receipt/4711")) as Either.Left).a)
        assertSame(Failure.GenericError, (read(qr("_R1-AT1_KASSE-01_4711_17.12.2026_3,60_1,50_0,00_0,00")) as Either.Left).a)
        assertSame(Failure.GenericError, (read(qr(null)) as Either.Left).a)
    }
}

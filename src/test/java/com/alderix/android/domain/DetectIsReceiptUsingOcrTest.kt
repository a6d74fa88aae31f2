/*
 * Draws receipt lines as black text on a white bitmap, runs DetectIsReceiptUsingOcr from the Koin
 * graph on it and inspects the ReceiptDetectionModel it returns. The two tests differ only in the
 * lines drawn. Nine lines with a Pfand line must give a readable receipt with at least six points
 * and the non-refundable flag. Seven lines without one must give exactly five points and neither
 * flag. Native graphics mode lets drawText really paint pixels.
 */
package com.alderix.android.domain

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import arrow.core.Either
import arrow.core.fix
import com.alderix.android.AppRun
import com.alderix.android.data.model.ReceiptDetectionModel
import com.alderix.android.domain.usecase.DetectIsReceiptUsingOcr
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * DetectIsReceiptUsingOcr as Koin builds it (ML Kit's recognizer, read here by tesseract) on
 * receipts drawn as text onto a bitmap: six keyword words make a receipt readable, a deposit line
 * marks non-refundable products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectIsReceiptUsingOcrTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun receiptImage(vararg lines: String): Bitmap {
        // The height is 120 px of margin plus 70 px per line; nine lines, for example, give a 900
        // x 750 bitmap.
        val bitmap = Bitmap.createBitmap(900, 120 + 70 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 44f
            isAntiAlias = true
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        // Baselines start at y = 100 and step 70 px. With nine lines the last baseline is at 660,
        // inside the 750 px height.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 100f + 70 * i, paint) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Guards against a canvas that rendered nothing: more than 500 pixels must have a red
        // channel below 100, which on white means dark text.
        assertTrue("drawText left no dark pixels", pixels.count { Color.red(it) < 100 } > 500)
        return bitmap
    }

    private fun detect(image: Bitmap): ReceiptDetectionModel {
        val useCase = KoinContextHandler.get().get<DetectIsReceiptUsingOcr>()
        // run is a suspend function, so runBlocking drives it; fix() turns the result back into a
        // concrete Either.
        val result = runBlocking { useCase.run(useCase.Params(image)) }.fix()
        // Any Left fails the test, with the failure shown in the message.
        return (result as? Either.Right)?.b ?: throw AssertionError("recognition failed: $result")
    }

    @Test
    fun sixKeywordsMakeAReadableReceiptAndDepositIsNotRefundable() {
        val model = detect(receiptImage(
            "Kantine Mitte", "Tel 030 123456", "Datum 17.12.2026", "Brot 2,50", "Pfand 0,25",
            "Summe 2,75", "Bar 5,00", "Restgeld 2,25", "MwSt 0,18"))
        assertTrue("read: ${model.ocrWords}", model.isAReceiptReadable)
        // Six points is the threshold; the other test shows that five do not make the receipt
        // readable.
        assertTrue(model.ocrPointsCounter >= 6)
        assertTrue(model.ocrWords.any { it.equals("Summe", true) })
        assertTrue(model.noRefundableProductsInReceipt)
    }

    @Test
    fun fiveKeywordsAreNotEnough() {
        val model = detect(receiptImage(
            "Kantine Mitte", "Tel 030 123456", "Datum 17.12.2026", "Brot 2,50", "Summe 2,50", "Bar 5,00", "Kasse 3"))
        // Exactly five points are required, and the OCR words are put in the message to show what
        // was read.
        assertEquals("read: ${model.ocrWords}", 5, model.ocrPointsCounter)
        assertFalse(model.isAReceiptReadable)
        assertFalse(model.noRefundableProductsInReceipt)
    }
}

/*
 * Draws receipt photos as bitmaps, writes them to temporary PNG files and returns the files for
 * the camera and gallery tests. One builder draws text lines on a white page and can add a QR code
 * beneath them. The other paints a few shapes with no text. Both finish through the same PNG
 * writer.
 */
package com.alderix.android.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.joda.time.LocalDate

/** Receipt photos drawn for the tests (needs Robolectric's native graphics). */
object ReceiptImages {

    /**
     * A German receipt with enough key words for the OCR rule; [qrDate] adds an Austrian
     * cash-register QR code (date, amounts in fields 5-8) of [qrAmount].
     */
    fun receipt(lines: List<String> = RECEIPT_LINES, qrDate: LocalDate? = null, qrAmount: String = "5,90"): File {
        // The page grows from 1000 to 1500 pixels high only when a QR code is drawn, leaving room
        // for it below the text.
        val bitmap = Bitmap.createBitmap(900, if (qrDate == null) 1000 else 1500, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 44f; isAntiAlias = true }
        // Lines start 100 px down and sit 80 px apart. The ten default lines end at y 820, above
        // the QR area that begins at 1000.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 100f + i * 80f, paint) }
        qrDate?.let {
            // The date goes in Joda's ISO form with a fixed time appended, and qrAmount keeps its
            // decimal comma exactly as given.
            val text = "_R1-AT1_KASSE-01_4711_${it}T12:30:00_${qrAmount}_0,00_0,00_0,00_0,00_EUR_X1"
            // ZXing returns a BitMatrix of the requested 400 by 400 pixels.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                // Copied pixel by pixel at x 250 and y 1000. This centres the 400 px code in the
                // 900 px width, since (900 - 400) / 2 = 250, and fills the page down to 1400.
                bitmap.setPixel(250 + x, 1000 + y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return write(bitmap)
    }

    /** A photo with no text at all: a few grey shapes. */
    fun unreadable(): File {
        val bitmap = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(200, 190, 170))
        val paint = Paint().apply { color = Color.DKGRAY }
        canvas.drawCircle(400f, 400f, 200f, paint)
        canvas.drawRect(100f, 750f, 700f, 850f, paint)
        return write(bitmap)
    }

    private fun write(bitmap: Bitmap): File =
        File.createTempFile("receipt-", ".png").apply {
            // Each file is removed when the JVM exits. PNG is lossless, so the quality argument of
            // 100 changes nothing.
            deleteOnExit()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /**
     * Default text: the dish, the sum and the total all read 5,90, and the Datum line holds a
     * fixed date.
     */
    val RECEIPT_LINES = listOf(
        "Kantine Mitte Berlin",
        "Rechnung Nr 4711",
        "Datum 17.12.2026",
        "Tagesgericht 5,90 EUR",
        "Summe 5,90 EUR",
        "MwSt 7% 0,39 EUR",
        "Gesamt 5,90 EUR",
        "Bar 10,00 EUR",
        "Zahlung erhalten",
        "Vielen Dank"
    )
}

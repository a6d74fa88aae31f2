// Part of the stand-in backend: the extraction that the real backend runs on an uploaded receipt
// photo. The photo is read with Debian's tesseract (packages tesseract-ocr, tesseract-ocr-deu); the
// total, the date and the store name are taken from its lines.
package com.alderix.android.stubs.backend

import java.io.File
import java.math.BigDecimal
import java.time.DateTimeException
import java.time.LocalDate
import java.util.concurrent.TimeUnit

internal class ExtractedReceipt(val amount: BigDecimal?, val date: LocalDate?, val storeName: String)

internal object ReceiptReader {
    private val TOTAL = Regex("\\b(SUMME|TOTAL|GESAMT|ZU ZAHLEN)\\b", RegexOption.IGNORE_CASE)
    private val AMOUNT = Regex("(\\d{1,5})[,.](\\d{2})(?!\\d)")
    private val DATE = Regex("(?<!\\d)(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4}|\\d{2})(?!\\d)")

    /** What the photo says, or null when no text was read from it. */
    fun read(image: ByteArray): ExtractedReceipt? = extract(text(image))

    /**
     * The amount on the first line with a total keyword, the first valid date (dd.mm.yyyy or
     * dd.mm.yy) and, as the store name, the first line of words without digits.
     */
    fun extract(lines: List<String>): ExtractedReceipt? {
        if (lines.isEmpty()) return null
        val amount = lines.filter { TOTAL.containsMatchIn(it) }.firstNotNullOfOrNull { AMOUNT.findAll(it).lastOrNull() }
            ?.let { BigDecimal("${it.groupValues[1]}.${it.groupValues[2]}") }
        val date = lines.flatMap { DATE.findAll(it).toList() }.firstNotNullOfOrNull {
            val (day, month, year) = it.destructured
            try {
                LocalDate.of(if (year.length == 2) 2000 + year.toInt() else year.toInt(), month.toInt(), day.toInt())
            } catch (e: DateTimeException) {
                null
            }
        }
        val storeName = lines.firstOrNull { line -> line.none { it.isDigit() } && line.count { it.isLetter() } >= 3 }.orEmpty()
        return ExtractedReceipt(amount, date, storeName)
    }

    /** The lines with a letter or digit that `tesseract <image> stdout -l deu` reads. */
    private fun text(image: ByteArray): List<String> {
        val file = File.createTempFile("stub-extraction-", ".img")
        try {
            file.writeBytes(image)
            val process = ProcessBuilder("tesseract", file.absolutePath, "stdout", "-l", "deu")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .apply { environment()["OMP_THREAD_LIMIT"] = "1" }
                .start()
            val text = process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            check(process.waitFor(120, TimeUnit.SECONDS) && process.exitValue() == 0) { "tesseract failed on the document" }
            return text.lines().map { it.trim() }.filter { line -> line.any { it.isLetterOrDigit() } }
        } finally {
            file.delete()
        }
    }
}

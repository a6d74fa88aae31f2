/*
 * STAND-IN for ML Kit's text recognition entry point, com.google.mlkit.vision.text.TextRecognition
 * (play-services-mlkit-text-recognition). ML Kit's recognizer runs in Google Play services /
 * native code, which can't run here (JVM, Robolectric). This class takes the place of the one ML
 * Kit call the app makes, TextRecognition.getClient(options), and hands back a TextRecognizer
 * that does the reading with Debian's tesseract: the bitmap is written to a temporary PNG,
 * `tesseract <png> stdout -l deu tsv` reads it, and the TSV (words with boxes and confidences)
 * becomes ML Kit's Text with its blocks, lines and elements. Nothing is canned: the text comes
 * from the image. Needs the packages tesseract-ocr and tesseract-ocr-deu.
 * The app's own code (unnamed/TextRecognizerProvider, MLOcrRecognitionImpl) stays ML Kit code.
 */
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

object TextRecognition {

    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = TesseractTextRecognizer()
}

/**
 * TextRecognizer that reads a bitmap with the tesseract command line tool (German data).
 */
private class TesseractTextRecognizer : TextRecognizer {

    override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<Text> =
        try {
            Tasks.forResult(recognize(bitmap.toBufferedImage(rotationDegrees)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    override fun process(image: InputImage): Task<Text> =
        image.bitmapInternal?.let { process(it, image.rotationDegrees) }
            ?: unsupported("InputImage without a bitmap")

    override fun process(image: MlImage): Task<Text> = unsupported("MlImage")

    override fun process(image: Image, rotationDegrees: Int): Task<Text> = unsupported("media.Image")

    override fun process(image: Image, rotationDegrees: Int, matrix: Matrix): Task<Text> =
        unsupported("media.Image")

    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): Task<Text> =
        unsupported("ByteBuffer")

    override fun getDetectorType(): Int = Detector.TYPE_TEXT_RECOGNITION

    override fun getOptionalFeatures(): Array<Feature> = emptyArray()

    // Each call runs its own tesseract process, so there is nothing to release.
    override fun close() = Unit

    private fun unsupported(what: String): Task<Text> =
        Tasks.forException(MlKitException("The stand-in reads bitmaps only, not $what", MlKitException.UNIMPLEMENTED))

    private fun recognize(image: BufferedImage): Text {
        val png = File.createTempFile("mlkit-text-", ".png")
        val errors = File.createTempFile("mlkit-text-", ".err")
        try {
            ImageIO.write(image, "png", png)
            val process = ProcessBuilder(TESSERACT, png.absolutePath, "stdout", "-l", LANGUAGE, "tsv")
                .redirectError(ProcessBuilder.Redirect.to(errors))
                // One OpenMP thread: on a busy machine tesseract's threads wait on each other and
                // a page takes a minute instead of a fraction of a second.
                .apply { environment()["OMP_THREAD_LIMIT"] = "1" }
                .start()
            val tsv = process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroyForcibly()
                throw MlKitException("tesseract took longer than $TIMEOUT_SECONDS s", MlKitException.DEADLINE_EXCEEDED)
            }
            if (process.exitValue() != 0) {
                throw MlKitException("tesseract failed (${process.exitValue()}): ${errors.readText().trim()}", MlKitException.INTERNAL)
            }
            return parseTsv(tsv)
        } finally {
            png.delete()
            errors.delete()
        }
    }

    /**
     * Tesseract's TSV has one row per page, block, paragraph, line and word (level 1-5). A
     * paragraph becomes an ML Kit TextBlock, a line a Line and a word an Element; empty words and
     * rows without confidence (layout only) are skipped.
     */
    private fun parseTsv(tsv: String): Text {
        val blocks = LinkedHashMap<String, LinkedHashMap<String, MutableList<Word>>>()
        tsv.lineSequence().drop(1).forEach { row ->
            val cells = row.split('\t')
            if (cells.size < 12 || cells[0] != "5") return@forEach
            val text = cells.subList(11, cells.size).joinToString("\t").trim()
            val confidence = cells[10].toFloatOrNull() ?: -1f
            if (text.isEmpty() || confidence < 0f) return@forEach
            val left = cells[6].toInt()
            val top = cells[7].toInt()
            val box = Rect(left, top, left + cells[8].toInt(), top + cells[9].toInt())
            val blockKey = "${cells[1]}/${cells[2]}/${cells[3]}"
            val lineKey = "$blockKey/${cells[4]}"
            blocks.getOrPut(blockKey) { LinkedHashMap() }
                .getOrPut(lineKey) { mutableListOf() }
                .add(Word(text, box, confidence / 100f))
        }

        val textBlocks = blocks.values.map { lines ->
            val textLines = lines.values.map { words ->
                val elements = words.map { word ->
                    Text.Element(word.text, word.box, word.box.corners(), LANGUAGE_TAG, null, word.confidence, 0f, emptyList<Text.Symbol>())
                }
                val box = union(words.map { it.box })
                Text.Line(words.joinToString(" ") { it.text }, box, box.corners(), LANGUAGE_TAG, null, elements,
                    words.map { it.confidence }.average().toFloat(), 0f)
            }
            val box = union(textLines.map { it.boundingBox!! })
            Text.TextBlock(textLines.joinToString("\n") { it.text }, box, box.corners(), LANGUAGE_TAG, null, textLines)
        }
        return Text(textBlocks.joinToString("\n") { it.text }, textBlocks)
    }

    private class Word(val text: String, val box: Rect, val confidence: Float)

    private fun union(boxes: List<Rect>): Rect = Rect(boxes.first()).apply { boxes.forEach { union(it) } }

    private fun Rect.corners(): List<Point> =
        listOf(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))

    companion object {
        private const val TESSERACT = "tesseract"
        private const val LANGUAGE = "deu"
        private const val LANGUAGE_TAG = "de"
        private const val TIMEOUT_SECONDS = 120L
    }
}

/**
 * The bitmap's pixels as an RGB image, turned upright by rotationDegrees (0, 90, 180 or 270,
 * clockwise as in ML Kit).
 */
private fun Bitmap.toBufferedImage(rotationDegrees: Int): BufferedImage {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val turns = ((rotationDegrees / 90) % 4 + 4) % 4
    val outWidth = if (turns % 2 == 0) width else height
    val outHeight = if (turns % 2 == 0) height else width
    val image = BufferedImage(outWidth, outHeight, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until height) {
        for (x in 0 until width) {
            val (tx, ty) = when (turns) {
                1 -> Pair(height - 1 - y, x)
                2 -> Pair(width - 1 - x, height - 1 - y)
                3 -> Pair(y, width - 1 - x)
                else -> Pair(x, y)
            }
            image.setRGB(tx, ty, pixels[y * width + x].flattenAlpha())
        }
    }
    return image
}

/**
 * Transparent parts are laid on white, as a receipt's paper would show them.
 */
private fun Int.flattenAlpha(): Int {
    val alpha = (this ushr 24) and 0xff
    if (alpha == 0xff) return this and 0xffffff
    fun channel(shift: Int) = (((this shr shift) and 0xff) * alpha + 0xff * (0xff - alpha)) / 0xff
    return (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
}

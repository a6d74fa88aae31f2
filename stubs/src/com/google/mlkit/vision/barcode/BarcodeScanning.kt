/*
 * STAND-IN for ML Kit's barcode scanning entry point, com.google.mlkit.vision.barcode.BarcodeScanning
 * (play-services-mlkit-barcode-scanning). ML Kit's scanner runs in Google Play services / native
 * code, which can't run here (JVM, Robolectric). This class takes the place of the one ML Kit call
 * the app makes, BarcodeScanning.getClient(), and hands back a BarcodeScanner that decodes the
 * bitmap's pixels with ZXing (com.google.zxing:core), all formats, several codes per image, and
 * returns them as ML Kit Barcodes (format, raw value and bytes, corner points, bounding box; URL,
 * product and ISBN values typed, any other content as text). Nothing is canned: the values come
 * from the image. The app's own code (unnamed/BarcodeScannerDefinition, MLQrRecognitionImpl)
 * stays ML Kit code.
 */
package com.google.mlkit.vision.barcode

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
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.nio.ByteBuffer

object BarcodeScanning {

    @JvmStatic
    fun getClient(): BarcodeScanner = ZxingBarcodeScanner()
}

/**
 * BarcodeScanner that decodes a bitmap with ZXing.
 */
private class ZxingBarcodeScanner : BarcodeScanner {

    override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<Barcode>> =
        try {
            Tasks.forResult(scan(bitmap, rotationDegrees))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    override fun process(image: InputImage): Task<List<Barcode>> =
        image.bitmapInternal?.let { process(it, image.rotationDegrees) }
            ?: unsupported("InputImage without a bitmap")

    override fun process(image: MlImage): Task<List<Barcode>> = unsupported("MlImage")

    override fun process(image: Image, rotationDegrees: Int): Task<List<Barcode>> = unsupported("media.Image")

    override fun process(image: Image, rotationDegrees: Int, matrix: Matrix): Task<List<Barcode>> =
        unsupported("media.Image")

    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): Task<List<Barcode>> =
        unsupported("ByteBuffer")

    override fun getDetectorType(): Int = Detector.TYPE_BARCODE_SCANNING

    override fun getOptionalFeatures(): Array<Feature> = emptyArray()

    // Nothing is held between calls.
    override fun close() = Unit

    private fun unsupported(what: String): Task<List<Barcode>> =
        Tasks.forException(MlKitException("The stand-in reads bitmaps only, not $what", MlKitException.UNIMPLEMENTED))

    /**
     * Tries the local-contrast binarizer first (photos with uneven light), then the global one;
     * no code found gives an empty list, as with ML Kit.
     */
    private fun scan(bitmap: Bitmap, rotationDegrees: Int): List<Barcode> {
        val (width, height, pixels) = bitmap.uprightPixels(rotationDegrees)
        val source = RGBLuminanceSource(width, height, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        for (binarizer in listOf(HybridBinarizer(source), GlobalHistogramBinarizer(source))) {
            val results = try {
                GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(binarizer), hints)
            } catch (e: NotFoundException) {
                continue
            }
            return results.distinctBy { it.text }.map { Barcode(ZxingBarcodeSource(it)) }
        }
        return emptyList()
    }
}

/**
 * One ZXing result seen through ML Kit's BarcodeSource.
 */
private class ZxingBarcodeSource(private val result: Result) : BarcodeSource {

    private val parsedType = ResultParser.parseResult(result).type

    override fun getFormat(): Int = when (result.barcodeFormat) {
        BarcodeFormat.AZTEC -> Barcode.FORMAT_AZTEC
        BarcodeFormat.CODABAR -> Barcode.FORMAT_CODABAR
        BarcodeFormat.CODE_39 -> Barcode.FORMAT_CODE_39
        BarcodeFormat.CODE_93 -> Barcode.FORMAT_CODE_93
        BarcodeFormat.CODE_128 -> Barcode.FORMAT_CODE_128
        BarcodeFormat.DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
        BarcodeFormat.EAN_8 -> Barcode.FORMAT_EAN_8
        BarcodeFormat.EAN_13 -> Barcode.FORMAT_EAN_13
        BarcodeFormat.ITF -> Barcode.FORMAT_ITF
        BarcodeFormat.PDF_417 -> Barcode.FORMAT_PDF417
        BarcodeFormat.QR_CODE -> Barcode.FORMAT_QR_CODE
        BarcodeFormat.UPC_A -> Barcode.FORMAT_UPC_A
        BarcodeFormat.UPC_E -> Barcode.FORMAT_UPC_E
        else -> Barcode.FORMAT_UNKNOWN
    }

    override fun getValueType(): Int = when (parsedType) {
        ParsedResultType.URI -> Barcode.TYPE_URL
        ParsedResultType.PRODUCT -> Barcode.TYPE_PRODUCT
        ParsedResultType.ISBN -> Barcode.TYPE_ISBN
        else -> Barcode.TYPE_TEXT
    }

    override fun getUrl(): Barcode.UrlBookmark? =
        if (parsedType == ParsedResultType.URI) Barcode.UrlBookmark(null, result.text) else null

    override fun getRawValue(): String? = result.text

    override fun getDisplayValue(): String? = result.text

    override fun getRawBytes(): ByteArray? = result.rawBytes

    override fun getCornerPoints(): Array<Point>? =
        result.resultPoints?.filterNotNull()?.map { Point(it.x.toInt(), it.y.toInt()) }?.toTypedArray()

    override fun getBoundingBox(): Rect? = getCornerPoints()?.takeIf { it.isNotEmpty() }?.let { points ->
        Rect(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
    }

    override fun getCalendarEvent(): Barcode.CalendarEvent? = null

    override fun getContactInfo(): Barcode.ContactInfo? = null

    override fun getDriverLicense(): Barcode.DriverLicense? = null

    override fun getEmail(): Barcode.Email? = null

    override fun getGeoPoint(): Barcode.GeoPoint? = null

    override fun getPhone(): Barcode.Phone? = null

    override fun getSms(): Barcode.Sms? = null

    override fun getWifi(): Barcode.WiFi? = null
}

/**
 * The bitmap's ARGB pixels turned upright by rotationDegrees (0, 90, 180 or 270, clockwise as in
 * ML Kit), with the resulting width and height.
 */
private fun Bitmap.uprightPixels(rotationDegrees: Int): Triple<Int, Int, IntArray> {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val turns = ((rotationDegrees / 90) % 4 + 4) % 4
    if (turns == 0) return Triple(width, height, pixels)
    val outWidth = if (turns % 2 == 0) width else height
    val outHeight = if (turns % 2 == 0) height else width
    val out = IntArray(pixels.size)
    for (y in 0 until height) {
        for (x in 0 until width) {
            val (tx, ty) = when (turns) {
                1 -> Pair(height - 1 - y, x)
                2 -> Pair(width - 1 - x, height - 1 - y)
                else -> Pair(y, width - 1 - x)
            }
            out[ty * outWidth + tx] = pixels[y * width + x]
        }
    }
    return Triple(outWidth, outHeight, out)
}

// Stands in for a still frame of the device camera (CameraX ImageProxy in JPEG format, as
// ImageCapture hands it over): plane 0 holds the JPEG bytes of an image file, and the rotation is
// the file's EXIF orientation.
package com.alderix.android.stubs.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

internal class FileImageProxy private constructor(
    private val jpeg: ByteArray,
    private val width: Int,
    private val height: Int,
    rotationDegrees: Int
) : ImageProxy {

    private var cropRect = Rect(0, 0, width, height)

    private val info = FrameInfo(rotationDegrees, System.nanoTime())

    private val plane = object : ImageProxy.PlaneProxy {
        override fun getRowStride(): Int = 0
        override fun getPixelStride(): Int = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
    }

    /**
     * Does nothing, so the frame stays readable after close, unlike an ImageProxy from CameraX,
     * whose close releases the image behind it.
     */
    override fun close() = Unit

    override fun getCropRect(): Rect = Rect(cropRect)

    override fun setCropRect(rect: Rect?) {
        cropRect = rect?.let(::Rect) ?: Rect(0, 0, width, height)
    }

    override fun getFormat(): Int = ImageFormat.JPEG

    override fun getHeight(): Int = height

    override fun getWidth(): Int = width

    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)

    override fun getImageInfo(): ImageInfo = info

    /** There is no android.media.Image behind a file. */
    override fun getImage(): Image? = null

    private class FrameInfo(private val rotation: Int, private val timestamp: Long) : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        /**
         * This is when the proxy was built, not the camera sensor's capture time that CameraX
         * reports.
         */
        override fun getTimestamp(): Long = timestamp
        override fun getRotationDegrees(): Int = rotation
        /**
         * Always the identity matrix here, whereas CameraX gives the camera's actual
         * sensor-to-buffer transform.
         */
        override fun getSensorToBufferTransformMatrix(): Matrix = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) {
            exifBuilder.setOrientationDegrees(rotation)
        }
    }

    companion object {
        /**
         * A JPEG file is used as it is; any other image BitmapFactory decodes is turned into a
         * JPEG (quality 100) first.
         */
        @Throws(IOException::class)
        fun read(file: File): FileImageProxy {
            val bytes = file.readBytes()
            val isJpeg = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()
            val jpeg = if (isJpeg) bytes else {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IOException("Not an image: $file")
                ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    .toByteArray()
            }

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $file")

            val rotation = ExifInterface(ByteArrayInputStream(jpeg)).rotationDegrees
            return FileImageProxy(jpeg, bounds.outWidth, bounds.outHeight, rotation)
        }
    }
}

/*
 * Extensions that turn CameraX ImageProxy frames into Bitmaps and rotate Bitmaps.
 */
package com.alderix.android.presentation.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage

import androidx.camera.core.ImageProxy

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Copies the first plane into an array sized to the buffer's capacity and decodes it with
 * BitmapFactory, so it yields an image only when that plane holds compressed data such as JPEG.
 */
fun ImageProxy.toBitmap(): Bitmap {
    val buffer: ByteBuffer = this.planes[0].buffer
    val bytes = ByteArray(buffer.capacity())
    buffer[bytes]
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
}

/**
 * createBitmap sizes the result to fit the rotated source, so 90 degrees on a 400x300 bitmap gives
 * 300x400; filtering is on.
 */
fun Bitmap.rotateImage(degrees: Int): Bitmap {
    val width: Int = width
    val height: Int = height

    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun ImageProxy.convertYUV42088ToBitmap(): Bitmap {
    val yBuffer = this.planes[0].buffer // Y
    val uBuffer = this.planes[1].buffer // U
    val vBuffer = this.planes[2].buffer // V

    val ySize: Int = yBuffer.remaining()
    val uSize: Int = uBuffer.remaining()
    val vSize: Int = vBuffer.remaining()

    val nv21 = ByteArray(ySize + uSize + vSize)

    //--- U and V are swapped
    yBuffer.get(nv21, 0, ySize)
    // NV21 expects the V chroma bytes before U, so V is written straight after the Y block at
    // offset ySize.
    vBuffer.get(nv21, ySize, vSize)
    uBuffer.get(nv21, ySize + vSize, uSize)

    val yuvImage: YuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // Compresses the full frame at JPEG quality 80, giving BitmapFactory a format it can decode.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 80, out)

    val imageBytes = out.toByteArray()
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

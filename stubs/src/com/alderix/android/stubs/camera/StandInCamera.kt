// Stands in for the device camera behind CameraX's ImageCapture, which no machine here has: when
// no camera is bound (CameraX finds none) and the run names an image file, a still capture hands
// the app's callback a JPEG frame made from that file instead of CameraX's "no valid camera" error.
package com.alderix.android.stubs.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

object StandInCamera {

    /** System property naming the image file (JPEG, or anything BitmapFactory decodes). */
    const val FRAME_FILE_PROPERTY = "alderix.camera.frame"

    /** Environment variable read when the property is not set. */
    const val FRAME_FILE_VARIABLE = "ALDERIX_CAMERA_FRAME"

    fun frameFile(): File? =
        (System.getProperty(FRAME_FILE_PROPERTY) ?: System.getenv(FRAME_FILE_VARIABLE))
            ?.takeIf { it.isNotEmpty() }
            ?.let(::File)

    /**
     * ImageCapture.takePicture, unless the use case has no camera and a frame file is named: then
     * the frame (or an ERROR_FILE_IO failure for an unreadable file) reaches the callback on the
     * executor, the way CameraX delivers a capture.
     */
    fun takePicture(
        imageCapture: ImageCapture,
        executor: Executor,
        callback: ImageCapture.OnImageCapturedCallback
    ) {
        val file = frameFile()
        if (imageCapture.camera != null || file == null) {
            imageCapture.takePicture(executor, callback)
            return
        }

        val frame = try {
            FileImageProxy.read(file)
        } catch (e: IOException) {
            executor.execute {
                callback.onError(
                    ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Cannot read the camera frame $file", e)
                )
            }
            return
        }
        executor.execute { callback.onCaptureSuccess(frame) }
    }
}

package com.alderix.android.presentation.fragment.camera

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.alderix.android.presentation.extension.rotateImage
import com.alderix.android.presentation.extension.toBitmap as toAppBitmap

/**
 * Receives the result of a still capture, which comes from the capture button.
 */
internal class TakePhotoCallback(
    private val fragment: CustomCameraFragment
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {

            // The captured image is rotated upright using the sensor rotation.
            // toAppBitmap is the app's extension (plane 0 decoded as JPEG); under its plain name
            // CameraX's own ImageProxy.toBitmap() member would be called instead.
            val bitmap = image.toAppBitmap().rotateImage(image.imageInfo.rotationDegrees)
            fragment.navigateToExtraction(bitmap, false)

        // The proxy must be closed to free its buffer for later captures.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
        Log.e("CustomCamera", "Error Capturing Image", exception)

    }

}

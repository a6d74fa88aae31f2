/*
 * Click handler that starts a photo capture with the fragment's image capture, running
 * TakePhotoCallback on the main thread executor of the fragment's context.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import com.alderix.android.presentation.fragment.camera.TakePhotoCallback
import com.alderix.android.stubs.camera.StandInCamera

class CameraCaptureClickListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When imageCapture is null the click is silently ignored and nothing is captured.
        fragment.imageCapture?.also { imageCapture ->
            StandInCamera.takePicture(
                imageCapture,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                TakePhotoCallback(fragment)
            )
        }
    }
}

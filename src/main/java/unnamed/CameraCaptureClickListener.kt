package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import com.alderix.android.presentation.fragment.camera.TakePhotoCallback

class CameraCaptureClickListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks before imageCapture is set are ignored; the photo callback runs on the main
        // thread.
        fragment.imageCapture?.also { imageCapture ->
            imageCapture.takePicture(
                ContextCompat.getMainExecutor(fragment.requireContext()),
                TakePhotoCallback(fragment)
            )
        }
    }
}

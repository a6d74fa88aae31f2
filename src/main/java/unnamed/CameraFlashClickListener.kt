/*
 * Handles a click on the camera screen by passing flash mode 0 to the view model, then toggling
 * the flash menu.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

internal class CameraFlashClickListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            submissionViewModel.changeFlashMode(0)
            toggleFlashMenu()
        }
    }
}

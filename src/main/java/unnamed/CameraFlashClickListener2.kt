/*
 * Click handler that asks the submission view model for flash mode 2, then toggles the fragment's
 * flash menu.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

class CameraFlashClickListener2(private val fragment: CustomCameraFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.submissionViewModel.changeFlashMode(2)
        fragment.toggleFlashMenu()
    }
}

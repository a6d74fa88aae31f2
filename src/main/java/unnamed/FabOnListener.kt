package unnamed

import android.view.View
import androidx.camera.core.ImageCapture
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

/**
 * The "flash on" option: selects ImageCapture.FLASH_MODE_ON (1), then closes the flash menu, like
 * the auto (0) and off (2) options.
 */
class FabOnListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.submissionViewModel.changeFlashMode(ImageCapture.FLASH_MODE_ON)
        fragment.toggleFlashMenu()
    }
}

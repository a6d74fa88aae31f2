package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

/**
 * The flash button opens or closes the menu of flash modes (auto, on, off).
 */
class FlashButtonListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.toggleFlashMenu()
    }
}

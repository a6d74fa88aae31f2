/*
 * Keeps the camera's flash setting and its controls in step with an observed flash mode, handing
 * the mode to the fragment's imageCapture when one exists and restyling the option buttons and
 * flash icon to match.
 */
package unnamed

import androidx.camera.core.ImageCapture
import androidx.lifecycle.Observer
import com.alderix.android.R
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

class FlashModeObserver(val fragment: CustomCameraFragment) : Observer<Int> {
	override fun onChanged(t: Int) {
		fragment.imageCapture?.flashMode = t

		// Throws NullPointerException if the fragment's binding is null when a value arrives.
		val binding = fragment.binding!!

		// Reset every flash option, then highlight the selected one.
		fragment.applyCameraButtonTint(R.color.dark_gray, binding.fabAuto)
		fragment.applyCameraButtonTint(R.color.dark_gray, binding.fabOn)
		fragment.applyCameraButtonTint(R.color.dark_gray, binding.fabOff)

		// Any other mode value leaves all three options grey and the flash button icon unchanged.
		when (t) {
			ImageCapture.FLASH_MODE_AUTO -> {
				fragment.applyCameraButtonTint(R.color.black, binding.fabAuto)
				binding.flashButton.setImageResource(R.drawable.ic_flash_auto)
			}
			ImageCapture.FLASH_MODE_ON -> {
				fragment.applyCameraButtonTint(R.color.black, binding.fabOn)
				binding.flashButton.setImageResource(R.drawable.ic_flash_on)
			}
			ImageCapture.FLASH_MODE_OFF -> {
				fragment.applyCameraButtonTint(R.color.black, binding.fabOff)
				binding.flashButton.setImageResource(R.drawable.ic_flash_off)
			}
		}
	}
}

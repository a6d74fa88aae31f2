/*
 * Maps any throwable to the single ErrorGettingImage value, dropping the error's type and message.
 */
package unnamed

import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

object CameraErrorMapper: Function1<Throwable, CustomCameraFragment.ErrorGettingImage> {
    override fun invoke(error: Throwable): CustomCameraFragment.ErrorGettingImage {
        return CustomCameraFragment.ErrorGettingImage
    }
}

/*
 * Click handler that navigates from the custom camera screen to the dynamic onboarding
 * destination, passing true as the action's argument.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import com.alderix.android.presentation.fragment.camera.CustomCameraFragmentDirections

class CustomCameraClickListener(private val fragment: CustomCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // findNavController throws IllegalStateException when the fragment is not hosted in a
        // navigation host.
        val navController = fragment.findNavController()
        navController.navigate(
            CustomCameraFragmentDirections.actionCustomCameraToDynamicOnboarding(true)
        )
    }
}

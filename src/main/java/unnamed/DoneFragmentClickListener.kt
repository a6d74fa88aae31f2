/*
 * Click handler that moves from the done screen to the camera screen through the host fragment's
 * navigation controller.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.submitted.DoneFragment
import com.alderix.android.presentation.fragment.submitted.DoneFragmentDirections

class DoneFragmentClickListener(
    private val fragment: DoneFragment,
) : View.OnClickListener {
    /**
     * Ignores which view was clicked, so every click triggers the same navigation action.
     */
    override fun onClick(v: View) {
        fragment.findNavController().navigate(
            DoneFragmentDirections.navigateDoneResultToCameraFragment()
        )
    }
}

package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.presentation.fragment.home.OptionsFragment
import com.alderix.android.presentation.fragment.home.OptionsFragmentDirections

class PhotoHelpClickListener(private val fragment: OptionsFragment) : View.OnClickListener {

    /**
     * Opens the employer rules and photo tips in review mode, which only shows them and does not
     * lead on to the camera.
     */
    override fun onClick(view: View?) {
        fragment.trackMenuEvent(TrackingLabels.OPEN_PHOTO_HELP)
        fragment.findNavController().navigate(OptionsFragmentDirections.navigateOptionsToDynamicOnboarding(reviewMode = true))
    }
}

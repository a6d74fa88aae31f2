package unnamed

import android.media.RingtoneManager
import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.submitted.DoneFragment

/**
 * Plays the device's notification sound on the done screen when the "sounds" setting allows it.
 */
class PlaySoundObserver(private val fragment: DoneFragment) : Observer<Boolean> {

    override fun onChanged(playSound: Boolean) {
        if (!playSound) return
        fragment.context?.let { context ->
            RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                ?.play()
        }
    }
}

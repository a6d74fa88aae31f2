/*
 * Observes a Boolean and, on each true, shows a new ForceUpdateDialog through the home fragment's
 * parent fragment manager; false values are ignored.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.home.ForceUpdateDialog
import com.alderix.android.presentation.fragment.home.HomeFragment

class HomeUpdateObserver(val fragment: HomeFragment): Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            ForceUpdateDialog().show(fragment.parentFragmentManager, "UpdateDialog")
        }
    }
}

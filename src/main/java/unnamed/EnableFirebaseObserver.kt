/*
 * Observes a boolean and shows a new Firebase-enable dialog on the home fragment's parent fragment
 * manager only when the value is true, with an empty tag.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.home.EnableFirebaseDialog
import com.alderix.android.presentation.fragment.home.HomeFragment

class EnableFirebaseObserver(@JvmField val fragment : HomeFragment) : Observer<Boolean> {

    override fun onChanged(showDialog : Boolean) {
        if (showDialog) {
            EnableFirebaseDialog().show(fragment.parentFragmentManager, "")
        }
    }
}

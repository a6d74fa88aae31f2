/*
 * Observes an email string, writes it into the registration email field when that field has an
 * edit text, and then calls refresh(false) on the swipe-to-refresh layout.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.registration.RegistrationFragment

class RegistrationEmailObserver(@JvmField val fragment: RegistrationFragment)  : Observer<String> {
    override fun onChanged(email:String) {

        // Both lines throw if binding is null.
        fragment.binding!!.email.editText?.setText(email)
        fragment.binding!!.swipeToRefresh.refresh(false)
    }

}

/*
 * Mirrors each observed Boolean onto the login fragment's swipe-to-refresh view, and needs a
 * non-null binding.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.login.LoginFragment

class LoginRefreshObserver(val fragment: LoginFragment) : Observer<Boolean> {
	override fun onChanged(t: Boolean) {
		fragment.binding!!.swipeToRefresh.refresh(t)
	}
}

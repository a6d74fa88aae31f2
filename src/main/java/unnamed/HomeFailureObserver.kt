package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.home.HomeFragment

class HomeFailureObserver(private val fragment: HomeFragment) : Observer<Failure?> {

    /**
     * Null is a consumed failure. A rejected session (401 after the token refresh) logs the user
     * out and LogoutObserver opens the login; any other failure stops the refresh indicator and
     * shows the error in a snackbar.
     */
    override fun onChanged(value: Failure?) {
        val failure = value ?: return
        val binding = fragment._binding ?: return
        binding.swipeToRefresh.refresh(false)

        if (failure is Failure.AuthenticationFailure) {
            fragment.homeViewModel.logout().observe(fragment.viewLifecycleOwner, LogoutObserver(fragment))
            fragment.homeViewModel.doLogout()
        } else {
            fragment.snackbar?.dismiss()
            fragment.snackbar = Snackbar.make(binding.root, fragment.context.generateErrorMessage(failure), Snackbar.LENGTH_LONG)
                .also { it.show() }
        }
    }
}

package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.fragment.home.OptionsFragment

class FailureObserver(private val fragment: OptionsFragment) : Observer<Failure?> {

    /**
     * A failure of the shared home data shows its message in a snackbar on the options screen.
     * Null is a consumed failure and shows nothing.
     */
    override fun onChanged(value: Failure?) {
        val failure = value ?: return
        fragment.view?.also { view ->
            Snackbar.make(view, fragment.context.generateErrorMessage(failure), Snackbar.LENGTH_LONG).show()
        }
    }
}

/*
 * On each call, creates a SavedStateViewModelFactory for a navigation back-stack entry, using the
 * entry as the saved-state owner and its arguments as defaults.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.NavBackStackEntry

class SavedStateFactoryProvider(val entry: NavBackStackEntry): Function0<SavedStateViewModelFactory> {
    override fun invoke(): SavedStateViewModelFactory {
        // The application argument is null when the entry has no context or its application
        // context is not an Application.
        return SavedStateViewModelFactory(
            entry.context?.applicationContext as? Application,
            entry,
            entry.arguments
        )
    }
}

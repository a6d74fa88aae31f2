/*
 * Koin definition that builds a DisplayMetrics and fills it from the default display of the
 * application's window manager, ignoring any definition parameters.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DisplayMetricsDefinition = { it: Scope, _: DefinitionParameters ->
    DisplayMetrics().also { displayMetrics ->
        (it.androidApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
    }
}

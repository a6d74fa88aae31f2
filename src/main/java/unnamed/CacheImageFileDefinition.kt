/*
 * Koin definition giving a File named image.jpg in the app cache directory; the file is only named
 * here, not created.
 */
package unnamed

import java.io.File
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val cacheFileImageDefinition = { scope: Scope, parameters: DefinitionParameters ->
    File(scope.androidApplication().cacheDir, "image.jpg")

}

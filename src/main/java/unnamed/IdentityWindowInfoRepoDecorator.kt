/*
 * Window info repository decorator that hands back the given repository unchanged, adding no
 * behaviour.
 */
package unnamed

import androidx.window.ExperimentalWindowApi
import androidx.window.WindowInfoRepo
import androidx.window.WindowInfoRepoDecorator

internal object IdentityWindowInfoRepoDecorator : WindowInfoRepoDecorator {
    @OptIn(ExperimentalWindowApi::class)
    override fun decorate(repo: WindowInfoRepo): WindowInfoRepo = repo
}

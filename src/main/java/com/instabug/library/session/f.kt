/*
 * Static helpers that create a new c, post a Runnable to the shared IO pool (returning null), and
 * open preferences named "instabug".
 */
package com.instabug.library.session

import android.content.Context
import com.instabug.library.internal.utils.PreferencesUtils
import com.instabug.library.util.threading.PoolProvider

object f {

    @JvmStatic
    fun a(): c = c()

    @JvmStatic
    fun a(runnable: Runnable): Void? {
        PoolProvider.postIOTask(runnable)
        return null
    }

    @JvmStatic
    fun a(context: Context): PreferencesUtils =
        PreferencesUtils(
            context,
            "instabug"
        )
}

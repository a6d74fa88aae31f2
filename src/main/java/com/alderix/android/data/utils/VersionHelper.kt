package com.alderix.android.data.utils

import com.alderix.android.BuildConfig

/**
 * Checks BUILD_TYPE case-insensitively. Any other build type is neither debug nor release, and the
 * debug flag is computed once when the object is initialised.
 */
object VersionHelper {

    @JvmStatic
    val isAppDebugVersion = BuildConfig.BUILD_TYPE.equals("debug", true)

    @JvmStatic
    fun isAppReleaseVersion(): Boolean = BuildConfig.BUILD_TYPE.equals("release", true)

}

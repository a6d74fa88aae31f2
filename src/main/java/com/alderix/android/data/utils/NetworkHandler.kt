/*
 * Reports connectivity as a nullable Boolean that is read fresh on each access and is null when no
 * network info is returned.
 */
package com.alderix.android.data.utils

import android.content.Context
import com.alderix.android.presentation.extension.getNetworkInfo

class NetworkHandler(private val context: Context) {

    val isConnected
        get() = context.getNetworkInfo()?.isConnectedOrConnecting

}

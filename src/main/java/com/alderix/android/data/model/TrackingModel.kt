/*
 * Describes the client device and app, and @Parcelize lets it travel in Bundles and Intents.
 */
package com.alderix.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingModel(
    val osType: String = "Android",
    val appVersion: String = "",
    val device: String = "",
    val osVersion: String = ""
) : Parcelable

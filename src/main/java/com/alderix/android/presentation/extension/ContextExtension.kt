/*
 * Helpers for user-facing error text, the active network and screen size.
 */
package com.alderix.android.presentation.extension

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.DisplayMetrics

import com.alderix.android.R
import com.alderix.android.data.exception.Failure

/**
 * A null receiver yields an empty string; ServerError and any unlisted Failure share the
 * unknown-error text, while FeatureFailure passes its own description through unchanged.
 */
fun Context?.generateErrorMessage(failure: Failure) = this?.let {
    when (failure) {
        is Failure.NetworkConnection -> {
            getString(R.string.general_errorNoInternet)
        }
        is Failure.HttpError -> {
            getString(R.string.general_errorWithCode, failure.errorCode)
        }
        is Failure.ServerError -> {
            getString(R.string.general_errorUnknown)
        }
        is Failure.FeatureFailure -> {
            failure.description
        }
        else -> getString(R.string.general_errorUnknown)
    }
} ?: ""

/**
 * Returns null when no network is active, as activeNetworkInfo does.
 */
fun Context.getNetworkInfo(): NetworkInfo? {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo
}

fun Activity.getScreenSize(): Pair<Int, Int>? {
    val metrics = DisplayMetrics()
    // getMetrics returns nothing, so let swaps in the filled metrics; a missing windowManager or
    // display makes the result null.
    val size = windowManager?.defaultDisplay?.getMetrics(metrics)?.let { metrics }

    return size?.let {
        Pair(it.widthPixels, it.heightPixels)
    }
}

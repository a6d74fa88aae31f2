/*
 * Defines the analytics contract; events default to no category and a value of -1, which the
 * implementation treats as "no value".
 */
package com.alderix.android.data.tracking

import android.app.Activity

interface Tracking {
    fun trackEvent(
        action: TrackingActions?,
        category: TrackingViews? = null,
        label: TrackingLabels,
        value: Int = DEFAULT_VALUE
    )

    fun trackScreen(activity: Activity, screen: TrackingViews)
    fun setUserProperty(key: TrackingProperty, value: String)

    companion object {
        const val DEFAULT_VALUE = -1
    }
}

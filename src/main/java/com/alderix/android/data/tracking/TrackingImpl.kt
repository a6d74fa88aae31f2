/*
 * Sends events, screens and user properties to a FirebaseAnalytics instance given at construction,
 * writing each event and screen call to Logcat first. Enum values are turned into their strings
 * here, and nothing is kept between calls.
 */
package com.alderix.android.data.tracking

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.alderix.android.data.tracking.Tracking.Companion.DEFAULT_VALUE

class TrackingImpl(private val firebaseAnalytics: FirebaseAnalytics) :
    Tracking {

    override fun setUserProperty(key: TrackingProperty, value: String) {
        firebaseAnalytics.setUserProperty(key.propertyKey, value)
    }

    override fun trackEvent(
        action: TrackingActions?,
        category: TrackingViews?,
        label: TrackingLabels,
        value: Int
    ) {
        Log.d(
            TAG,
            "/FA track Event " +
                    "viewName: ${category?.viewName}, " +
                    "action: ${action?.action}, " +
                    "label: $label, " +
                    "value: $value"
        )
        // Builds the event parameters. For example, trackEvent(CLICK, HOME, label) gives
        // screen=home_screen and action=click, with no value entry because value defaults to -1,
        // and logs the event under label.label.
        with(Bundle()) {
            category?.let {
                putString("screen", it.viewName)
            }
            action?.let {
                putString("action", it.action)
            }
            // A real value of exactly -1 cannot be told apart from the default, so it is also left
            // out.
            if (value != DEFAULT_VALUE) {
                putInt(FirebaseAnalytics.Param.VALUE, value)
            }
            firebaseAnalytics.logEvent(label.label, this)
        }
    }

    override fun trackScreen(activity: Activity, screen: TrackingViews) {
        Log.d(
            TAG,
            "/FA Attempt to login ${activity.javaClass.name} with viewName ${screen.viewName}"
        )
        // The view's group is passed as the screen class override, so screens are classed by group
        // rather than by activity class.
        firebaseAnalytics.setCurrentScreen(activity, screen.viewName, screen.group)
    }

    companion object {
        private const val TAG = "TrackingImpl"
    }

}

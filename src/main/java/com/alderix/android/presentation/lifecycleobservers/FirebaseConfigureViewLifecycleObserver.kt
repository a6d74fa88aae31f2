/*
 * Reports a screen view whenever an observed Activity or Fragment resumes, passing the host
 * activity and a tracking view to TrackScreen.
 */
package com.alderix.android.presentation.lifecycleobservers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.usecase.TrackScreen

class FirebaseConfigureViewLifecycleObserver(
    private val trackScreen: TrackScreen,
    var customTrackingViews: TrackingViews? = null
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setupScreenName(owner: LifecycleOwner) {
        // The owner must be an Activity or a Fragment; a detached Fragment has a null activity, so
        // nothing is tracked.
        val activity = if (owner is Activity) owner else (owner as Fragment).activity

        if (activity != null) {
            // A non-null customTrackingViews overrides the view derived from the owner's type.
            trackScreen.invoke(trackScreen.Parameters(activity, customTrackingViews ?: owner.getCategory()))
        }
    }
}

/*
 * Koin module that registers one shared TrackingImpl, built on the FirebaseAnalytics resolved from
 * Koin.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.alderix.android.data.tracking.TrackingImpl

import org.koin.dsl.module

val trackingModule= module {

    single {
        TrackingImpl(get<FirebaseAnalytics>())

    }

}

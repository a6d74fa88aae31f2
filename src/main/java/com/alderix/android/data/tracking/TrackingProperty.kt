package com.alderix.android.data.tracking

/**
 *  User property keys set on the analytics instance.
 */
enum class TrackingProperty(val propertyKey: String) {
    /**
     * Key passed to setUserProperty. The value is whatever string the caller supplies.
     */
    EXPERIMENT_GROUP("experiment_group");
}

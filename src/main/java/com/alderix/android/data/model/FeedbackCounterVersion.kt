/*
 * Pairs a version string with a counter that starts at zero.
 */
package com.alderix.android.data.model

data class FeedbackCounterVersion(
    val version: String,
    val counter: Int = 0
)

/*
 * Keeps fraud reason names in one process-wide list; addFraudName ignores a name already present,
 * and clearFraudNames empties it.
 */
package com.alderix.android.domain.utils

object FraudDetection {
    const val HUGE_AMOUNT = "huge_amount"
    const val INVALID_LOCATION = "invalid_country"
    const val WEEKEND = "weekend"

    val fraudNames: ArrayList<String> = ArrayList()

    fun clearFraudNames() {
        fraudNames.clear()
    }

    fun addFraudName(fraudName: String) {
        if (!fraudNames.contains(fraudName)) {
            fraudNames.add(fraudName)
        }
    }
}

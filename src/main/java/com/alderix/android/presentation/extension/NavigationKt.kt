/*
 * Navigates only if the action exists on the current destination or graph and does not target the
 * destination already shown.
 */
package com.alderix.android.presentation.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafe(directions: NavDirections) {
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action != null) {
        if (currentDestination?.id != action.destinationId) {
            navigate(directions)
        }
    }
}

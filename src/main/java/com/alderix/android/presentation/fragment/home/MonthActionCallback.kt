/*
 * Receives previous and next clicks with the month holder's current adapter position.
 */
package com.alderix.android.presentation.fragment.home

interface MonthActionCallback {
  fun beforeAction(currentPosition: Int)
  fun nextAction(currentPosition: Int)
}

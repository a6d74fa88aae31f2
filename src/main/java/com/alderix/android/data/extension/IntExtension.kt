/*
 * Turns a 1-based month number into a month name in the default locale.
 */
package com.alderix.android.data.extension

import java.text.DateFormatSymbols
import kotlin.math.max

/**
 * For example, 3 gives index 2, 0 or below gives index 0, and 13 wraps to index 0.
 */
fun Int.convertToMonthName(): String = DateFormatSymbols().months[max(this - 1, 0) % 12]

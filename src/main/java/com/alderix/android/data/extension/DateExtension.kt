/*
 * Wraps a Date in a Calendar set to that same instant, using the default time zone.
 */
package com.alderix.android.data.extension

import java.util.Calendar
import java.util.Date

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

/*
 * Date rules for an editing window. The current month is always editable, and the previous month
 * stays editable until the 4th of the current month begins. Every check reads the clock when it is
 * called.
 */
package com.alderix.android.presentation.extension

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

import unnamed.ComparableRanges

fun getMonthAsInteger(): Int {
    return DateTime().monthOfYear().get()
}

/**
 * Before the 4th at midnight it returns the first of last month, and from then on the first of
 * this month. E.g. on 3 May at 23:00 it returns 1 April 00:00, and on 4 May at 00:00 it returns 1
 * May.
 */
val minSelectableDateTime: DateTime get() {
    val now: DateTime = DateTime()
    val thirdDayOfMonth: DateTime = now
        .withDayOfMonth(4)
        .withTimeAtStartOfDay()
    var firstSelectableDateTime: DateTime = now
        .minusMonths(1)
        .withDayOfMonth(1)
        .withTimeAtStartOfDay()

    if (!now.isBefore(thirdDayOfMonth)) {
        firstSelectableDateTime = now
            .withDayOfMonth(1)
            .withTimeAtStartOfDay()
    }

    return firstSelectableDateTime
}

fun LocalDate?.isDateInsideEditablePeriod(): Boolean {
    val date: DateTime = this?.toDateTimeAtStartOfDay() ?: return false
    val now: DateTime = DateTime()

    // Runs from the month's first instant to its last millisecond, so any start-of-day date in
    // this month falls inside.
    val currentMonthRange: ClosedRange<DateTime> = ComparableRanges.rangeTo(
        now
            .withDayOfMonth(1)
            .withTimeAtStartOfDay(),
        now
            .dayOfMonth()
            .withMaximumValue()
            .withTime(23, 59, 59, 999)
    )

    return currentMonthRange.contains(date) || this.isDateInPreviousMonthAndEditable()
}

fun LocalDate?.isDateInPreviousMonthAndEditable(): Boolean {
    val date: DateTime = this?.toDateTimeAtStartOfDay() ?: return false
    val now: DateTime = DateTime()
    val thirdDayOfMonth: DateTime = now
        .withDayOfMonth(4)
        .withTimeAtStartOfDay()

    val previousMonthRange: ClosedRange<DateTime> = ComparableRanges.rangeTo(
        now
            .minusMonths(1)
            .withDayOfMonth(1)
            .withTimeAtStartOfDay(),
        now
            .minusMonths(1)
            .dayOfMonth()
            .withMaximumValue()
            .withTime(23, 59, 59, 999)
    )

    // Uses the same cut-off as minSelectableDateTime: on 3 June a 15 May date is editable, but on
    // 4 June it is not.
    return (previousMonthRange.contains(date)) && (now < thirdDayOfMonth)
}

/**
 * A null date gives false.
 */
fun LocalDate?.isDateWeekend(): Boolean {
    return this?.let { it.dayOfWeek == DateTimeConstants.SATURDAY || it.dayOfWeek == DateTimeConstants.SUNDAY } ?: false
}

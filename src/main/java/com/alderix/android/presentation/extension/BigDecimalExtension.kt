/*
 * Formats a BigDecimal as euros using the default locale's currency layout, with at least two
 * fraction digits, e.g. 5 prints as €5.00 under US English.
 */
package com.alderix.android.presentation.extension

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

fun BigDecimal.convertToCurrencyString(): String {
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = Currency.getInstance("EUR")
    currencyFormat.minimumFractionDigits = 2

    return currencyFormat.format(this)
}

/*
 * Pairs each of two countries with its two-letter code string.
 */
package com.alderix.android.domain.constants

enum class Country(val value: String) {
    COUNTRY_GERMANY("DE"),
    COUNTRY_AUSTRIA("AT")
}

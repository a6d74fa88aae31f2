/*
 * Maps stored integer codes to categories, and back through value.
 */
package com.alderix.android.data.model

enum class SourceCategory(val value: Int) {
    GENERAL(1),
    RESTAURANT(2),
    SUPERMARKET(3);

    companion object {
        /**
         * Throws NoSuchElementException for an unknown code, for example 0 or 4.
         */
        fun fromInt(value: Int): SourceCategory = values().first { it.value == value }
    }
}

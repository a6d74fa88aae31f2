/*
 * Holds a quote text and its author, each null when not given.
 */
package com.alderix.android.data.model

data class Quote(
    val quote: String? = null,
    val author: String? = null,
)

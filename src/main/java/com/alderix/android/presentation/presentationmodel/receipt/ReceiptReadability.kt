/*
 * Readability outcomes, separating server-side and client-side read failures from non-refundable
 * content.
 */
package com.alderix.android.presentation.presentationmodel.receipt

enum class ReceiptReadability {
    READABLE, SERVER_COULD_NOT_READ, CLIENT_COULD_NOT_READ, CONTAINS_NOT_REFUNDABLE
}

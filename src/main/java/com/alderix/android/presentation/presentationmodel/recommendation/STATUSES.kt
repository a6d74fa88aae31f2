/*
 * Recommendation statuses, with ordinal order RECOMMENDED, ORDERED, PAID.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

enum class STATUSES {
    RECOMMENDED,
    ORDERED,
    PAID
}

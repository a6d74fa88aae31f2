/*
 * Lists the two issue kinds, unreadable and non-refundable items.
 */
package com.alderix.android.presentation.fragment.receipt

enum class IssueDetected {
  NOT_READABLE,
  NOT_REFUNDABLE_ITEMS
}

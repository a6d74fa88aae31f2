/*
 * Builds the NavDirections for each navigation out of the receipt result screen, pairing a fixed
 * action id with the argument Bundle that the target expects. Each data class rebuilds its Bundle
 * from its fields every time arguments is read, so changing a field's value changes the next
 * Bundle. The companion factories wrap those constructors and return the NavDirections interface.
 * A move with no arguments uses ActionOnlyNavDirections, and the web view move reuses the
 * graph-level direction. Bundle keys such as "receipt_submitted" and "receipt_updated" must match
 * the argument names the destinations read.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.tracking.TrackingViews
import java.io.Serializable

class ReceiptFragmentDirections private constructor() {
    data class NavigateReceiptResultToDoneResult(
        val receipt: Receipt
    ) : NavDirections {
        /**
         * Fixed per class; the navigation controller resolves this id to the destination.
         */
        override val actionId: Int = R.id.navigate_receiptResult_to_doneResult

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike ReceiptFragmentArgs.toBundle, this throws when Receipt implements neither
                // interface, so the move fails instead of sending no receipt.
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                    result.putParcelable("receipt", this.receipt as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                    result.putSerializable("receipt", this.receipt as Serializable?)
                } else {
                    throw UnsupportedOperationException(Receipt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class NavigateReceiptResultToHome(
        val receiptSubmitted: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_receiptResult_to_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key uses snake_case, unlike the property name, and must match what the home
                // destination reads.
                result.putBoolean("receipt_submitted", this.receiptSubmitted)
                return result
            }
    }

    data class NavigateReceiptResultToOverview(
        val month: Int = -1,
        val year: Int = -1,
        val receiptUpdated: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_receiptResult_to_overview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The -1 defaults are written into the bundle unchanged, so a call with no
                // arguments sends month -1, year -1 and receipt_updated false.
                result.putInt("month", this.month)
                result.putInt("year", this.year)
                result.putBoolean("receipt_updated", this.receiptUpdated)
                return result
            }
    }

    data class NavigateReceiptResultToNotReadable(
        val issue: IssueDetected
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_receiptResult_to_not_readable

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IssueDetected::class.java)) {
                    // The issue is non-null, so the cast is to the non-null type, unlike the
                    // nullable receipt casts.
                    result.putParcelable("issue", this.issue as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IssueDetected::class.java)) {
                    result.putSerializable("issue", this.issue as Serializable)
                } else {
                    throw UnsupportedOperationException(IssueDetected::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Delegates to the graph-wide direction, so the action id and bundle come from
         * NavGraphDirections rather than from this screen.
         */
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false
        ): NavDirections =
            NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)

        fun navigateReceiptResultToDoneResult(receipt: Receipt): NavDirections =
            NavigateReceiptResultToDoneResult(receipt)

        fun navigateReceiptResultToHome(receiptSubmitted: Boolean = false): NavDirections =
            NavigateReceiptResultToHome(receiptSubmitted)

        /**
         * Carries no arguments, so an ActionOnlyNavDirections with an empty bundle is enough.
         */
        fun navigateReceiptResultToCustomCamera(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_receiptResult_to_customCamera)

        fun navigateReceiptResultToOverview(
            month: Int = -1,
            year: Int = -1,
            receiptUpdated: Boolean = false
        ): NavDirections = NavigateReceiptResultToOverview(month, year, receiptUpdated)

        /**
         * Callers pass the IssueDetected value straight through, and the Bundle is built only when
         * arguments is read.
         */
        fun navigateReceiptResultToNotReadable(issue: IssueDetected): NavDirections =
            NavigateReceiptResultToNotReadable(issue)
    }
}

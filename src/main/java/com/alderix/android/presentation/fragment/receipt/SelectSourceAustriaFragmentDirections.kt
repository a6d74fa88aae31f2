/*
 * Builds the NavDirections for the three destinations reachable from the category selection
 * screen. The web view is delegated to NavGraphDirections. The custom camera carries no arguments.
 * The receipt result packs receipt, editionMode and isFromGallery into a fresh Bundle each time
 * arguments is read.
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

class SelectSourceAustriaFragmentDirections {
    data class NavigateCategorySelectToReceiptResult(
        val receipt: Receipt? = null,
        val editionMode: Boolean = false,
        val isFromGallery: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_category_select_to_receiptResult

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable; if Receipt is neither, the "receipt"
                // key is left out of the bundle entirely. A null receipt is stored as a null value
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                    result.putParcelable("receipt", this.receipt)
                } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                    result.putSerializable("receipt", this.receipt as Serializable?)
                }
                result.putBoolean("editionMode", this.editionMode)
                result.putBoolean("isFromGallery", this.isFromGallery)
                return result
            }
    }

    companion object {
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false
        ):
                NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
                isDataProtection)

        /**
         * ActionOnlyNavDirections supplies only the action id with an empty argument Bundle.
         */
        fun navigateCategorySelectToCustomCamera(): NavDirections =
                    ActionOnlyNavDirections(R.id.navigate_category_select_to_customCamera)

        fun navigateCategorySelectToReceiptResult(
            receipt: Receipt? = null,
            editionMode: Boolean = false,
            isFromGallery: Boolean = false
        ): NavDirections =
                    NavigateCategorySelectToReceiptResult(receipt, editionMode, isFromGallery)
    }
}

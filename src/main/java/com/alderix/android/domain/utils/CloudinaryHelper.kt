/*
 * Builds Cloudinary image URLs scaled to a fixed height and converts dp heights to pixels with the
 * device display metrics.
 */
package com.alderix.android.domain.utils

import android.content.Context
import android.util.TypedValue

class CloudinaryHelper(private val context: Context) {

    // region ---------------------------------- Public functions

    fun generateUrlWithFixedHeight(id: String, height: Int): String {
        return "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/h_$height/$id.jpg"
    }

    fun calculatePixelHeight(dpHeight: Int): Int {
        // toInt truncates, so 25 dp at density 1.5 gives 37 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpHeight.toFloat(), context.resources.displayMetrics).toInt()
    }

    // endregion
}

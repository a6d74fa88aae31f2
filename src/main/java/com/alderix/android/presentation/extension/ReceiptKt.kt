/*
 * Builds a receipt's image endpoint from the API base URL and its uuid.
 */
package com.alderix.android.presentation.extension

import com.alderix.android.BuildConfig
import com.alderix.android.data.model.Receipt

val Receipt.imageUrl: String
    get() = "${BuildConfig.ALDERIX_API_URL}/receipt/$uuid/image"

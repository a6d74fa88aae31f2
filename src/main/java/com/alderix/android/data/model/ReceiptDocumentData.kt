/*
 * Gson fills uuid and documentLink from the JSON keys receiptId and receiptDocumentLink.
 */
package com.alderix.android.data.model

import com.google.gson.annotations.SerializedName

data class ReceiptDocumentData(
    @SerializedName("receiptId") val uuid: String = "",
    @SerializedName("receiptDocumentLink") val documentLink: String = ""
)

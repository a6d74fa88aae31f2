/*
 * Holds one receipt's amounts, store address, review flags and OCR detection data. @Parcelize
 * generates the Parcelable code from every constructor property, and Gson maps uuid and type to
 * the JSON keys id and typeId.
 */
package com.alderix.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.utils.ExcludeFromGson
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Defaults are set when an instance is built: date and time take the current day and time, both
 * amounts are zero, and type is the GENERAL category value. The three ExcludeFromGson fields still
 * go into the parcel.
 */
@Parcelize
data class Receipt(
    @SerializedName("id")
    var uuid: String = "",
    @SerializedName("typeId")
    var type: Int = SourceCategory.GENERAL.value,
    val date: LocalDate? = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val submittedAmount: BigDecimal = BigDecimal.ZERO,
    val refundAmount: BigDecimal = BigDecimal.ZERO,
    val storeName: String = "",
    val streetAndNumber: String = "",
    val zipCode: String = "",
    val city: String = "",
    val countryCode: String = "",
    val rejected: Boolean = false,
    val withinMaxRefundDays: Boolean = false,
    var resultId: Long = 0,
    var trackingModel: TrackingModel = TrackingModel(),
    var fraudNames: List<String> = emptyList(),
    @field:ExcludeFromGson var groupIndex: Int = 0,
    @field:ExcludeFromGson var lastInGroup: Boolean = false,
    @field:ExcludeFromGson var trackingResult: TrackingLabels = TrackingLabels.OCR_UNDEFINED,
    val ocr: ReceiptDetectionModel = ReceiptDetectionModel(),
) : Parcelable

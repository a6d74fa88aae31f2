/*
 * Summarises one submitted receipt, with submitted and refund amounts as BigDecimal and its date
 * and time as Joda values.
 */
package com.alderix.android.data.model

import java.math.BigDecimal
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * date and time default through separate now() calls, and only date may be null; typeId defaults
 * to SourceCategory.GENERAL's value.
 */
data class ReceiptOverviewDataModel(
    val typeId: Int = SourceCategory.GENERAL.value,
    val withinMaxRefundDays: Boolean = false,
    val id: String = "",
    val date: LocalDate? = LocalDate.now(),
    val submittedAmount: BigDecimal = BigDecimal.ZERO,
    val resultId: Long = 0L,
    val refundAmount: BigDecimal = BigDecimal.ZERO,
    val rejected: Boolean = false,
    val time: LocalTime = LocalTime.now(),
)

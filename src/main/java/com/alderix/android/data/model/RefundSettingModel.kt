/*
 * Holds refund configuration as BigDecimal amounts, defaulting to the daily type with zero amounts
 * and zero maximum days.
 */
package com.alderix.android.data.model

import java.math.BigDecimal

data class RefundSettingModel(
    val type: RefundSettingType = RefundSettingType.DAILY,
    val refundPerDay: BigDecimal = BigDecimal.ZERO,
    val budget: BigDecimal = BigDecimal.ZERO,
    val budgetExpiresAfter: String? = null,
    val maxRefundDays: Int = 0,
    val outOfPocketPayment: BigDecimal = BigDecimal.ZERO,
)

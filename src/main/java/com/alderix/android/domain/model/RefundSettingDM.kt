/*
 * Holds a refund setting of DAILY or BUDGET type with exact BigDecimal amounts.
 */
package com.alderix.android.domain.model

import java.math.BigDecimal

data class RefundSettingDM(
    val type: RefundSettingTypeDomain,
    val refundPerDay: BigDecimal,
    val budget: BigDecimal,
    val budgetExpiresAfter: String?,
    val maxRefundDays: Int,
    val outOfPocketPayment: BigDecimal
)

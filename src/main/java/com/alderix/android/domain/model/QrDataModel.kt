/*
 * Pairs a zone-free Joda LocalDate with an exact BigDecimal amount.
 */
package com.alderix.android.domain.model

import java.math.BigDecimal

import org.joda.time.LocalDate

data class QrDataModel(
    val date: LocalDate,
    val amount: BigDecimal
)

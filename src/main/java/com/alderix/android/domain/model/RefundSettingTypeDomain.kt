/*
 * Lists the two refund setting kinds that RefundSettingDM.type can take.
 */
package com.alderix.android.domain.model

enum class RefundSettingTypeDomain {
    DAILY, BUDGET
}

/*
 * Decides whether to show the VIP view and always answers with a Right. The first matching
 * condition in the when returns false, and only when none of them match does it return true.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.VipDataManager
import java.util.Calendar

class HaveToShowVipView(
    private val vipDataManager: VipDataManager,
    private val applicationDataManager: ApplicationDataManager,
    private val vipEnabledRemotely: Boolean
) : UseCase<ForEither, Boolean, List<MonthOverviewItem>>() {

    override suspend fun run(params: List<MonthOverviewItem>): Kind<Kind<ForEither, Failure>, Boolean> = Right(
            with(this.vipDataManager) {
                when {
                    isJoinBetaSelected() ||
                    isLikeSelected().not() ||
                    applicationDataManager.getSettings().marketingPopUp.not() -> false

                    // Uses the second month in params. Fewer than 10 receipts blocks the view, and
                    // so does a list of fewer than two months; for example, receiptsCount 12
                    // passes and 9 blocks.
                    params.getOrNull(1)?.let { month ->
                        month.receiptsCount < 10
                    } ?: true -> false
                    isNeverShowAgainEnabled() -> false
                    vipEnabledRemotely.not() -> false
                    // getDayToNextShow is compared in milliseconds against the current time.
                    getDayToNextShow() > Calendar.getInstance().timeInMillis -> false
                    else -> true
                }
            }
        )

    companion object
}

/*
 * Sets the next day for the VIP message to midnight five days from today in the default time zone,
 * and saves it as epoch milliseconds.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.VipDataManager

import java.util.Calendar

class SetNextDayToShowVipMessage(
    private val vipDataManager: VipDataManager
): UseCase<ForEither, Unit, Unit>(){

    companion object {}

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> {

        val nextDay = Calendar.getInstance()
        nextDay.set(Calendar.HOUR_OF_DAY, 0)
        nextDay.set(Calendar.MINUTE, 0)
        nextDay.set(Calendar.SECOND, 0)
        nextDay.set(Calendar.MILLISECOND, 0)
        // The time fields are zeroed first, so a call at 15:40 on the 10th stores 00:00 on the
        // 15th; add also rolls over month ends.
        nextDay.add(Calendar.DAY_OF_MONTH, 5)

        vipDataManager.nextDayToShow(nextDay.timeInMillis)
        return Right(Unit)
    }


}

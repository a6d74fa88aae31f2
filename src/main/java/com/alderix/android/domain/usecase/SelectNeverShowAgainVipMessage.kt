/*
 * Records through the VIP data manager that the VIP message should never show again, then returns
 * Right(Unit); this use case builds no Failure itself.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.VipDataManager

class SelectNeverShowAgainVipMessage(
    private val vipDataManager: VipDataManager
): UseCase<ForEither, Unit, Unit>(){


    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> {
        vipDataManager.setNeverShowAgain()
        return Right(Unit)
    }


}

/*
 * Records through the VIP data manager that liking the app was selected, then returns Right(Unit);
 * this use case builds no Failure itself.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.VipDataManager

class SelectLikeTheApp(
    private val vipDataManager: VipDataManager
): UseCase<ForEither, Unit, Unit>(){


    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> {
        vipDataManager.setLikeSelected()
        return Right(Unit)
    }


}

/*
 * Runs a use case's suspending work off the caller's thread: invoke launches in the client scope,
 * executes run on the IO dispatcher and hands the Kind-wrapped result or Failure to onResult back
 * in the scope's own context.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import com.alderix.android.data.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<DataType, out Type, in Params> {

    // region ---------------------------------- Public functions

    operator fun invoke(params: Params, clientScope: CoroutineScope,
                        onResult: (Kind<Kind<DataType, Failure>, Type>) -> Unit = {}) {
        clientScope.launch {
            val deferred = async(Dispatchers.IO) { run(params) }
            // If clientScope is cancelled before run finishes, onResult is never called.
            onResult(deferred.await())
        }
    }

    // endregion

    abstract suspend fun run(params: Params): Kind<Kind<DataType, Failure>, Type>
}

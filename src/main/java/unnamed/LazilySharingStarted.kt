/*
 * SharingStarted policy that emits START once, the first time the subscriber count rises above
 * zero. It never emits STOP, so sharing keeps running after every subscriber leaves, and later
 * count changes are collected without effect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        var started = false
        subscriptionCount.collect { count ->
            when {
                count > 0 && !started -> {
                    started = true
                    emit(SharingCommand.START)
                }
            }
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}

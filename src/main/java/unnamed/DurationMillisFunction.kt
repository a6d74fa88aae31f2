/*
 * Maps an Int through the given Duration function, then turns it into milliseconds with
 * kotlinx.coroutines' internal toDelayMillis, which the suppressed visibility checks make callable
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

class DurationMillisFunction(private val durationProvider: (Int) -> Duration) : Function1<Int, Long> {
	override fun invoke(p1: Int): Long {
		return durationProvider(p1).toDelayMillis()
	}
}

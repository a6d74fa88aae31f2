/*
 * Time mark shifted later by adjustment, so its elapsed time is the base mark's minus adjustment.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

@ExperimentalTime
class OffsetTimeMark(val mark: TimeMark, val adjustment: Duration) : TimeMark() {

    override fun elapsedNow(): Duration {
        return mark.elapsedNow() - adjustment
    }

    override operator fun plus(duration: Duration): TimeMark {
        // Adds to the adjustment instead of nesting, so mark + 1s + 2s reads 3s behind mark.
        return OffsetTimeMark(mark, adjustment + duration)
    }
}

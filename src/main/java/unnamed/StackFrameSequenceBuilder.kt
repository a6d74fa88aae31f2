/*
 * Yields a coroutine's stack frames into a sequence, starting at the caller of the given frame
 * rather than at the frame itself.
 */
package unnamed

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

class StackFrameSequenceBuilder(
  private val coroutineInfo: DebugCoroutineInfoImpl,
  private val frame: StackTraceFrame
) {
  suspend fun buildFrames(scope: SequenceScope<StackTraceElement?>) {
    val baseFrame = frame.callerFrame
    coroutineInfo.yieldFrames(scope, baseFrame)
  }
}

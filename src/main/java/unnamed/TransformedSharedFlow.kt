package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

internal class TransformedSharedFlow<T>(
  private val upstream: SharedFlow<T>,
  private val action: suspend (FlowCollector<T>) -> Unit
) : SharedFlow<T> {
  // Runs the action on subscription, then forwards upstream values; never completes normally.
  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    // Compiles as Nothing because SharedFlow.collect never returns; each collector gets its own
    // action run.
    upstream.collect(SubscribedFlowCollector(collector, action))
  }

  override val replayCache: List<T> get() = upstream.replayCache
}

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal class ZipChannelsProducer<E1, E2, R>(
    private val firstChannel: ReceiveChannel<E1>,
    private val secondChannel: ReceiveChannel<E2>,
    private val combineFunction: (E2, E1) -> R
) {

    suspend operator fun ProducerScope<R>.invoke() {
        // Pairs every element of the second channel with the next element of the first one;
        // elements left without a partner are skipped
        val firstIterator = firstChannel.iterator()
        // consume cancels the second channel when this block ends, whether it ends normally or by
        // an exception.
        secondChannel.consume {
            for (element2 in this) {
                if (!firstIterator.hasNext()) continue
                // The element from the second channel is the first argument to combineFunction.
                send(combineFunction(element2, firstIterator.next()))
            }
        }
    }
}

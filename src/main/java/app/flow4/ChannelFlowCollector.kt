package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs [action] in a child coroutine that produces into a rendezvous channel and re-emits
 * every received element to [collector]. The producer job is cancelled once the channel
 * has no more elements.
 */
class ChannelFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend (Channel<T>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Rendezvous: nothing is buffered, and each send suspends until the loop below receives
        // that element.
        val channel = Channel<T>(
            capacity = Channel.RENDEZVOUS,
        )
        val block = scope.launch(block = ChannelProducer(channel, action))
        val iterator = channel.iterator()
        // hasNext suspends until an element arrives or the channel is closed, so the loop ends
        // only on close.
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
        // Stops the producer so it cannot outlive this collection.
        block.cancel()
    }
}

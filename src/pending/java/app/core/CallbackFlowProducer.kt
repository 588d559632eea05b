/*
 * A channel flow that runs its producer block and then requires that the block closed the channel,
 * which is the callbackFlow rule that a registered callback is removed through awaitClose. When
 * fusion changes the context, capacity or overflow policy, copyWith rebuilds the flow around the
 * same block.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class CallbackFlowProducer(
    private val block: suspend ProducerScope<*>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase(block, context, capacity, onBufferOverflow, 0) {

    override fun copyWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<Any?> {
        return CallbackFlowProducer(block, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: ProducerScope<Any?>) {
        super.collect(collector)

        val channel =
            (collector as ProducerScope<*>).channel

        // If the channel is still open here, the block returned without awaitClose, and error
        // throws an IllegalStateException to the collector.
        if (!channel.isClosedForSend()) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }
}

/*
 * Wraps each emitted value with this collector's fixed index and sends it into a shared channel,
 * so the receiver can tell which source produced it.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector

private class IndexedEmitter<T>(
    private val flow: SendChannel<IndexedValue<T>>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // send suspends while the channel's buffer is full, which slows this emitter to the
        // receiver's pace, and throws if the channel is closed.
        flow.send(IndexedValue(index, value))
        // Let the other collectors run between emissions.
        yield()
    }
}

/*
 * Adapts one of several upstream shapes into a Flow, with mode choosing how upstream is read. Mode
 * 0 collects a ModeFlow2, mode 1 collects a Flow, mode 2 emits upstream itself, and any other
 * value runs upstream as a suspend block. Every path forwards items to the caller's collector. The
 * file-level suppression lets the code reach SafeCollector, an internal kotlinx.coroutines class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ModeFlow(
    private val upstream: Any?,
    private val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> @Suppress("UNCHECKED_CAST") (upstream as ModeFlow2).collect { collector.emit(it) }
            // Collection runs inside its own coroutineScope, so collect returns only after that
            // scope completes.
            1 -> @Suppress("UNCHECKED_CAST") coroutineScope {
                (upstream as Flow<Any?>).collect { collector.emit(it) }
            }
            // Upstream is emitted once as a single value, even when it is null.
            2 -> collector.emit(upstream)
            else -> {
                // The block runs against a wrapping collector that is always released afterwards.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val upstreamCollect = upstream as suspend (FlowCollector<Any?>) -> Unit
                    upstreamCollect(safeCollector)
                } finally {
                    // Release sits in finally so it runs even when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}

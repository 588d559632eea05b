/*
 * Wraps a source flow and picks a collection strategy by id. Id 0 runs block against a
 * SafeCollector and then forwards the source. Id 1 routes source values through a helper
 * collector. Other ids use a TakeWhileCollector, and id 2 can end early when its own collector
 * throws an abort.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class ModeFlow2(
    private val source: Flow<Any?>,
    private val block: suspend (Any?) -> Any?,
    private val id: Byte,
) : Flow<Any?> {
    /**
     * The secondary constructor takes block first and fixes id at 0, which selects the
     * run-block-then-forward mode.
     */
    constructor(block: suspend (Any?) -> Any?, source: Flow<Any?>) : this(source, block, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            0.toByte() -> {
                val session = SafeCollector(collector, coroutineContext)
                try {
                    block(session)
                } finally {
                    // Released in finally so the session is freed even if block throws; source is
                    // collected only after block returns normally.
                    session.releaseIntercepted()
                }
                source.collect(collector)
            }
            1.toByte() -> {
                val started = BooleanHolder()
                source.collect(StateCollectingLambda(started, collector, block, 1))
            }
            2.toByte() -> {
                val ownerToken = TakeWhileCollector(block, collector)
                try {
                    source.collect(ownerToken)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends collection normally.
                    if (e.owner !== ownerToken) throw e
                    // The abort is swallowed, but cancellation that happened meanwhile still
                    // surfaces here.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                source.collect(TakeWhileCollector(collector, block))
            }
        }
    }
}

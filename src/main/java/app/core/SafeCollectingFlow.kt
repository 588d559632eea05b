@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Forwards emissions to [collector]; [collectSafely] runs [collectBlock] on a
 * session wrapping that collector.
 */
internal class SafeCollectingFlow(
    private val collector: FlowCollector<Any?>,
    private val collectBlock: suspend SafeCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    /**
     * Runs [collectBlock] on a session over [collector] in the current context,
     * always releasing the session afterwards, then does the same for the
     * wrapped collector if it is also a [SafeCollectingFlow].
     */
    suspend fun collectSafely() {
        val session = SafeCollector(
            collector = collector,
            collectContext = coroutineContext
        )
        try {
            collectBlock(session)
        } finally {
            // Runs even when collectBlock throws or is cancelled, so the session is always
            // released.
            session.releaseIntercepted()
        }
        // Nested wrappers run only after this session is released, and are skipped if collectBlock
        // threw.
        when (val collect = collector) {
            is SafeCollectingFlow -> collect.collectSafely()
        }
    }
}

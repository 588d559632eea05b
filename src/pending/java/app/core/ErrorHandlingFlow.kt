/*
 * Wraps an upstream flow so that a handler runs when collection ends. On failure the handler gets
 * a throwing collector and the error, which is then rethrown. On normal completion it gets a
 * context-checked collector and a null cause.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ErrorHandlingFlow<T>(
    val upstream: Flow<T>,
    val handler: Function3<Any?, Any?, Any?, Any?>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            EffectHelper.handleError(ThrowingCollector(e), handler, e)
            throw e
        }
        // Upstream finished normally: the handler runs with no cause.
        val contextCollector = SafeCollector(collector, coroutineContext)
        try {
            handler.invoke(contextCollector, null)
        } finally {
            // Released even when the handler throws.
            contextCollector.releaseIntercepted()
        }
    }
}

/*
 * Suspending body whose mode is fixed by the constructor that built it. With a stored value, it
 * applies the flow's transform once to handler. Without one, it collects the upstream flow. The
 * suppression lets it reach internal members of ChannelFlowTransformLatest.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

/**
 * Coroutine body that either applies the producer's transform to [handler] with a
 * stored value, or collects the producer's flow into [handler].
 */
internal class FocusCollectLambda private constructor(
    private val mode: Byte,
    private val scope: ChannelFlowTransformLatest<*, *>,
    private val handler: FlowCollector<Any?>,
    private val value: Any?
) {
    constructor(scope: ChannelFlowTransformLatest<*, *>, handler: FlowCollector<Any?>) : this(1, scope, handler, null)

    constructor(scope: ChannelFlowTransformLatest<*, *>, handler: FlowCollector<Any?>, value: Any?) : this(0, scope, handler, value)

    suspend operator fun invoke(scopeArg: CoroutineScope) {
        if (mode.toInt() == 0) {
            scope.transform.invoke(handler, value)
            return
        }
        // Each invocation makes a new holder, handed only to this collector.
        val holder = ValueHolder()
        val collector = ScopedFlowCollector(holder, scopeArg, scope, handler)
        scope.upstream.collect(collector)
    }
}

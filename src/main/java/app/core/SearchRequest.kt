@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * The flow CronetWebViewCompat.interceptedWith builds (kotlinx's DistinctFlowImpl, which is not
 * public): passes on a value of [upstream] only when its key ([mapper]) is not equivalent
 * ([predicate]) to the key of the last value passed on; the first value always passes. The
 * per-value step is StateCollectingLambda kind 0, with the last key kept in a ValueHolder that
 * starts at the NULL marker.
 */
class SearchRequest(
    private val upstream: Flow<Any?>,
    @JvmField val mapper: Function1<Any?, Any?>,
    @JvmField val predicate: Function2<Any?, Any?, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = ValueHolder()
        previousKey.value = NULL
        upstream.collect(StateCollectingLambda(this, previousKey, collector, 0.toByte()))
    }
}

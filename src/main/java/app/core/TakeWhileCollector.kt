@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector private constructor(
    val mode: Int,
    val predicate: suspend (Any?) -> Any?,
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    // Mode 0 emits while the predicate holds and aborts otherwise.
    constructor(predicate: suspend (Any?) -> Any?, upstream: FlowCollector<Any?>) : this(0, predicate, upstream)

    // Mode 1 runs the function on each value and then emits it.
    constructor(upstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) : this(1, predicate, upstream)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The result is cast to Boolean, so a non-Boolean result fails here. A rejected
                // value is never passed upstream.
                if (!(predicate(value) as Boolean)) throw AbortFlowException(this)
                upstream.emit(value)
            }
            else -> {
                // The function's result is discarded and the value goes upstream unchanged.
                predicate(value)
                upstream.emit(value)
            }
        }
    }
}

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Call loop state of JsonStreamAdapter's deep object read (it runs on the heap, not the call
 * stack): the block to run, the continuation waiting for its value, and the last result (the
 * pending marker while a call is due). Resuming it ends the loop with the result.
 */
class RecursionScope : Continuation<Any?> {
    lateinit var block: ReadObjectTask

    @JvmField
    var continuation: Continuation<Any?>? = null

    @JvmField
    var result: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.continuation = null
        this.result = result
    }
}

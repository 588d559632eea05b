@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of JsonStreamAdapter.readObjectAsync: keeps the map read so far and the key whose
 * value is being read while the read is suspended.
 */
class ReadObjectFrame(
    @JvmField var owner: JsonStreamAdapter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    lateinit var scope: RecursionScope

    @JvmField
    var map: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var key: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.readObjectAsync(scope, this)
    }
}

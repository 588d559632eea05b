@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import ads_mobile_sdk.lo2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body with two variants that reuse the same fields. Variant 0 keeps the emitted value
 * in value. Variant 1 keeps the session in value and the target scope in flow.
 */
class SingleEmitContinuation : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var resumed: Boolean = false

    // Selects which body runs: 0 emits the value, 1 runs the session block.
    @JvmField
    val variant: Byte

    @JvmField
    val value: Any?

    @JvmField
    var flow: Any? = null

    constructor(value: Any?, completion: Continuation<Any?>?) : super(3, completion) {
        variant = 0
        this.value = value
    }

    // Kind 1 is left out (README): SessionScope and Session.execute are ads SDK internals declared nowhere; nothing builds kind 1.
    /*
    constructor(target: SessionScope?, session: Session?, completion: Resumable?) : super(3, completion) {
        variant = 1
        // The scope goes into flow, so flow is not a collector in this variant.
        flow = target
        value = session
    }
    */

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        when (variant.toInt()) {
            0 -> {
                val collector = o as FlowCollector<Any?>?
                o1 as Throwable?
                val completion = o2 as Continuation<Any?>?
                val continuation = SingleEmitContinuation(value, completion)
                // invoke always builds a fresh instance, so each call gets its own resumed flag
                // and collector.
                continuation.flow = collector
                return continuation.invokeSuspend(unit)
            }
            else -> {
                // Kind 1 is left out (README): SessionScope and Session.execute are ads SDK internals declared nowhere; nothing builds kind 1.
                /*
                o as FlowCollector2?
                o1 as Throwable?
                val completion = o2 as Resumable?
                return SingleEmitContinuation(flow as SessionScope?, value as Session?, completion).invokeSuspend(unit)
                */
                return Unit
            }
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val f = flow as FlowCollector<Any?>?
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        // On resume the only work left is to rethrow a failed result; success
                        // returns Unit.
                        o.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    o.getOrThrow()
                    // The collector is cleared before emitting, so the suspended instance no
                    // longer holds it; the local copy keeps it for the call.
                    flow = null
                    // Set before emit so that the resume after a suspended emit takes the first
                    // branch instead of emitting again.
                    resumed = true
                    // Returning the suspension marker tells the caller the emit has not finished
                    // yet.
                    val emitCall: suspend () -> Unit = { f!!.emit(value) }
                    if (emitCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // Kind 1 is left out (README): SessionScope and Session.execute are ads SDK internals declared nowhere; nothing builds kind 1.
                /*
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val target = flow as SessionScope?
                    val block = lo2(value as Session?, null, 1.toByte())
                    // Set before execute for the same reason as the emit branch: resuming must not
                    // start the block a second time.
                    resumed = true
                    if (Session.execute(target, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
                */
                return result
            }
        }
    }
}

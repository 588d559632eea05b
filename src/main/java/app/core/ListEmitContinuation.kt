@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body whose variants 0 to 3 run the same list-emitting code. Other variants emit one
 * chosen component.
 */
class ListEmitContinuation(
    arity: Int,
    completion: Continuation<*>?,
    // Selects which body runs: 0-3 emit the items as a list, others emit the first non-default component.
    @JvmField val variant: Byte
) : SuspendLambda(arity, completion as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var flow: FlowCollector<Any?>? = null

    @JvmField
    var resumed: Boolean = false

    @JvmField
    var items: Array<Any?>? = null

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        val collector = o as FlowCollector<Any?>?
        val values = o1 as Array<Any?>?
        val completion = o2 as Continuation<*>?
        val next = when (variant.toInt()) {
            // The variant is carried into the new instance, because invokeSuspend branches on it.
            0 -> ListEmitContinuation(3, completion, 0)
            1 -> ListEmitContinuation(3, completion, 1)
            2 -> ListEmitContinuation(3, completion, 2)
            3 -> ListEmitContinuation(3, completion, 3)
            else -> ListEmitContinuation(3, completion, 4)
        }
        next.flow = collector
        next.items = values
        return next.invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        var found: BaseComponent2? = null
        when (variant.toInt()) {
            0, 1, 2, 3 -> {
                // Kinds 0-3 are left out (README): ItemStyle (the element type of the emitted list) is declared nowhere and its uses show nothing more; nothing builds kinds 0-3.
                /*
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        o.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    o.getOrThrow()
                    val collector = flow
                    // The list is built before items is cleared, because clearing first would lose
                    // the array.
                    val list = (items as Array<ItemStyle>).toList()
                    // References are dropped before emitting, so a suspended emit does not keep
                    // the collector or the array alive.
                    flow = null
                    items = null
                    resumed = true
                    if ((suspend { collector!!.emit(list) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
                */
                return result
            }
            else -> {
                // Kind 4 is left out (README): Absent (the default BaseComponent2 value) is declared nowhere and its uses show nothing more; nothing builds kind 4.
                /*
                val wasResumed = resumed
                if (!wasResumed) {
                    o.getOrThrow()
                    val collector = flow
                    // items must have been set by invoke; a null array fails this non-null cast.
                    val components = items as Array<BaseComponent2?>
                    val size = components.size
                    var index = 0
                    var fallback: BaseComponent2?
                    // Pick the first component that differs from the default one.
                    while (true) {
                        // If every component equals Absent.VALUE, or the array is empty, the
                        // default itself is emitted. For example, [Absent.VALUE, c] emits c.
                        fallback = Absent.VALUE
                        if (index >= size) {
                            break
                        }
                        val component = components[index]
                        if (!(component == fallback)) {
                            found = component
                            break
                        }
                        index++
                    }
                    // A matched component that is null also falls back to the default here.
                    val chosen = found ?: fallback
                    // Set before emit so a resume only rethrows a failure instead of choosing
                    // again.
                    resumed = true
                    if ((suspend { collector!!.emit(chosen) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                    return result
                }
                if (wasResumed) {
                    o.getOrThrow()
                } else {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    result = null
                }
                return result
                */
                return result
            }
        }
    }
}

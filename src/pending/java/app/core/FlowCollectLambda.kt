/*
 * Runs a suspend lambda in two kinds. Kind 1 builds a fresh kind-0 lambda and passes it, with the
 * trigger's resumed value, to DisplayUtils.runWithContext. Kind 0 collects
 * PlaybackTracker.source.flow into a FlowCollector built from the trigger. The resumed field
 * separates a body's first start from its later resumption.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// kind 0 collects the tracker's flow into the trigger; kind 1 runs a kind-0 lambda on the trigger's context
class FlowCollectLambda(flow: RefreshTrigger, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    val flow: RefreshTrigger = flow
    var resumed: Boolean = false
    /**
     * The body never runs on this instance. create makes a new lambda of the same kind, bound to
     * completion, and that copy starts with a success Unit. Kind 0 returns COROUTINE_SUSPENDED
     * whatever the first step returned.
     */
    override operator fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val completionCast = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> {
                (create(coroutineScope, completionCast) as FlowCollectLambda).invokeSuspend(Result.success(unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(coroutineScope, completionCast) as FlowCollectLambda).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> FlowCollectLambda(flow, completion as Continuation<Any?>, 0) as Continuation<Unit>
            else -> FlowCollectLambda(flow, completion as Continuation<Any?>, 1) as Continuation<Unit>
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // On resumption the result is only unwrapped, so a failure from collect is
                // rethrown here.
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowSource = PlaybackTracker.source
                    val collector = FlowCollector<Any?>(flow, 4)
                    // resumed is set before collect. If collect suspends, the next invokeSuspend
                    // then takes the resumption branch.
                    resumed = true
                    if (flowSource.flow.collect(collector, this) == suspended) return suspended
                }
                // Reached when collect returns without suspending, or after resumption.
                throw KotlinNothingValueException()
                return null
            }
            else -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The inner lambda has no completion. runWithContext gets this lambda as the
                    // continuation to resume.
                    val innerLambda = FlowCollectLambda(flow, null, 0)
                    resumed = true
                    val contextResult = DisplayUtils.runWithContext(flow.resumed, innerLambda, this)
                    // Returns COROUTINE_SUSPENDED if runWithContext suspended, otherwise Unit.
                    if ((if (contextResult == suspended) contextResult else Unit) == suspended) return suspended
                    return Unit
                }
                return Unit
            }
        }
    }
}

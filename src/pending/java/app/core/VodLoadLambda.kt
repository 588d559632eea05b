/*
 * Runs a two-argument suspending block that builds a collector from shared and vodItems and
 * suspends on its collect call until collection ends. invoke starts a fresh copy bound to the
 * caller's continuation. invokeSuspend then works in two states: the first entry starts
 * collection, and a later resume only rethrows any failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class VodLoadLambda(
        val vodItems: Map<String?, Any?>,
        val shared: ItemSource,
        completion: Continuation<Any?>?,
        val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        /**
         * Becomes true once collection has started. After that, a further invokeSuspend on the
         * same object is a resume, not a restart.
         */
        var started = false

        // The variant only decides which copy create() returns; all variants run the same body.
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
                when (variant.toInt()) {
                        0 -> VodLoadLambda(vodItems, shared, completion as Continuation<Any?>, 0) as Continuation<Unit>
                        1 -> VodLoadLambda(vodItems, shared, completion as Continuation<Any?>, 1) as Continuation<Unit>
                        2 -> VodLoadLambda(vodItems, shared, completion as Continuation<Any?>, 2) as Continuation<Unit>
                        else -> VodLoadLambda(vodItems, shared, completion as Continuation<Any?>, 3) as Continuation<Unit>
                }

        override fun invoke(scope: Any?, continuation: Any?): Any? {
                val taskScope = scope as CoroutineScope
                val completion = continuation as Continuation<*>
                // Runs a new copy from create rather than this object, so each invoke begins with
                // started false. The scope argument is passed to create, which does not use it.
                return (create(taskScope, completion) as VodLoadLambda).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {
                var outcome: Any? = Unit
                val resultCode = COROUTINE_SUSPENDED
                // Resume path: a failure delivered back through this continuation is rethrown
                // here; otherwise the block finishes with Unit.
                if (started) {
                        if (started) {
                                result.getOrThrow()
                        } else {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                outcome = null
                        }
                } else {
                        result.getOrThrow()
                        // The result of EngineAux.accumulate is cast to ItemCollector, so any
                        // other return type throws ClassCastException.
                        val accumulator = EngineAux.accumulate(shared, vodItems) as ItemCollector
                        // Set before collect so that, if collect suspends and later resumes this
                        // continuation, invokeSuspend takes the resume path.
                        started = true
                        // This object is passed as the continuation. COROUTINE_SUSPENDED is
                        // returned upward so the caller suspends; any other result means
                        // collection finished at once, and Unit is returned.
                        if (accumulator.collect(this) == resultCode) {
                                outcome = resultCode
                        }
                }
                return outcome
        }
}

/*
 * Runs a CoroutineWorker's getForegroundInfo (kind 0) or doWork (any other kind) as a two-argument
 * suspend lambda. invoke makes a fresh instance through create and starts it with a success
 * result. The first invokeSuspend sets invoked and starts the worker call with this object as its
 * continuation, returning the call's value or COROUTINE_SUSPENDED. When a suspended call resumes,
 * invokeSuspend runs again and rethrows a failure or returns the value. The file-level
 * suppressions let the class extend SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.work.CoroutineWorker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

// kind 0 runs the worker's getForegroundInfo, any other kind runs its doWork.
class WorkerForegroundCoroutine(
    val worker: CoroutineWorker,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts false; a later invokeSuspend with it set means the worker call is resuming.
     */
    var invoked: Boolean = false

    /**
     * The scope value is ignored, and kind is reduced to 0 or 1, so any non-zero kind still copies
     * as doWork.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> WorkerForegroundCoroutine(worker, completion as Continuation<Any?>, 0) as Continuation<Unit>
            else -> WorkerForegroundCoroutine(worker, completion as Continuation<Any?>, 1) as Continuation<Unit>
        }
    }

    /**
     * The scope is used only as create's ignored value argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Unit>
        return (create(scope, completion) as WorkerForegroundCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        // On resumption a failed result throws here; a successful one leaves its
                        // value to be returned.
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    invoked = true
                    // Passing this as the completion makes a suspended getForegroundInfo resume
                    // this object, which runs invokeSuspend again.
                    value = (suspend { worker.getForegroundInfo() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                if (invoked) {
                    if (invoked) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    invoked = true
                    value = (suspend { worker.doWork() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}

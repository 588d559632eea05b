package app.core

import androidx.work.CoroutineWorker

import kotlin.coroutines.Continuation

// kind 0 runs the worker's getForegroundInfo, any other kind runs its doWork.
class WorkerForegroundCoroutine(
    val worker: CoroutineWorker,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set on the first step, so a later resume only rethrows a failed result or hands back the
     * value it was resumed with.
     */
    var invoked: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind.toInt()) {
            // Any non-zero kind is rebuilt as 1, which still runs doWork.
            0 -> WorkerForegroundCoroutine(worker, completion as Continuation<Any?>, 0)
            else -> WorkerForegroundCoroutine(worker, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Each call works on a fresh copy, so invoked starts false and the worker method runs once per
     * call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeProvider
        val completion = p2 as Continuation<Unit>
        return (create(scope, completion) as WorkerForegroundCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    invoked = true
                    // If the worker suspends, COROUTINE_SUSPENDED goes back to the caller, and
                    // resumption re-enters here with invoked set.
                    value = worker.getForegroundInfo(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                if (invoked) {
                    if (invoked) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    invoked = true
                    value = worker.doWork(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}

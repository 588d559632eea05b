package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that calls [ContentRepository.getVodCategoryNames] with 24 or 48,
 * depending on [tag].
 */
class ResumeSuspendLambda(
    val repository: ContentRepository,
    continuation: Continuation<*>?,
    val tag: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This is false until the first invokeSuspend starts the call. When the coroutine is resumed
     * it is true, so the delivered result is checked and returned.
     */
    var label = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        when (tag) {
            // Each call builds a fresh instance with label false. Tag 0 keeps tag 0, and every
            // other tag becomes 1.
            0 -> return ResumeSuspendLambda(repository, completion, 0)
            else -> return ResumeSuspendLambda(repository, completion, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val receiver = scope as ScopeReceiver
        val completion = continuation as Continuation<*>?
        when (tag) {
            // The receiver is not kept, because create ignores its value.
            0 -> return (create(receiver, completion) as ResumeSuspendLambda).invokeSuspend(Unit)
            else -> return (create(receiver, completion) as ResumeSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (tag) {
            0 -> {
                val started = label
                if (started) {
                    if (started) {
                        Result.success(outcome).getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Result.success(outcome).getOrThrow()
                    label = true
                    // Tag 0 asks for 24 and the other tag asks for 48. label is set before the
                    // call, so a later resume does not repeat the call.
                    outcome = repository.getVodCategoryNames(24, this)
                    // The suspension marker is returned as is. The later resume comes back here
                    // with label true and the result in outcome.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val started = label
                if (started) {
                    if (started) {
                        Result.success(outcome).getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Result.success(outcome).getOrThrow()
                    label = true
                    outcome = repository.getVodCategoryNames(48, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}

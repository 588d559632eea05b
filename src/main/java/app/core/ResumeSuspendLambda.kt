/*
 * Runs a one-shot coroutine body that fetches VOD category names, with 24 when tag is 0 and 48
 * otherwise. invoke builds a fresh instance through create and starts it with a Unit result.
 * invokeSuspend starts the repository call on its first run. When resumed, it returns or rethrows
 * what the continuation delivered.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that calls [ContentRepository.getVodCategoryNames] with 24 or 48,
 * depending on [tag].
 */
class ResumeSuspendLambda(
    val repository: ContentRepository,
    continuation: Continuation<*>?,
    val tag: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Records whether the repository call was started, which tells a first run apart from a
     * resume.
     */
    var label = false

    /**
     * Any nonzero tag is mapped to 1, so a copy keeps only the zero-versus-other distinction that
     * picks 24 or 48. The value argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (tag) {
            0.toByte() -> return ResumeSuspendLambda(repository, completion, 0) as Continuation<Unit>
            else -> return ResumeSuspendLambda(repository, completion, 1) as Continuation<Unit>
        }
    }

    /**
     * Each call runs on a new instance, so invoke never advances this object's label.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val receiver = scope as CoroutineScope
        val completion = continuation as Continuation<*>
        when (tag) {
            0.toByte() -> return (create(receiver, completion) as ResumeSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(receiver, completion) as ResumeSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        when (tag) {
            0.toByte() -> {
                val started = label
                if (started) {
                    if (started) {
                        // On resume, a failed result is rethrown here. Otherwise the delivered
                        // value, already held in outcome, is returned below.
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    label = true
                    // label is set before starting so that a later resume takes the branch above.
                    // If the call finishes without suspending, its value is returned directly.
                    outcome = (suspend { repository.getVodCategoryNames(24) }).startCoroutineUninterceptedOrReturn(this)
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
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    label = true
                    // Same steps as the tag-0 branch, with 48 as the argument.
                    outcome = (suspend { repository.getVodCategoryNames(48) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}

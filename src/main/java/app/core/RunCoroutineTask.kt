package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of LiveEventCoroutine case 11: runs [block] in the launched scope and hands its
 * result, or the throwable it raised, to [deferred], which the caller waits on.
 */
class RunCoroutineTask(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (throwable: Throwable) {
            deferred.completeExceptionally(throwable)
        }
    }
}

/*
 * Runs FocusRequester.requestFocus inside a coroutine as a two-argument suspend block and ignores
 * any exception it throws. invoke builds a fresh instance through create, which keeps the same
 * requester and stores the scope, then runs invokeSuspend on that new instance. A variant of 0 and
 * every other variant value take the same steps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RequestFocusLambda(
    val focusRequester: FocusRequester,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create from its first argument; invokeSuspend never reads it.
     */
    var scope: Any? = null

    /**
     * Any variant other than 0 is rebuilt as 1, so a variant of 7 becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> {
                val created = RequestFocusLambda(focusRequester, completion, 0)
                created.scope = value
                created as Continuation<Unit>
            }
            else -> {
                val created = RequestFocusLambda(focusRequester, completion, 1)
                created.scope = value
                created as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        when (variant.toInt()) {
            0 -> (create(coroutineScope, continuation) as RequestFocusLambda).invokeSuspend(Result.success(Unit))
            else -> (create(
                coroutineScope,
                continuation
            ) as RequestFocusLambda).invokeSuspend(Result.success(Unit))
        }
        // Whatever invokeSuspend returned is dropped, so callers always get Unit.
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            0 -> {
                // A failed resume result rethrows here, before focus is requested.
                result.getOrThrow()
                // Any failure of the focus request is ignored.
                try {
                    focusRequester.requestFocus()
                } catch (_: Throwable) {
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                try {
                    focusRequester.requestFocus()
                } catch (_: Throwable) {
                }
                return Unit
            }
        }
    }
}

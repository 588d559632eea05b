/*
 * Runs one of four repository calls for a single page number as a coroutine body, with [id]
 * picking the call. The state machine is hand-built on SuspendLambda: invoke makes a fresh copy
 * through create and starts it with invokeSuspend, and the `called` flag tells whether
 * invokeSuspend is starting the call or resuming after it. Id 0 merges a fetched list into the
 * view model's ui state. Id 1 only awaits a prefetch. Ids 2 and 3 hand back the repository's value
 * wrapped in a Result. The suppressions let the file extend SuspendLambda and use internal members
 * of Result such as value and Failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda whose [id] selects which repository call is made for [pageNumber].
class PageLoadSuspendLambda(
    val model: HomeViewModel2,
    val pageNumber: Int,
    completion: Continuation<Any?>?,
    val id: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * False on the first entry into invokeSuspend, set just before the repository call starts, so
     * that a resume with its outcome takes the other path.
     */
    var called = false

    /**
     * Each invocation needs its own continuation, so this copies model, pageNumber and id onto a
     * new instance tied to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = id
        val c = completion as Continuation<Any?>
        when (kind) {
            0.toByte() -> return PageLoadSuspendLambda(model, pageNumber, c, 0.toByte()) as Continuation<Unit>
            1.toByte() -> return PageLoadSuspendLambda(model, pageNumber, c, 1.toByte()) as Continuation<Unit>
            2.toByte() -> return PageLoadSuspendLambda(model, pageNumber, c, 2.toByte()) as Continuation<Unit>
            else -> return PageLoadSuspendLambda(model, pageNumber, c, 3.toByte()) as Continuation<Unit>
        }
    }

    /**
     * The scope is cast but not used by any branch; invokeSuspend is started with
     * Result.success(Unit) as the initial resume value.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val kind = id
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<*>
        when (kind) {
            0.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Result.success(Unit))
            1.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Result.success(Unit))
            2.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = id
        var unit: Any? = Unit
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                var e: Exception? = null
                var response: Any? = null
                if (called) {
                    if (!called) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                        response = (result.getOrNull() as Result<*>).value
                    } catch (e1: Exception) {
                        e = e1
                        return unit
                    }
                } else {
                    // Rethrows any failure handed in before work starts, so the repository is not
                    // called in that case.
                    result.getOrThrow()
                    try {
                        val repository = model.scope
                        called = true
                        // This lambda is passed as the continuation, so if the fetch suspends, its
                        // outcome re-enters invokeSuspend with called already true. An exception
                        // thrown here makes the branch return Unit without touching state.
                        response = (suspend { repository.fetchVodWithParams(pageNumber, 20, 10) }).startCoroutineUninterceptedOrReturn(this)
                        if (response == coroutineSuspended) return coroutineSuspended
                        response = (response as Result<*>).value
                    } catch (e1: Exception) {
                        e = e1
                        return unit
                    }
                }
                // Store the fetched list for this page; a failed result counts as an empty list.
                try {
                    val fallback = emptyList<Any?>()
                    // A failed fetch is treated as an empty list, and the empty check below then
                    // skips the state update.
                    val list = (if (response is Result.Failure) fallback else response) as List<*>
                    if (!list.isEmpty()) {
                        val uiState = model._uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                        // This compare-and-set loop rereads the state and retries if another
                        // writer changed _uiState in between, so concurrent page loads do not
                        // overwrite each other's map entries.
                        do {
                            val current = uiState.value
                            val pageState = current as VodPageUiState
                            val existing = pageState.top10ByCategory
                            val pageKey = pageNumber
                            // Existing entries are kept and this page's key is added or replaced.
                            // For example, {1: A} with pageNumber 2 and list B gives {1: A, 2: B}.
                            // An empty map gives a one-entry singleton map.
                            val map = if (existing.isEmpty()) Collections.singletonMap(pageKey, list) else {
                                val copied = LinkedHashMap(existing)
                                copied.put(pageKey, list)
                                copied
                            }
                        } while (!uiState.compareAndSet(current, VodPageUiState.copy(pageState, 0, null, false, null, map, null, null, false, false, null, null, false, 0, false, 32751)))
                    }
                } catch (e1: Exception) {
                    e = e1
                }
                return unit
            }
            // The prefetch result is discarded: the branch returns Unit, or COROUTINE_SUSPENDED
            // while the call is pending. On resume, getOrThrow rethrows a failure.
            1.toByte() -> {
                if (called) {
                    if (called) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.getOrThrow()
                    val repository = model.scope
                    called = true
                    if ((suspend { repository.prefetchVodDetail(pageNumber) }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            // Unwraps the Result returned by the repository into its raw value, which is either
            // the data or a failure holder.
            2.toByte() -> {
                var response: Any? = null
                if (called) {
                    if (!called) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                    response = (result.getOrNull() as Result<*>).value
                } else {
                    result.getOrThrow()
                    val repository = model.scope
                    called = true
                    response = (suspend { repository.getVodListByMainCategory(pageNumber, 1, 30, null, null, null) }).startCoroutineUninterceptedOrReturn(this)
                    if (response == coroutineSuspended) return coroutineSuspended
                    response = (response as Result<*>).value
                }
                // The unwrapped value is wrapped again in a success Result, so a failure holder
                // reaches the caller inside a success rather than as a thrown exception.
                return Result.success(response)
            }
            else -> {
                // Works the same way as branch 2, but fetches the sub-categories for pageNumber.
                var response: Any? = null
                if (called) {
                    if (!called) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                    response = (result.getOrNull() as Result<*>).value
                } else {
                    result.getOrThrow()
                    val repository = model.scope
                    called = true
                    response = (suspend { repository.getVodSubCategories(pageNumber) }).startCoroutineUninterceptedOrReturn(this)
                    if (response == coroutineSuspended) return coroutineSuspended
                    response = (response as Result<*>).value
                }
                return Result.success(response)
            }
        }
    }
}

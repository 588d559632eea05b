package app.core

import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambda whose [id] selects which repository call is made for [pageNumber].
class PageLoadSuspendLambda(
    val model: HomeViewModel2,
    val pageNumber: Int,
    completion: Continuation2,
    val id: Byte
) : SuspendLambdaBase(2, completion), SuspendAction {
    /**
     * Stays false until the repository call starts. A resumed run sees true and reads the call's
     * outcome from result instead of calling again.
     */
    var called = false

    /**
     * Returns a fresh instance with the same model, page and id, so every start gets its own
     * called flag. Any id above 2 maps to 3.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val kind = id
        when (kind) {
            0.toByte() -> return PageLoadSuspendLambda(model, pageNumber, completion, 0.toByte())
            1.toByte() -> return PageLoadSuspendLambda(model, pageNumber, completion, 1.toByte())
            2.toByte() -> return PageLoadSuspendLambda(model, pageNumber, completion, 2.toByte())
            else -> return PageLoadSuspendLambda(model, pageNumber, completion, 3.toByte())
        }
    }

    /**
     * Every invocation starts a new instance rather than running this one.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val kind = id
        val scope = scopeArg as CoroutineScopeProvider
        val completion = completionArg as Continuation2
        when (kind) {
            0.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Unit)
            1.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Unit)
            2.toByte() -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Unit)
            else -> return (create(scope, completion) as PageLoadSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Ids 0 and 1 finish with hk1.fqgfJP0XvsUMBqsh4U, while ids 2 and 3 finish with the repository
     * response in a ResultWrapper. Every branch returns COROUTINE_SUSPENDED while its call is
     * pending.
     */
    override fun invokeSuspend(result: Any?): Any? {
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
                    // An exception while reading the resumed result ends the run with
                    // hk1.fqgfJP0XvsUMBqsh4U and leaves uiState unchanged.
                    try {
                        Result.success(result).getOrThrow()
                        response = (result as ResultWrapper).value
                    } catch (e1: Exception) {
                        e = e1
                        return unit
                    }
                } else {
                    // This check sits outside the try, so a failure passed into the first step
                    // propagates instead of being caught.
                    Result.success(result).getOrThrow()
                    try {
                        val repository = model.scope
                        called = true
                        // pageNumber also becomes the key under which the fetched list is stored.
                        response = repository.fetchVodWithParams(pageNumber, 20, 10, this)
                        if (response == coroutineSuspended) return coroutineSuspended
                    } catch (e1: Exception) {
                        e = e1
                        return unit
                    }
                }
                // Store the fetched list for this page; a failed result counts as an empty list.
                try {
                    val fallback = EmptyLists
                    val list = (if (response is Failure) fallback else response) as List<*>
                    // An empty list, including one substituted for a Failure, leaves uiState
                    // untouched.
                    if (!list.isEmpty()) {
                        val uiState = model.uiState
                        // Rebuilds the map from the latest value on each attempt and retries until
                        // compareAndSet succeeds, so a concurrent update to uiState is not lost.
                        // With existing {1: A}, page 2 returning B gives {1: A, 2: B}, and
                        // fetching page 1 again replaces A in place.
                        do {
                            val current = uiState.value
                            val pageState = current as VodPageUiState
                            val existing = pageState.top10ByCategory
                            val pageKey = pageNumber
                            // The first entry goes into a read-only singleton map. Later entries
                            // are added to a LinkedHashMap copy, which keeps insertion order.
                            val map = if (existing.isEmpty()) Collections.singletonMap(pageKey, list) else {
                                val copied = LinkedHashMap(existing)
                                copied.put(pageKey, list)
                                copied
                            }
                        } while (!uiState.compareAndSet(current, pageState.copy(top10ByCategory = map)))
                    }
                } catch (e1: Exception) {
                    e = e1
                }
                return unit
            }
            1.toByte() -> {
                if (called) {
                    if (called) {
                        Result.success(result).getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Result.success(result).getOrThrow()
                    val repository = model.scope
                    called = true
                    // The prefetch result is not used; only its suspension is passed on.
                    if (repository.prefetchVodDetail(pageNumber, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            2.toByte() -> {
                var response: Any? = null
                if (called) {
                    if (!called) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result.success(result).getOrThrow()
                    response = (result as ResultWrapper).value
                } else {
                    Result.success(result).getOrThrow()
                    val repository = model.scope
                    called = true
                    // The response is returned wrapped whether or not the call suspended.
                    response = repository.getVodListByMainCategory(pageNumber, 1, 30, null, null, null, this)
                    if (response == coroutineSuspended) return coroutineSuspended
                }
                return Result.success(response)
            }
            else -> {
                var response: Any? = null
                if (called) {
                    if (!called) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result.success(result).getOrThrow()
                    response = (result as ResultWrapper).value
                } else {
                    Result.success(result).getOrThrow()
                    val repository = model.scope
                    called = true
                    response = repository.getVodSubCategories(pageNumber, this)
                    if (response == coroutineSuspended) return coroutineSuspended
                }
                return Result.success(response)
            }
        }
    }
}

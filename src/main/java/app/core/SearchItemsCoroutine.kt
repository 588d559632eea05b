/*
 * Builds a paged media search result for the library service as a hand-written suspend lambda. On
 * first entry it looks up the query in the service's search cache. On a miss it starts a search
 * call under an eight-second timeout, with itself as the continuation. A later resume takes the
 * started branch to read the delivered value, and both paths end by paging the list or returning
 * the service's failure result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SearchItemsCoroutine(
    val page: Int,
    val pageSize: Int,
    val params: MediaLibraryService.LibraryParams,
    val service: AutoMediaService,
    val query: String,
    completion: Continuation<Any?>?
): SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Set before the search is launched, so a resume re-entering invokeSuspend reads the result
     * instead of searching again.
     */
    var started = false

    override fun invoke(p1: Any?): Any? {
        // Each call runs on a fresh copy bound to the given continuation, so every invocation
        // starts with started false.
        return (create(p1 as Continuation<*>) as SearchItemsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SearchItemsCoroutine(page, pageSize, params, service, query, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var o: Any? = result.getOrNull()
        var list: List<MediaItem>? = null
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // Rethrows a failure delivered on resume, such as the timeout, which the catch
                // turns into a null list and so a failure result.
                result.getOrThrow()
                list = o as? List<MediaItem>
            } catch (e: Exception) {
                list = null
            }
        } else {
            result.getOrThrow()
            val cached: List<MediaItem>? = service.searchResultCache.get(query) as List<MediaItem>?
            if (cached != null) {
                list = cached
            } else {
                // Not cached: run the search with an 8 second timeout
                try {
                    val dr = MediaServiceCallCoroutine(service, query, null, 7.toByte())
                    started = true
                    // Passing this as the continuation makes a suspended search resume through
                    // invokeSuspend.
                    o = (suspend { withTimeout(8000L, dr as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (o === COROUTINE_SUSPENDED) {
                        return o
                    }
                    // A non-list value casts to null and yields the failure result.
                    list = o as? List<MediaItem>
                } catch (e: Exception) {
                    list = null
                }
            }
        }
        if (list == null) {
            return service.failureResult<ImmutableList<MediaItem>>(params)
        }
        val itemList = list
        return LibraryResult.ofItemList(service.pageItems(itemList, page, pageSize), params)
    }
}

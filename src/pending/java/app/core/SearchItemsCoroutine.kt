package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SearchItemsCoroutine(
    val page: Int,
    val pageSize: Int,
    val params: MediaLibraryService.LibraryParams,
    val service: AutoMediaService,
    val query: String,
    completion: Continuation3?
): SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    var started = false

    override fun invoke(p1: Any?): Any? {
        // A fresh copy has started false, so each invoke begins at the cache lookup.
        return (create(p1 as Continuation3) as SearchItemsCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation3?): Continuation3 {
        return SearchItemsCoroutine(page, pageSize, params, service, query, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        var list: List<MediaItem>? = null
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                Result.success(o).getOrThrow()
                // A failed or non-list result becomes null and ends in failureResult.
                list = o as? List<MediaItem>
            } catch (e: Exception) {
                list = null
            }
        } else {
            Result.success(o).getOrThrow()
            // A cache hit skips the search.
            val cached: List<MediaItem>? = service.searchResultCache.get(query) as List<MediaItem>?
            if (cached != null) {
                list = cached
            } else {
                // Not cached: run the search with an 8 second timeout
                try {
                    val dr = MediaServiceCallCoroutine(service, query, null, 7.toByte())
                    // Set before the call because, if it suspends, the resumed call re-enters
                    // invokeSuspend and must take the resume branch.
                    started = true
                    o = withTimeout(8000L, dr, this)
                    // Suspended: the search result arrives later as result when this is
                    // re-entered.
                    if (o === COROUTINE_SUSPENDED) {
                        return o
                    }
                    list = o as? List<MediaItem>
                } catch (e: Exception) {
                    list = null
                }
            }
        }
        if (list == null) {
            return service.failureResult(params)
        }
        val itemList = list
        return LibraryResult.ofItemList(service.pageItems(itemList, page, pageSize), params)
    }
}

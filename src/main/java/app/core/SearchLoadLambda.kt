/*
 * Runs a search for query through the service, limited to 8000 ms. On success it caches the item
 * list under the query and notifies the controller of the result count. On failure it drops any
 * cached entry and returns the service's failure result.
 */
package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class SearchLoadLambda(
    val query: String,
    val service: AutoMediaService,
    val params: MediaLibraryService.LibraryParams?,
    val session: MediaLibraryService.MediaLibrarySession,
    val controller: MediaSession.ControllerInfo,
) {
    suspend fun load(): LibraryResult<Void> {
        // A failed or timed-out search leaves no result
        val children = try {
            // A result that is not a List<MediaItem> becomes null and takes the failure branch.
            withTimeout(8000L, MediaServiceCallCoroutine(service, query, null, 8.toByte()) as suspend CoroutineScope.() -> Any?) as? List<MediaItem>
        } catch (_: Exception) {
            null
        }
        return if (children != null) {
            service.searchResultCache.put(query, children)
            // The notification carries only the count; the items themselves stay in
            // searchResultCache.
            session.notifySearchResultChanged(controller, query, children.size, params)
            LibraryResult.ofVoid(params)
        } else {
            // Removal discards any list cached by an earlier search for the same query.
            service.searchResultCache.remove(query)
            service.failureResult(params)
        }
    }
}

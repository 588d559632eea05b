package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Coroutine body that loads one page of the children of [parentId].
 *
 * The fetch is bounded by an 8 second timeout, and any exception is caught:
 * both a timeout and a failure yield [AutoMediaService.failureResult].
 */
class LoadLibraryChildren(
    private val page: Int,
    private val pageSize: Int,
    private val params: MediaLibraryService.LibraryParams?,
    private val service: AutoMediaService,
    private val parentId: String
) {

    suspend operator fun invoke(): LibraryResult<ImmutableList<MediaItem>> {
        val items = try {
            // A timeout yields null instead of throwing.
            withTimeoutOrNull(8000L) {
                service.loadChildrenWithRetry(parentId)
            }
        } catch (_: Exception) {
            null
        }
        // A null from the service call itself is also treated as failure. Paging is applied only
        // after a successful fetch.
        return if (items == null) service.failureResult(params) else {
            LibraryResult.ofItemList(service.pageItems(items, page, pageSize), params)
        }
    }
}

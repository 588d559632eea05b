package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import cv.tvplus.service.AutoMediaService

/**
 * Coroutine body of onGetSearchResult: pages the results that onSearch stored for [query]. A query
 * without stored results (its search failed or never ran) yields [AutoMediaService.failureResult].
 */
class SearchResultLoader(
    private val page: Int,
    private val pageSize: Int,
    private val params: MediaLibraryService.LibraryParams?,
    private val service: AutoMediaService,
    private val query: String
) {
    suspend operator fun invoke(): LibraryResult<ImmutableList<MediaItem>> {
        val items = service.searchResultCache[query]
        return if (items == null) service.failureResult(params) else {
            LibraryResult.ofItemList(service.pageItems(items, page, pageSize), params)
        }
    }
}

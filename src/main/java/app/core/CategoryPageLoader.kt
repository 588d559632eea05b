package app.core

import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Loads the pages of [category] that follow the last loaded one, up to [currentPage] + 5
 * and at most [targetPage]. Pages already in the cache are skipped; the first exception
 * stops the loading.
 */
class CategoryPageLoader(
    private val repo: VODCategoryViewModel,
    private val category: FilterCacheKey,
    private val currentPage: Int,
    private val targetPage: Int,
) {
    suspend fun run() {
        val pageCache = repo.itemsByPage
        val perTabPageCount = repo.loadedPageCounts
        val state = repo.state.value

        // Resumes after the last page stored for this category; with none stored, starts after
        // currentPage.
        var nextPage = (perTabPageCount[category] ?: currentPage) + 1
        // Example: currentPage 2, page 3 stored and targetPage 10 gives pages 4 to 7.
        val endPage = minOf(targetPage, currentPage + 5)
        if (nextPage > endPage) return

        for (p in nextPage..endPage) {
            val cacheKey = PageKey(category, p)
            if (pageCache.containsKey(cacheKey)) continue

            val result = try {
                repo.fetchPage(
                    state.mainCategoryId, state.selectedSubCategory, p,
                    state.selectedArea, state.selectedYear, state.selectedLang,
                )
            } catch (e: Exception) {
                // A thrown fetch stops all later pages, unlike a failed result.
                break
            }

            // A failed page is left out of the cache and the next page is tried.
            try {
                if (result.exceptionOrNull() == null) {
                    val items = result.getOrNull()!!.first
                    pageCache[cacheKey] = items
                    // Resume point for the next run; a later success can move it past a failed
                    // page.
                    perTabPageCount[category] = p
                    repo.prefetchImages(items)
                }
            } catch (e: Exception) {
                break
            }
        }
    }
}

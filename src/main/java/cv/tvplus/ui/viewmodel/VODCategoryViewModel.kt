/*
 * Holds the screen state for a category of video-on-demand items, covering filter choice, paged
 * loading and background prefetching. Each filter setter calls reset(), puts the new filter in the
 * state at page 1, and calls loadCurrentPage(). That method either restores a cached PageEntry for
 * the filter key or launches loadVodPage. loadNextPage() appends a page already waiting in
 * itemsByPage, or otherwise hands off to VodPagingCoroutine, while prefetchPages() runs
 * CategoryPageLoader in the single loadJob. All three caches are keyed by the FilterCacheKey that
 * toCacheKey builds from the current state.
 */
package cv.tvplus.ui.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.CategoryItem
import app.core.CategoryPageLoader
import app.core.ContentRepository
import app.core.FilterCacheKey
import app.core.PageEntry
import app.core.PageKey
import app.core.CategoryBackgroundJob
import app.core.VODCategoryUiState
import app.core.VodItem2
import app.core.loadVodPage
import app.core.VodPagingCoroutine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The helper types in app.core receive this instance and may read or write its state, caches and
 * fetchPage.
 */
class VODCategoryViewModel(
    val repository: ContentRepository,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * The initial state has page 1, zero total pages and hasMorePages false, so loadNextPage()
     * returns at once until a load sets hasMorePages.
     */
    val _state = MutableStateFlow(
        // isLoading, mainCategoryId, mainCategoryName, subCategories, selectedSubCategory,
        // selectedYear, selectedArea, selectedLang, vodItems, currentPage, totalPages,
        // isLoadingMore, hasMorePages, error
        VODCategoryUiState(
            false, 0, "", emptyList<VodItem2>(), null, null, null, null, emptyList<CategoryItem>(),
            1, 0, false, false, null
        )
    )

    val state: StateFlow<VODCategoryUiState> = _state.asStateFlow()

    /**
     * The same size is sent with every request and divides the reported total count when
     * totalPages is computed.
     */
    val pageSize = 30

    /**
     * Each entry holds the accumulated item list and paging position for one filter combination.
     * reset() leaves this map alone, so switching back to an earlier filter restores its list, and
     * only onCategoriesLoaded clears it.
     */
    val pageCache = LinkedHashMap<FilterCacheKey, PageEntry>()

    /** Stores fetched items per page so load-more can use data accumulated during prefetch. */
    val itemsByPage = LinkedHashMap<PageKey, List<CategoryItem>>()

    /**
     * Only prefetchPages stores a job here, so at most one prefetch runs at a time. Direct loads
     * launched elsewhere are not tracked.
     */
    var loadJob: Job? = null

    /** Tracks the highest page loaded for each filter combination (for prefetch tracking) */
    val loadedPageCounts = LinkedHashMap<FilterCacheKey, Int>()

    /** Generate filter cache key from current filters */
    fun getCacheKey(): FilterCacheKey = toCacheKey(_state.value)

    /**
     * Warms Glide's cache for each non-empty poster URL and skips items whose vod_pic is null or
     * empty.
     */
    fun prefetchImages(items: List<CategoryItem>) {
        try {
            val requestManager = Glide.with(context)
            items.forEach { item ->
                val poster = item.vod_pic
                if (poster != null && !poster.isEmpty()) {
                    val request = requestManager.load(poster)
                    request.preload()
                }
            }
        } catch (e: Exception) {
            // Image prefetch is best-effort, don't crash if it fails
        }
    }

    /**
     * Cancels any running prefetch before starting the new one, so the newest filter key and start
     * page replace the earlier run.
     */
    fun prefetchPages(filterKey: FilterCacheKey, startPage: Int, totalPages: Int) {
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch {
            CategoryPageLoader(
                this@VODCategoryViewModel,
                filterKey,
                startPage,
                totalPages
            ).run()
        }
    }

    /**
     * Queries by sub-category when one is selected and by main category otherwise, with the same
     * page size and filters either way.
     */
    suspend fun fetchPage(
        selectedCategoryId: Int,
        selectedSubCategory: VodItem2?,
        page: Int,
        selectedArea: String?,
        selectedYear: String?,
        selectedLang: String?
    ): Result<Pair<List<CategoryItem>, Int>> {
        return if (selectedSubCategory != null) {
            // A null or non-numeric typeId returns a failure without calling the repository.
            val subTypeId = selectedSubCategory.typeId?.let { it.toIntOrNull() }
                ?: return Result.failure(Exception("Invalid sub-category type ID"))
            repository.getVodListBySubCategory(subTypeId, page, pageSize, selectedArea, selectedYear, selectedLang)
        } else {
            repository.getVodListByMainCategory(selectedCategoryId, page, pageSize, selectedArea, selectedYear, selectedLang)
        }
    }

    /**
     * Clears only prefetch bookkeeping and the running prefetch. pageCache and the visible state
     * are left for the caller.
     */
    fun reset() {
        loadJob?.cancel(null)
        loadJob = null
        itemsByPage.clear()
        loadedPageCounts.clear()
    }

    /**
     * All four setters follow the same steps: clear prefetch data, store the value with
     * currentPage 1 and hasMorePages false, then load. Setting hasMorePages false blocks
     * loadNextPage() until the new load finishes.
     */
    fun setSubCategory(category: VodItem2?) {
        reset()
        _state.value = _state.value.copy(
            selectedSubCategory = category,
            currentPage = 1,
            hasMorePages = false
        )
        loadCurrentPage()
    }

    fun setFilterTag(tag: String?) {
        reset()
        _state.value = _state.value.copy(
            selectedArea = tag,
            currentPage = 1,
            hasMorePages = false
        )
        loadCurrentPage()
    }


    // Loads the next page, using a prefetched page when one is available
    fun loadNextPage() {
        val filters = _state.value
        if (filters.isLoadingMore || !filters.hasMorePages) return

        // The key pairs the filter combination with the page number. This is the same key under
        // which prefetched pages are stored.
        val nextPage = filters.currentPage + 1
        val filterKey = toCacheKey(filters)
        val key = PageKey(filterKey, nextPage)

        // Check if we already fetched this page (e.g. via prefetch)
        val prefetched = itemsByPage.remove(key)
        if (prefetched != null) {
            val totalPages = filters.totalPages
            @Suppress("UNCHECKED_CAST")
            val previousItems = filters.vodItems as List<CategoryItem>
            // distinctBy keeps the first occurrence, so an item repeated on a later page stays in
            // its earlier position.
            val newItems = (previousItems + prefetched)
                .distinctBy { it.vod_id }
            // For example, with totalPages 3, going from page 2 to page 3 gives hasMore false.
            val hasMore = nextPage < totalPages

            // Updating the cache here means a later loadCurrentPage() for this filter restores the
            // whole accumulated list, not just the first page.
            pageCache[filterKey] = PageEntry(newItems, nextPage, totalPages, hasMore)

            _state.value = filters.copy(
                vodItems = newItems,
                currentPage = nextPage,
                hasMorePages = hasMore,
                error = null
            )

            // Re-trigger prefetch if more pages remain
            if (hasMore) {
                // With no recorded count, highestLoaded falls back to nextPage and remaining is 0.
                // If page 5 is recorded and nextPage is 3, remaining is 2 and prefetching restarts
                // from page 3.
                val highestLoaded = loadedPageCounts[filterKey] ?: nextPage
                val remaining = highestLoaded - nextPage
                if (remaining <= 2 && nextPage < totalPages) {
                    prefetchPages(filterKey, nextPage, totalPages)
                }
            }
            return
        }

        // Fallback: fetch directly
        viewModelScope.launch {
            VodPagingCoroutine(
                viewModel = this@VODCategoryViewModel,
                filters = filters,
                nextPage = nextPage,
                filterKey = filterKey
            ).invoke(this)
        }
    }

    /**
     * The query is stored in selectedLang, so it becomes the lang part of the cache key and the
     * lang argument of fetchPage.
     */
    fun setSearchQuery(query: String?) {
        reset()
        _state.value = _state.value.copy(
            selectedLang = query,
            currentPage = 1,
            hasMorePages = false
        )
        loadCurrentPage()
    }

    /**
     * The sort key is stored in selectedYear and is passed on as the year filter.
     */
    fun setSortKey(sortBy: String?) {
        reset()
        _state.value = _state.value.copy(
            selectedYear = sortBy,
            currentPage = 1,
            hasMorePages = false
        )
        loadCurrentPage()
    }

    fun loadCurrentPage() {
        val filters = _state.value
        val filterKey = toCacheKey(filters)

        // Check cache first
        val cached = pageCache[filterKey]
        if (cached != null) {
            _state.value = filters.copy(
                isLoading = false,
                vodItems = cached.items,
                currentPage = cached.page,
                totalPages = cached.totalPages,
                hasMorePages = cached.hasMore,
                error = null
            )
            // Kick off prefetch if there are more pages
            if (cached.hasMore) {
                prefetchPages(filterKey, cached.page, cached.totalPages)
            }
            return
        }

        // Load first page with immediate display
        viewModelScope.launch {
            loadVodPage(this@VODCategoryViewModel, filters, filterKey)
        }
    }

    /**
     * Switches the screen to a main category, seeding page 1 from the data passed in. It then
     * loads only what is still missing.
     */
    fun onCategoriesLoaded(mainCategoryId: Int, mainCategoryName: String?, subCategories: List<VodItem2>?, categoryInfo: Pair<List<CategoryItem>, Int>?) {
        // Guard: skip if already initialized for this category
        if (_state.value.mainCategoryId == mainCategoryId) {
            return
        }
        reset()
        // Clearing the cache here drops every entry from the previous main category, since the
        // filter key does not include the main category id.
        pageCache.clear()
        val rawItems = categoryInfo?.first ?: emptyList<CategoryItem>()
        val initialItems = rawItems.distinctBy { it.vod_id }
        val totalPages = if (categoryInfo != null) {
            val totalCount = categoryInfo.second
            // For example, 61 items at 30 per page gives ceil(2.03) = 3 pages. A count of 0 or
            // less gives 0 pages.
            if (totalCount > 0) Math.ceil(totalCount.toDouble() / pageSize).toInt() else 0
        } else 0

        _state.value = _state.value.copy(
            // Still loading only while neither category data nor sub-categories are present
            isLoading = categoryInfo == null && subCategories == null,
            mainCategoryId = mainCategoryId,
            mainCategoryName = mainCategoryName ?: null,
            subCategories = subCategories ?: emptyList<VodItem2>(),
            selectedSubCategory = null,
            selectedArea = null,
            selectedLang = null,
            selectedYear = null,
            vodItems = initialItems,
            currentPage = 1,
            totalPages = totalPages,
            hasMorePages = categoryInfo != null && categoryInfo.second > 0 && 1 < totalPages
        )

        // Cache the initial page - must match toCacheKey() for selectedSubCategory=null
        // subCategoryId, year, area, lang
        val initKey = FilterCacheKey(null, null, null, null)
        if (categoryInfo != null) {
            // The entry is stored under the all-null key, which is the key toCacheKey produces
            // right after the filters were cleared above.
            val pageEntry = PageEntry(initialItems, 1, totalPages, categoryInfo.second > 0 && 1 < totalPages)
            pageCache[initKey] = pageEntry
            itemsByPage[PageKey(initKey, 1)] = initialItems
            loadedPageCounts[initKey] = 1
            prefetchImages(initialItems)
            if (pageEntry.hasMore) {
                prefetchPages(initKey, 1, totalPages)
            }
        }

        // Load whatever is still missing
        if (subCategories != null && categoryInfo != null) return
        if (subCategories != null) {
            // Sub-categories already present, only need VOD items
            loadCurrentPage()
            return
        }
        // Sub-categories missing: load in a background job
        viewModelScope.launch(
            block = CategoryBackgroundJob(this, mainCategoryId)
        )
    }

    override fun onCleared() {
        // Cancels the prefetch job and drops the per-page data once the ViewModel is discarded.
        reset()
    }

    companion object {
        /** Converts state to FilterCacheKey */
        @JvmStatic
        fun toCacheKey(filters: VODCategoryUiState): FilterCacheKey {
            // A missing or non-numeric typeId yields null, the same key component as having no
            // sub-category selected.
            val subTypeId = filters.selectedSubCategory?.typeId?.let { it.toIntOrNull() }
            // subCategoryId, year, area, lang
            return FilterCacheKey(
                subTypeId,
                filters.selectedYear,
                filters.selectedArea,
                filters.selectedLang
            )
        }
    }
}

/**
 * Copy of a [VODCategoryUiState] with the named fields replaced (the Java class has only the
 * masked static copy).
 */
fun VODCategoryUiState.copy(
    isLoading: Boolean = this.isLoading,
    mainCategoryId: Int = this.mainCategoryId,
    mainCategoryName: String? = this.mainCategoryName,
    subCategories: List<*> = this.subCategories,
    selectedSubCategory: VodItem2? = this.selectedSubCategory,
    selectedYear: String? = this.selectedYear,
    selectedArea: String? = this.selectedArea,
    selectedLang: String? = this.selectedLang,
    vodItems: List<*> = this.vodItems,
    currentPage: Int = this.currentPage,
    totalPages: Int = this.totalPages,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMorePages: Boolean = this.hasMorePages,
    error: String? = this.error
): VODCategoryUiState = VODCategoryUiState(
    isLoading, mainCategoryId, mainCategoryName, subCategories, selectedSubCategory, selectedYear,
    selectedArea, selectedLang, vodItems, currentPage, totalPages, isLoadingMore, hasMorePages, error
)

package app.core

/**
 * Cached paging position of one filter combination in VODCategoryViewModel: every item loaded so
 * far, the page reached, the page count and whether more pages remain.
 */
data class PageEntry(
    val items: List<CategoryItem>,
    val page: Int,
    val totalPages: Int,
    val hasMore: Boolean
)

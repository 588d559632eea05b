/*
 * Fills a lazy grid for a category screen in order: an optional subcategory tab row, a secondary
 * filter section, at most one status placeholder, then one cell per VOD item. invoke runs with the
 * LazyGridScope and reads the UI state once to decide which entries exist. The row and cell
 * content objects receive the State itself and the same selectedSubcategory and focusedIndex
 * holders.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Every constructor value is forwarded unchanged into the row or cell content objects. This class
 * only decides which grid entries exist and in what order.
 */
class VodCategoryGridContent(
        val state: State<VODCategoryUiState>,
        val selectedSubcategory: MutableState<CategoryOption?>,
        val focusedIndex: MutableIntState,
        val retryAction: Function0<Any?>,
        val enabled: Boolean,
        val subcategoryList: List<CategoryOption?>,
        val viewModel: VODCategoryViewModel,
        val secondaryFilterState: MutableState<SecondaryFilterState>,
        val secondaryFilters: List<SecondaryFilter>,
        val primaryFilters: List<CategoryOption>,
        val sortOptions: List<SortOption>,
        val genreOptions: List<CategoryOption?>,
        val yearOptions: List<CategoryOption?>,
        val ratingOptions: List<CategoryOption?>,
        val selectedIndex: Int,
        val itemFactory: Function1<Any?, Any?>,
        val itemList: List<VODItem>,
        val favouriteIds: Set<String>,
        val footerContent: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
        override fun invoke(scope: Any?): Any? {
                val grid = scope as LazyGridScope
                // Every decision below uses this single read, while the content objects get state
                // itself and read it on their own.
                val uiState = state.value

                // The tab row is added only when subcategories exist. The secondary section below
                // is added regardless.
                if (uiState.subCategories.isNotEmpty()) {
                        grid.item(
                                key = "filter_subcategories",
                                span = GridSpanLambda(12),
                                content =
                                        VodCategoryTabItem(
                                                selectedCountryId = focusedIndex,
                                                selectedCategoryId = selectedSubcategory,
                                                state = state,
                                                model = viewModel,
                                                items = subcategoryList,
                                                action = retryAction,
                                                enabled = enabled
                                        )
                        )
                }

                // Fixed string keys keep each header entry's identity across content changes.
                // LazyGrid keys must be unique, so they must not collide with the keys produced
                // for item cells.
                grid.item(
                        key = "filter_secondary",
                        span = GridSpanLambda(13),
                        content =
                                VodGridSection(
                                        visible = secondaryFilterState,
                                        categories = secondaryFilters,
                                        selectedState = selectedSubcategory,
                                        scrollIndex = focusedIndex,
                                        nodeFactory = retryAction,
                                        headerState = state,
                                        showHeader = enabled,
                                        vodList = primaryFilters,
                                        viewModel = viewModel,
                                        movies = sortOptions,
                                        series = genreOptions,
                                        banners = yearOptions,
                                        episodes = ratingOptions
                                )
                )

                // At most one placeholder is emitted, and only while the list is empty. The checks
                // run in order, so loading wins over an error: with isLoading true, an error set
                // and no items, only filter_loading appears. Once items exist, no placeholder
                // shows, even during loading or after an error.
                when {
                        uiState.isLoading && uiState.vodItems.isEmpty() -> {
                                grid.item(
                                        key = "filter_loading",
                                        span = GridSpanLambda(14),
                                        content = VodGridSingletons.loadingItem
                                )
                        }
                        uiState.error != null && uiState.vodItems.isEmpty() -> {
                                grid.item(
                                        key = "filter_error",
                                        span = GridSpanLambda(15),
                                        content = ComposeLambda(state, 20)
                                )
                        }
                        // Reached only when the list is empty, nothing is loading and there is no
                        // error.
                        uiState.vodItems.isEmpty() -> {
                                grid.item(
                                        key = "filter_empty",
                                        span = GridSpanLambda(16),
                                        content = VodGridSingletons.emptyItem
                                )
                        }
                }

                // count comes from the snapshot's list size. With an empty list this adds no cells
                // and the placeholder is the last entry; with 8 items it adds 8 cells after the
                // headers.
                grid.items(
                        count = uiState.vodItems.size,
                        key = ScaleLayerBlock(state, 16),
                        contentType = null,
                        itemContent =
                                VodCategoryTabItem2(
                                        enabled,
                                        selectedIndex,
                                        selectedSubcategory,
                                        focusedIndex,
                                        retryAction,
                                        itemFactory,
                                        state,
                                        itemList,
                                        favouriteIds,
                                        footerContent
                                )
                )

                // Unit satisfies the Function1 contract, since the grid is built entirely through
                // the scope calls above.
                return Unit
        }
}

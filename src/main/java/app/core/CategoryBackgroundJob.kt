package app.core

import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import cv.tvplus.ui.viewmodel.copy
import kotlinx.coroutines.CoroutineScope

/**
 * Background job of VODCategoryViewModel.onCategoriesLoaded when the sub-categories of
 * [mainCategoryId] were not passed in: loads them into the state, then loads the current page
 * (served from the page cache when the first page came with the categories).
 */
class CategoryBackgroundJob(
    private val viewModel: VODCategoryViewModel,
    private val mainCategoryId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val subCategories = viewModel.repository.getVodSubCategories(mainCategoryId).getOrNull()
        // A failed fetch leaves the sub-category row empty; the VOD items still load.
        if (subCategories != null) {
            viewModel._state.value = viewModel._state.value.copy(subCategories = subCategories)
        }
        viewModel.loadCurrentPage()
    }
}

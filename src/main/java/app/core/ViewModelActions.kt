package app.core

import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/** A view-model action of a route content; kind 24 (the VOD category grid) loads the next page. */
class ViewModelActions(
    private val viewModel: VODCategoryViewModel,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadNextPage()
    }
}

package app.core

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The paging actions of foundation's pagerSemantics (PagerKt performForwardPaging /
 * performBackwardPaging, javap): when the pager can move that way, a coroutine animates to the
 * next / previous page and the action reports true; otherwise false. The library's internal
 * animateToNextPage / animateToPreviousPage are written with the public animateScrollToPage.
 */

fun pagerForwardPaging(state: PagerState, scope: CoroutineScope): Boolean {
    if (!state.canScrollForward) return false
    scope.launch {
        if (state.currentPage + 1 < state.pageCount) state.animateScrollToPage(state.currentPage + 1)
    }
    return true
}

fun pagerBackwardPaging(state: PagerState, scope: CoroutineScope): Boolean {
    if (!state.canScrollBackward) return false
    scope.launch {
        if (state.currentPage - 1 >= 0) state.animateScrollToPage(state.currentPage - 1)
    }
    return true
}

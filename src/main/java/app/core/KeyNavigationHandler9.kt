/*
 * Turns D-pad and Back key-down events into moves of a shared focus state over a vertical stack of
 * sections: the back button, sub-categories, the year, area and language filters, and then the VOD
 * grid. Each move handler reads currentFocusState, works out the next section and index from the
 * list sizes and GRID_COLUMNS, and writes a new FocusState2. Only a few paths call
 * FocusRequester.requestFocus themselves. Leaving a section's left edge expands the tab row and
 * focuses the "vod" tab; while that row is expanded, only Back is handled here. Grid moves to the
 * right and down also ask for more items once focus nears the end of vodItems.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * D-pad key handler for the VOD filter screen: moves focus between the back button,
 * sub-categories, the year/area/language filters and the VOD grid.
 */
class KeyNavigationHandler9(
    private val gridFocusRequesters: List<FocusRequester>,
    private val mainContentFocus: FocusRequester,
    private val onBack: () -> Unit,
    private val categories: List<CategoryItem>,
    private val vodItems: List<VodItem>,
    private val years: List<String>,
    private val areas: List<Pair<String, String>>,
    private val languages: List<Pair<String, String>>,
    private val GRID_COLUMNS: Int,
    isRefreshing: Boolean,
    private val hasMoreData: Boolean,
    private val isLoading: Boolean,
    private val loadMoreVodCategory: () -> Unit,
    private val contentTypes: List<NavigationItem>,
    private val tabRequesters: Map<Int, FocusRequester>,
    private val onCategorySelected: (CategoryItem) -> Unit,
    private val onYearSelected: (String?) -> Unit,
    private val onAreaSelected: (String) -> Unit,
    private val onLanguageSelected: (String) -> Unit,
    private val isTabRowExpanded: MutableState<Boolean>,
    private val selectedContentTypeIndex: MutableIntState,
    private val isContentTypeExpanded: MutableState<Boolean>,
    private val currentFocusState: MutableState<FocusState2>,
    private val isYearSelected: MutableState<Boolean>,
    private val onNavigateToGridItem: (Int) -> Unit
) : (KeyEvent) -> Boolean {

    /**
     * Used as a key callback, so the result means the key was consumed. Any exception thrown while
     * handling is caught, and the key is then reported as not consumed.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return try {
            onKeyEvent(keyEvent)
        } catch (e: Exception) {
            e.message
            false
        }
    }

    private fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        // While the tab row is expanded, only a Back key-down is taken here. Every other event
        // returns false and goes on to other handlers.
        if (isTabRowExpanded.value) {
            if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Back) {
                // Collapsing clears the flags and resets the selected tab to -1, undoing what
                // openContentTypeList set, before focus returns to the content.
                setBoolState(isTabRowExpanded, false)
                setState(selectedContentTypeIndex, -1)
                setBoolState(isContentTypeExpanded, false)
                when (getUiState(currentFocusState).type) {
                    NavItem.VOD_GRID -> {
                        // Clamps the saved grid index into the requester list. With 12 requesters,
                        // a stale index of 20 becomes 11. With no requesters the range is 0..0, so
                        // safeIndex is 0, which fails the check below, and focus falls back to
                        // mainContentFocus.
                        val safeIndex = getUiState(currentFocusState).index
                            .coerceIn(0, maxOf(gridFocusRequesters.size - 1, 0))
                        if (safeIndex in 0 until gridFocusRequesters.size) {
                            gridFocusRequesters[safeIndex].requestFocus()
                        } else {
                            mainContentFocus.requestFocus()
                        }
                    }
                    else -> mainContentFocus.requestFocus()
                }
                return true
            }
            return false
        }
        // From here on only key-down events act, so each press moves once and the matching key-up
        // returns false.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        when (keyEvent.key) {
            // When the tab row is not expanded, Back leaves through onBack and collapses nothing.
            Key.Back -> { onBack(); return true }
            Key.DirectionRight -> { handleMoveRight(); return true }
            Key.DirectionLeft -> { handleMoveLeft(); return true }
            Key.DirectionDown -> { handleMoveDown(); return true }
            Key.DirectionUp -> { handleMoveUp(); return true }
            Key.Enter, Key.DirectionCenter -> { handleSelect(); return true }
            else -> return false
        }
    }

    private fun handleMoveRight() {
        when (getUiState(currentFocusState).type) {
            NavItem.BACK_BUTTON -> {
                when {
                    // From the back button, Right goes to the first sub-category, or straight to
                    // the first grid item when there are no categories. With neither, focus stays
                    // where it is.
                    categories.isNotEmpty() -> setUiState(currentFocusState, FocusState2(NavItem.SUB_CATEGORIES, 0))
                    vodItems.isNotEmpty() -> setUiState(currentFocusState, FocusState2(NavItem.VOD_GRID, 0))
                    else -> setUiState(currentFocusState, getUiState(currentFocusState))
                }
            }
            NavItem.SUB_CATEGORIES -> {
                // Right stops at the last entry, so at lastIndex it does nothing. An empty list
                // has lastIndex -1, so no move happens.
                if (getUiState(currentFocusState).index < categories.lastIndex) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index + 1))
                }
            }
            NavItem.AREA_FILTER -> {
                // Uses the same edge rule as categories, bounded by the size of areas.
                if (getUiState(currentFocusState).index < areas.lastIndex) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index + 1))
                }
            }
            NavItem.LANG_FILTER -> {
                if (getUiState(currentFocusState).index < languages.lastIndex) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index + 1))
                }
            }
            NavItem.YEAR_FILTER -> {
                if (getUiState(currentFocusState).index < years.lastIndex) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index + 1))
                }
            }
            NavItem.VOD_GRID -> {
                val currentIndex = getUiState(currentFocusState).index
                // Gives the column within the row: with 5 columns, index 7 is column 2.
                val column = currentIndex % GRID_COLUMNS
                val rightIndex = currentIndex + 1
                val currentItem = if (currentIndex < vodItems.size) vodItems[currentIndex].vodNameAlias else null
                val rightItem = if (rightIndex < vodItems.size) vodItems[rightIndex].vodNameAlias else null
                // Moves only within a row. At the last column (index 9 with 5 columns is column 4)
                // or at the last item, Right does nothing, so focus never wraps to the next row.
                if (rightIndex < vodItems.size && column < GRID_COLUMNS - 1) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = rightIndex))
                    // This move also requests focus on the item's requester directly, guarded for
                    // a requester list shorter than vodItems.
                    if (rightIndex < gridFocusRequesters.size) gridFocusRequesters[rightIndex].requestFocus()
                }
                // The prefetch window is three rows, but at least 15 items: 5 columns gives 15 and
                // 8 columns gives 24.
                val prefetchThreshold = maxOf(GRID_COLUMNS * 3, 15)
                // This check runs even when the move above was blocked. With 100 items and a
                // threshold of 15, any index from 85 up triggers a load, unless a load is running
                // or no more data exists.
                if (getUiState(currentFocusState).index >= vodItems.size - prefetchThreshold && hasMoreData && !isLoading) {
                    loadMoreVodCategory()
                }
            }
        }
    }

    private fun handleMoveLeft() {
        when (getUiState(currentFocusState).type) {
            // From the back button, and from the left edge of every section, Left opens the tab
            // row instead of stopping.
            NavItem.BACK_BUTTON -> openContentTypeList()
            NavItem.SUB_CATEGORIES -> {
                // Index 0 is the left edge. Otherwise the index drops by one.
                if (getUiState(currentFocusState).index <= 0) openContentTypeList()
                else setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index - 1))
            }
            NavItem.AREA_FILTER -> {
                if (getUiState(currentFocusState).index <= 0) openContentTypeList()
                else setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index - 1))
            }
            NavItem.LANG_FILTER -> {
                if (getUiState(currentFocusState).index <= 0) openContentTypeList()
                else setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index - 1))
            }
            NavItem.YEAR_FILTER -> {
                if (getUiState(currentFocusState).index <= 0) openContentTypeList()
                else setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index - 1))
            }
            NavItem.VOD_GRID -> {
                // Only column 0 opens the tab row; with 5 columns that is indices 0, 5 and 10.
                // Other items step one to the left within the same row.
                val column = getUiState(currentFocusState).index % GRID_COLUMNS
                if (column <= 0) openContentTypeList()
                else setUiState(currentFocusState, getUiState(currentFocusState).copy(index = getUiState(currentFocusState).index - 1))
            }
        }
    }

    private fun handleMoveDown() {
        when (getUiState(currentFocusState).type) {
            NavItem.BACK_BUTTON -> {
                // Down goes to sub-categories when there are any, or else skips to the year
                // filter. Every Down move into the year filter sets isYearSelected to true.
                if (categories.isNotEmpty()) {
                    setUiState(currentFocusState, FocusState2(NavItem.SUB_CATEGORIES, 0))
                } else {
                    setTrueState(isYearSelected)
                    setUiState(currentFocusState, FocusState2(NavItem.YEAR_FILTER, 0))
                }
            }
            NavItem.SUB_CATEGORIES -> {
                setTrueState(isYearSelected)
                setUiState(currentFocusState, FocusState2(NavItem.YEAR_FILTER, 0))
            }
            // The filters run year, area, language, and each one is entered at index 0 instead of
            // keeping the column.
            NavItem.YEAR_FILTER -> setUiState(currentFocusState, FocusState2(NavItem.AREA_FILTER, 0))
            NavItem.AREA_FILTER -> setUiState(currentFocusState, FocusState2(NavItem.LANG_FILTER, 0))
            NavItem.LANG_FILTER -> {
                // With no VOD items, Down stops at the language filter.
                if (vodItems.isNotEmpty()) setUiState(currentFocusState, FocusState2(NavItem.VOD_GRID, 0))
            }
            NavItem.VOD_GRID -> {
                val currentIndex = getUiState(currentFocusState).index
                val column = currentIndex % GRID_COLUMNS
                // The next row is one full row on: with 5 columns, index 3 goes to 8. With 12
                // items, index 8 would go to 13, which is past the end, so focus stays.
                val nextIndex = currentIndex + GRID_COLUMNS
                if (nextIndex < vodItems.size) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = nextIndex))
                }
                // Uses the same prefetch rule as Right, so moving down into the last rows loads
                // more items.
                val prefetchThreshold = maxOf(GRID_COLUMNS * 3, 15)
                if (getUiState(currentFocusState).index >= vodItems.size - prefetchThreshold && hasMoreData && !isLoading) {
                    loadMoreVodCategory()
                }
            }
        }
    }

    private fun handleMoveUp() {
        when (getUiState(currentFocusState).type) {
            NavItem.BACK_BUTTON -> { /* Already at top */ }
            // Up retraces the Down order, entering each section at index 0.
            NavItem.SUB_CATEGORIES -> setUiState(currentFocusState, FocusState2(NavItem.BACK_BUTTON, 0))
            NavItem.YEAR_FILTER -> {
                // Skips an empty sub-category row, matching Down from the back button.
                if (categories.isNotEmpty()) setUiState(currentFocusState, FocusState2(NavItem.SUB_CATEGORIES, 0))
                else setUiState(currentFocusState, FocusState2(NavItem.BACK_BUTTON, 0))
            }
            NavItem.AREA_FILTER -> setUiState(currentFocusState, FocusState2(NavItem.YEAR_FILTER, 0))
            NavItem.LANG_FILTER -> setUiState(currentFocusState, FocusState2(NavItem.AREA_FILTER, 0))
            NavItem.VOD_GRID -> {
                // One row up is the index minus GRID_COLUMNS. Index 2 with 5 columns gives -3,
                // which means focus is in the top row.
                val prevRow = getUiState(currentFocusState).index - GRID_COLUMNS
                if (prevRow >= 0) {
                    setUiState(currentFocusState, getUiState(currentFocusState).copy(index = prevRow))
                } else {
                    // From the top row, focus leaves the grid for the language filter at index 0,
                    // and isYearSelected is set to true.
                    setTrueState(isYearSelected)
                    setUiState(currentFocusState, FocusState2(NavItem.LANG_FILTER, 0))
                    getUiState(currentFocusState).type.toString()
                }
            }
        }
    }

    private fun handleSelect() {
        // The index is read once and applied to whichever list matches the focused section.
        val index = getUiState(currentFocusState).index
        when (getUiState(currentFocusState).type) {
            NavItem.BACK_BUTTON -> { onBack() }
            NavItem.SUB_CATEGORIES -> {
                // Guarded, so an index past the category list selects nothing.
                if (index < categories.size) onCategorySelected(categories[index])
            }
            NavItem.YEAR_FILTER -> {
                val year = years[index]
                // The "All" entry maps to null, so the callback gets no year instead of that
                // label.
                onYearSelected(if (year == "All") null else year)
            }
            // Areas and languages are pairs, and only the second element is passed to the
            // callback.
            NavItem.AREA_FILTER -> onAreaSelected(areas[index].second)
            NavItem.LANG_FILTER -> onLanguageSelected(languages[index].second)
            NavItem.VOD_GRID -> {
                if (index < vodItems.size) {
                    val item = vodItems[index]
                    // An item with a null vodId is not opened; the method returns without calling
                    // onNavigateToGridItem.
                    val id = item.vodId?.toInt() ?: return
                    val title = item.vodNameAlias
                    onNavigateToGridItem(id)
                }
            }
        }
    }

    // Expands the tab row and moves focus to the "vod" content type tab.
    private fun openContentTypeList() {
        // The expanded flag is set first, so from the next key event onKeyEvent handles only Back,
        // even when no "vod" tab exists.
        setBoolState(isTabRowExpanded, true)
        val vWinIndex = contentTypes.indexOfFirst { it.route == "vod" }
        // When no content type has the route "vod", the row stays expanded, but no tab index is
        // set and no focus is requested.
        if (vWinIndex >= 0) {
            setState(selectedContentTypeIndex, vWinIndex)
            val requester = tabRequesters[vWinIndex]
            // If no requester is mapped for that index, no focus request is made.
            requester?.requestFocus()
        }
    }
}

// State helpers the handler calls (declared nowhere else; each reads or writes the state's value).
private fun getUiState(state: MutableState<FocusState2>): FocusState2 = state.value

/**
 * Each write replaces the whole FocusState2. Handlers build the next value with copy or a new
 * instance.
 */
private fun setUiState(state: MutableState<FocusState2>, value: FocusState2) {
    state.value = value
}

/**
 * Writes through intValue, so the index is stored as a primitive Int without boxing.
 */
private fun setState(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Called on the Down paths into the year filter and on the Up path out of the grid's top row.
 */
private fun setTrueState(state: MutableState<Boolean>) {
    state.value = true
}

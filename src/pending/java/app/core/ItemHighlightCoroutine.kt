/*
 * Three suspend helpers find an item by id and write its position into Compose state holders so
 * the UI can focus it. Each returns early on a null id or empty data. The first two scan sections
 * in order and stop at the first match, then call anim before end and wait 300 ms before setting
 * tick to 1.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// Finds the row and column holding the item, focuses it and marks the tick once the animation delay has passed.
suspend fun highlightRowItem(
    itemId: Int?,
    rows: List<ItemRow>,
    anim: () -> Unit,
    end: () -> Unit,
    row: MutableIntState,
    col: MutableIntState,
    visible: MutableState<Boolean>,
    tick: MutableIntState
) {
    if (itemId == null) return
    if (rows.isEmpty()) return
    rows.forEachIndexed { r, rowData ->
        val c = rowData.items.indexOfFirst { it.vodId == itemId }
        if (c >= 0) {
            row.intValue = r
            col.intValue = c
            visible.value = true
            anim()
            end()
            // If the calling coroutine is cancelled during this wait, tick is never set.
            delay(300)
            tick.intValue = 1
            return
        }
    }
}

/**
 * Same search as highlightRowItem over watchlist sections; an id at the third item of the second
 * section sets row 1 and column 2.
 */
suspend fun highlightWatchlistItem(
    itemId: Int?,
    groups: List<WatchlistSection>,
    anim: () -> Unit,
    end: () -> Unit,
    row: MutableIntState,
    col: MutableIntState,
    visible: MutableState<Boolean>,
    tick: MutableIntState
) {
    if (itemId == null) return
    if (groups.isEmpty()) return
    groups.forEachIndexed { groupIndex, group ->
        val itemIndex = group.items.indexOfFirst { it.vodId == itemId }
        if (itemIndex >= 0) {
            row.intValue = groupIndex
            col.intValue = itemIndex
            visible.value = true
            anim()
            end()
            delay(300)
            tick.intValue = 1
            return
        }
    }
}

// Switches to the grid and selects the item; if it is not in the list only the end callback runs.
suspend fun highlightVodItem(
    itemId: Int?,
    ui: State<VODCategoryUiState>,
    anim: () -> Unit,
    end: () -> Unit,
    row: MutableIntState,
    col: MutableIntState,
    visible: MutableState<VodFilterType>,
    click: MutableState<Boolean>
) {
    if (itemId == null) return
    if (ui.value.vodItems.isEmpty()) return
    // The list is flat, so the match position goes into row rather than col.
    val index = (ui.value.vodItems as List<CategoryItem>).indexOfFirst { it.vod_id == itemId }
    if (index < 0) {
        end()
        return
    }
    visible.value = VodFilterType.VOD_GRID
    row.intValue = index
    click.value = true
    anim()
    end()
    delay(300)
    // col acts as a counter here and rises by one on each successful call.
    col.intValue++
}

/*
 * Both functions build the same suspend block to launch in a coroutine scope; they differ only in
 * the type of the list. The block returns early if there are no rows, the first row has no items,
 * or a reset is already marked busy. Otherwise it expands the list, moves selection to the first
 * cell, sets busy, calls onReset, waits 300 ms and then increments resetCount.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun resetRowSelection(
    rows: List<ItemRow>,
    onReset: () -> Unit,
    busy: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    groupIndex: MutableIntState,
    itemIndex: MutableIntState,
    resetCount: MutableIntState
): suspend CoroutineScope.() -> Unit = reset@{
    val rs = rows
    if (rs.isEmpty() || rs[0].items.isEmpty() || busy.value) return@reset

    expanded.value = true
    groupIndex.intValue = 0
    itemIndex.intValue = 0
    busy.value = true

    onReset()

    // Observers of resetCount react only after this pause. busy is not cleared in this block.
    delay(300)

    resetCount.intValue += 1
}

fun resetWatchlistSelection(
    sections: List<WatchlistSection>,
    onReset: () -> Unit,
    busy: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    groupIndex: MutableIntState,
    itemIndex: MutableIntState,
    resetCount: MutableIntState
): suspend CoroutineScope.() -> Unit = reset@{
    val ss = sections
    if (ss.isEmpty() || ss[0].items.isEmpty() || busy.value) return@reset

    expanded.value = true
    groupIndex.intValue = 0
    itemIndex.intValue = 0
    busy.value = true

    onReset()

    delay(300)

    resetCount.intValue += 1
}

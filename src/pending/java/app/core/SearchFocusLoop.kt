/*
 * Moves focus to an episode matching a search key, once, when run as a suspend block in a
 * coroutine scope. Each public constructor fixes a layout: a flat list of EpisodeEvent, or rows of
 * EpisodeRowModel whose events form columns. The block waits briefly, locates the match, writes
 * the index and selection states, then asks the matching FocusRequester for focus. Finally it sets
 * busy and calls onDone.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchFocusLoop private constructor(
    private val variant: Byte,
    private val items: List<*>,
    private val matchByKey: Boolean, private val searchKey: String?,
    private val focusRequesters: List<*>,
    private val onDone: () -> Unit,
    private val busy: MutableState<Boolean>,
    private val firstIndex: MutableIntState,
    private val focusIndex: MutableState<*>,
    private val selected: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Flat layout (variant 1): the focused flag travels in the focusIndex slot, and selected
     * receives the matched event's key.
     */
    constructor(
        items: List<EpisodeEvent>, matchByKey: Boolean, searchKey: String?,
        focusRequesters: List<FocusRequester>, onDone: () -> Unit,
        busy: MutableState<Boolean>, firstIndex: MutableIntState,
        selected: MutableState<String?>, focused: MutableState<Boolean>
    ) : this(1, items, matchByKey, searchKey, focusRequesters, onDone, busy, firstIndex, focused, selected)

    /**
     * Grid layout (variant 0): focusRequesters is indexed by row, then by column, in the same
     * order as items and their events.
     */
    constructor(
        items: List<EpisodeRowModel>, matchByKey: Boolean, searchKey: String?,
        focusRequesters: List<List<FocusRequester>>, onDone: () -> Unit,
        busy: MutableState<Boolean>, firstIndex: MutableIntState,
        focusIndex: MutableIntState, selected: MutableState<Boolean>
    ) : this(0, items, matchByKey, searchKey, focusRequesters, onDone, busy, firstIndex, focusIndex, selected)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // With busy already true or no items, nothing is written and onDone is not called.
        if (busy.value || items.isEmpty()) return

        // busy and items are not checked again after this 60 ms wait.
        delay(60)

        if (matchByKey) {
            when (variant.toInt()) {
                0 -> {
                    // Row and column of the first event whose key matches; the first cell when none does.
                    var rowIndex = 0
                    var columnIndex = 0
                    // Example: rows with keys [a,b] and [c,d] and searchKey "d" give rowIndex 1
                    // and columnIndex 1. A null or absent key keeps 0,0.
                    if (searchKey != null) {
                        for (i in items.indices) {
                            val index = (items[i] as EpisodeRowModel).events.indexOfFirst { it.key == searchKey }
                            if (index >= 0) {
                                rowIndex = i
                                columnIndex = index
                                break
                            }
                        }
                    }

                    firstIndex.intValue = rowIndex
                    (focusIndex as MutableIntState).intValue = columnIndex
                    (selected as MutableState<Boolean>).value = true

                    // A row or column without a requester yields null, so no focus is requested.
                    // Exceptions from requestFocus are swallowed after the states are already
                    // written.
                    try {
                        val row = focusRequesters.getOrNull(rowIndex) as List<*>?
                        (row?.getOrNull(columnIndex) as FocusRequester?)?.requestFocus()
                    } catch (e: Exception) {
                    }
                }
                else -> {
                    // Index of the first item whose key matches; the first item when none does.
                    var index = 0
                    // Example: keys [x,y,z] with searchKey "y" give index 1. Key "q" finds -1, so
                    // index stays 0.
                    if (searchKey != null) {
                        val found = items.indexOfFirst { (it as EpisodeEvent).key == searchKey }
                        if (found >= 0) index = found
                    }

                    firstIndex.intValue = index
                    val item = items.getOrNull(index) as EpisodeEvent?
                    (selected as MutableState<String?>).value = item?.key
                    (focusIndex as MutableState<Boolean>).value = true

                    try {
                        (focusRequesters.getOrNull(index) as FocusRequester?)?.requestFocus()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // This also runs when matchByKey is false. Later runs return at once for as long as busy
        // stays true.
        busy.value = true
        onDone()
    }

}

/*
 * Runs a one-time initial scroll and focus for a list of groups. It picks a start index, finds the
 * group holding it, scrolls the outer list to that group and the group's own list to the item,
 * then requests focus with retries. scrolledState stops later calls from repeating this, and each
 * callback runs only when its key is non-null.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun ScrollToFocusedItem(
    pinnedCount: Int,
    focusRequesters: List<FocusRequester>,
    startGroupIndex: Int?,
    groupInfos: Map<String, SectionInfo>,
    groupKeys: List<String>,
    startOffset: Int?,
    listState: LazyListState,
    groupStates: Map<String, LazyListState>,
    onScrolledKey: String?,
    onScrolled: Function0<Any?>,
    onFocusedKey: String?,
    onFocused: Function0<Any?>,
    scrolledState: MutableState<Boolean>,
    focusedIndexState: MutableState<Int>
) {
    if (scrolledState.value || pinnedCount <= 0 || focusRequesters.isEmpty()) {
        return
    }

    val safeStart = when {
        startGroupIndex != null -> groupInfos[groupKeys[startGroupIndex]]?.startIndex ?: 0
        startOffset != null -> startOffset
        else -> 0
    }

    // Clamping keeps the index within focusRequesters, so a start of 50 with 10 requesters gives
    // 9.
    val focusIndex = safeStart.coerceIn(0, focusRequesters.lastIndex)
    // Group whose range contains the focus index, falling back to the first group
    val targetGroupIndex = groupKeys.indexOfFirst { key ->
        val section = groupInfos[key]
        section != null && focusIndex >= section.startIndex && focusIndex < section.startIndex + section.itemCount
    }.takeIf { it >= 0 } ?: 0

    val groupKey = groupKeys[targetGroupIndex]
    val section = groupInfos[groupKey]
    // This is the position inside the group, so focus 7 in a group starting at 5 gives 2.
    val itemOffset = focusIndex - (section?.startIndex ?: 0)

    delay(100L)

    if (targetGroupIndex > 0) {
        // Each group takes two outer items, so group 3 scrolls to item 6.
        listState.scrollToItem(targetGroupIndex * 2)
    }

    if (itemOffset > 0) {
        groupStates[groupKey]?.scrollToItem(itemOffset)
    }

    focusedIndexState.value = focusIndex
    requestFocusAfterDelay(focusRequesters[focusIndex], 12, 40L)

    // This is set only after the focus attempts, so a call cancelled earlier leaves it false and a
    // later call runs again.
    scrolledState.value = true
    onScrolledKey?.let { onScrolled() }
    onFocusedKey?.let { onFocused() }
}

// Asks [requester] for focus up to [attempts] times, [delayMs] apart, while it is not attached yet.
private suspend fun requestFocusAfterDelay(requester: FocusRequester, attempts: Int, delayMs: Long) {
    repeat(attempts) {
        try {
            requester.requestFocus()
            return
        } catch (_: IllegalStateException) {
            delay(delayMs)
        }
    }
}

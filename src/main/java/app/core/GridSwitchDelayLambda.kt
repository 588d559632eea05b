/*
 * Builds a suspend lambda for a VOD grid or sub-category view that is idle and has no pending tab:
 * it waits 400 ms, rechecks, sets the filter type, resets keepAlive, flags scrolling, loads
 * content and, 100 ms later, increments lastResetSeen.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun rememberGridSwitchDelayLambda(
    isVodGrid: Boolean,
    hasSubCategories: Boolean,
    pendingVodTabIndex: Int?,
    loadContent: () -> Unit,
    isLoadingContent: MutableState<Boolean>,
    isUserScrolling: MutableState<Boolean>,
    attachQueueSafe: MutableState<VodFilterType>,
    keepAlive: MutableIntState,
    lastResetSeen: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    if ((isVodGrid || hasSubCategories) && !(isLoadingContent.value || isUserScrolling.value || pendingVodTabIndex != null)) {
        delay(400L)

        // State may change during the delay; pendingVodTabIndex is a captured value, so only these
        // two are rechecked.
        if (!(isLoadingContent.value || isUserScrolling.value)) {
            // The VOD grid wins when both flags are true.
            if (isVodGrid) {
                attachQueueSafe.value = VodFilterType.VOD_GRID
                keepAlive.intValue = 0
            } else if (hasSubCategories) {
                attachQueueSafe.value = VodFilterType.SUB_CATEGORIES
                keepAlive.intValue = 0
            }
            isUserScrolling.value = true
            loadContent()
            delay(100)
            lastResetSeen.intValue += 1
        }
    }
}

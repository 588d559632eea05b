/*
 * When the item count differs from the last one handled, this callback pulls the stored page and
 * item indices back into range. It then calls hideItem and tries to move focus to the item at
 * those indices.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PageFocusSuspendLambda(
    val itemCountProvider: Int,
    val gridConfigs: List<Any?>,
    val scrollCooldownField: MutableIntState,
    val onLoadMoreField: MutableIntState,
    val onStopField: MutableIntState,
    val onRevealItemInStartField: MutableState<Boolean>,
    val onSelectField: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scrollCooldownField holds the last handled count and is updated before the work starts,
        // so repeated calls with the same count do nothing.
        if (itemCountProvider != scrollCooldownField.intValue) {
            scrollCooldownField.intValue = itemCountProvider
            if (gridConfigs.isNotEmpty()) {
                val clampedItemIndex = onLoadMoreField.intValue.coerceIn(0, gridConfigs.size - 1)
                val maxIndex = onStopField.intValue
                val itemsInPage = LiveEventsTabContent.provideTotal(clampedItemIndex, gridConfigs)
                val maxItemIndex = (itemsInPage - 1).coerceAtLeast(0)
                // For example, with 3 gridConfigs a stored page of 5 becomes 2. If that page
                // totals 4 items, an item index of 7 becomes 3. A page total of 0 clamps the item
                // to 0.
                val clampedItem = maxIndex.coerceIn(0, maxItemIndex)
                onLoadMoreField.intValue = clampedItemIndex
                onStopField.intValue = clampedItem
                LiveEventsTabContent.hideItem(onRevealItemInStartField, true)
                // An exception from the lookup or from requestFocus is swallowed. The indices stay
                // updated, but focus does not move.
                try {
                    val itemFocusRequester = LiveEventsTabContent.getPageItemInfo(clampedItemIndex, clampedItem, onSelectField)
                    itemFocusRequester?.requestFocus()
                } catch (e: Exception) {
                }
            }
        }
    }
}

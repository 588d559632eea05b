/*
 * Runs a suspending callback that keeps a selection in step with a list, choosing its action by
 * label; the scope argument is never read. Label 0 focuses the FocusRequester at the selected
 * index, 1 moves the selection off a missing or disabled item, and 2 handles an empty list. Label
 * 3 clamps a FocusState for the VOD grid, and every other label resets the selection to 0 when the
 * list has items.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusIndexSuspend(
private val items: List<Any?>,
private val selectedIndex: MutableState<Any?>,
private val label: Byte
) : suspend (CoroutineScopeProvider) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeProvider) {
        when (label.toInt()) {
            0 -> {
                val size = items.size
                EntryListActions.defaults
                val intValue = (selectedIndex.value as Number).toInt()
                // An index outside 0 until size is ignored, so a stale index after the list
                // shrinks requests no focus.
                if (intValue >= 0 && intValue < size) {
                    (items[(selectedIndex.value as Number).toInt()] as FocusRequester).requestFocus()
                }
            }

            1 -> {
                ItemListDefaults.defaults
                // getOrNull yields null for an out-of-range index, so that case also triggers the
                // search for the first enabled item.
                val itemS = items.getOrNull((selectedIndex.value as Number).toInt()) as SelectableItem?
                if (itemS == null || !itemS.enabled) {
                    val iterator = items.iterator()
                    var index = 0
                    // Index of the first enabled item, or -1 when there is none.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if ((iterator.next() as SelectableItem).enabled) {
                            break
                        }
                        index++
                    }
                    // When no item is enabled, the loop yields -1 and 0 is stored. For example,
                    // items disabled, enabled, disabled give index 1.
                    selectedIndex.value = if (index >= 0) index else 0
                }
            }

            2 -> {
                if (items.isEmpty()) {
                    ListStateActions.onListEmpty(selectedIndex)
                }
            }

            3 -> {
                try {
                    // The clamp happens only when the list is non-empty and visibleCount is at
                    // least its size. For example, 4 items give index 3. A value that is not a
                    // FocusState throws and is swallowed by the catch.
                    if ((selectedIndex.value as FocusState).kind == NavItem.VOD_GRID && (selectedIndex.value as FocusState).visibleCount >= items.size && (items.isEmpty() xor true)) {
                        selectedIndex.value =
                            FocusState.withIndex(selectedIndex.value as FocusState, Math.max(0, items.size - 1))
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
                if (items.isNotEmpty()) {
                    selectedIndex.value = 0
                }
            }
        }
    }
}

/*
 * Handles D-pad and confirm keys for a grid of sections, where sectionIndex and itemIndex are the
 * focused cell held in caller-owned Compose state. Up and Down move between sections, clamp the
 * item index to the new row's span and then request focus on that cell. Left and Right move within
 * a row. Enter or Center resolves the current cell to a channel or sport event and passes it to
 * the matching click callback. The returned Boolean tells the caller whether the key was consumed.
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

class ListKeyNavigator2(
    private val sections: List<SectionSpan>,
    private val onBack: () -> Unit,
    private val onItemClick: (FeaturedChannel) -> Unit,
    private val onSubItemClick: (FeaturedSportEvent) -> Unit,
    private val sectionIndex: MutableIntState,
    private val itemIndex: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val focusRequesters: List<FocusRequester>,
    private val groupKeys: List<FeaturedEvent>
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        // Only key-down starts an action, but the key-up of Enter or Center also returns true, so
        // the release of a confirm key is consumed as well.
        if (event.type != KeyEventType.KeyDown) return event.key == Key.Enter || event.key == Key.DirectionCenter

        val secs = sections
        if (secs.isEmpty()) return false

        // The stored index can be out of range if the sections list shrank, for example 5 with 3
        // sections becomes 2. The clamped value is written back only by Up and Down.
        var section = sectionIndex.intValue.coerceIn(0, secs.size - 1)
        var handled = false

        // The result is used as the number of cells in the current row, so Right stops at that
        // value minus one.
        val normalTabIndex = LiveEventsTabContent.getGridSpan(section, secs)
        val fs = focusRequesters

        // It reads the state when called, so it must run after the indices are updated. Any
        // exception from the lookup or the focus request is caught and ignored, and the key still
        // counts as handled.
        fun requestFocusAtCurrentCell() {
            try {
                LiveEventsTabContent.getFocusRequester(sectionIndex.intValue, itemIndex.intValue, fs)
                    ?.requestFocus()
            } catch (e: Exception) {
            }
        }

        when (event.key) {
            // Right is consumed even on the last cell, so focus cannot move past the end of the
            // row.
            Key.DirectionRight -> { if (itemIndex.intValue < normalTabIndex - 1) Helpers.addToIntState(itemIndex, 1); handled = true }
            Key.DirectionLeft -> {
                // At the first item the key is left unhandled so focus can leave the list
                if (itemIndex.intValue <= 0) LiveEventsTabContent.setBooleanState(expanded, false)
                else { itemIndex.intValue -= 1; handled = true }
            }
            Key.DirectionUp -> {
                if (section > 0) {
                    section -= 1
                    sectionIndex.intValue = section
                    val maxIdx = LiveEventsTabContent.getGridSpan(section, secs) - 1
                    // With itemIndex 5 and a new row span of 3, maxIdx is 2 and the index becomes
                    // 2. A span of 0 gives maxIdx -1, which maps to bound 0.
                    itemIndex.intValue = itemIndex.intValue.coerceIn(0, if (maxIdx < 0) 0 else maxIdx)
                    requestFocusAtCurrentCell()
                } else {
                    // On the top section, Up collapses the list and hands control back through
                    // onBack.
                    LiveEventsTabContent.setBooleanState(expanded, false)
                    onBack()
                }
                handled = true
            }
            Key.DirectionDown -> {
                if (section < secs.size - 1) {
                    section += 1
                    sectionIndex.intValue = section
                    val maxIdx = LiveEventsTabContent.getGridSpan(section, secs) - 1
                    itemIndex.intValue = itemIndex.intValue.coerceIn(0, if (maxIdx < 0) 0 else maxIdx)
                    requestFocusAtCurrentCell()
                }
                // Down on the last section changes nothing but is still consumed.
                handled = true
            }
            Key.Enter, Key.DirectionCenter -> {
                // The span's eventIndex selects the group, and isSports decides whether itemIndex
                // indexes channels or sport events. The item index is not clamped, so a missing
                // entry just results in no click.
                val span = secs.getOrNull(section)
                val group = span?.let { groupKeys.getOrNull(it.eventIndex) }
                if (span != null && group != null) {
                    if (!span.isSports) {
                        val item = group.channels.getOrNull(itemIndex.intValue)
                        if (item != null) onItemClick(item)
                    } else {
                        val event = group.sportEvents.getOrNull(itemIndex.intValue)
                        if (event != null) onSubItemClick(event)
                    }
                }
                handled = true
            }
        }
        // This is false for unlisted keys and for Left on the first item.
        return handled
    }
}

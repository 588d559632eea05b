/*
 * Turns D-pad key-downs on one settings row into focus moves. Up and Down focus the neighbouring
 * row, Left clears leftEdgeState and focuses the requester chosen by columnIndex, and Enter or
 * Center runs the item's onClick. Other keys and non-KeyDown events return false, so they pass on.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.key

class FocusKeyHandler2(
    private val rowIndex: Int,
    private val focusRequesters: List<FocusRequester>,
    private val items: List<FocusRequester>,
    private val columnRequesters: List<FocusRequester>,
    private val settingsItem: SettingsItem,
    private val leftEdgeState: MutableState<Boolean>,
    private val columnIndex: MutableIntState,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean = when {
    // Key-up events return false, so each press acts only once.
    event.type != KeyEventType.KeyDown -> false
    event.key == Key.DirectionUp -> { 
        // On the first row nothing moves, but true still consumes the press.
        if (rowIndex > 0) try { focusRequesters[rowIndex - 1].requestFocus() } catch (_: Exception) {}
        true 
    }
    event.key == Key.DirectionDown -> { 
        if (rowIndex < items.size - 1) try { focusRequesters[rowIndex + 1].requestFocus() } catch (_: Exception) {}
        true 
    }
    event.key == Key.DirectionLeft -> { 
        leftEdgeState.value = false
        // Any failure here, such as an index outside columnRequesters, is swallowed, and the press
        // is still consumed.
        try { columnRequesters[columnIndex.intValue].requestFocus() } catch (_: Exception) {}
        true 
    }
    event.key == Key.Enter || event.key == Key.DirectionCenter -> { 
        settingsItem.onClick(); true 
    }
    else -> false
}
}

/*
 * Handles key events on the music list and returns true only for key-down presses it acts on, so
 * other events propagate. Center, Enter and NumPadEnter call onBack. Down launches a coroutine on
 * scope built from focusRequester. Right launches one from requesters and uiState when album songs
 * exist. Left moves focus to the sidebar item whose route is "music".
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MusicListKeyHandler(
    val onBack: () -> Unit,
    val scope: CoroutineScope,
    val items: List<NavigationItem>,
    val itemsMap: Map<Int, FocusRequester>,
    val focusRequester: FocusRequester,
    val uiState: State<PlaybackState2>,
    val requesters: Map<Long, FocusRequester>,
    val focusOnSidebar: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val event = o as KeyEvent
        var handled = false
        // Key-up and other event types fall through and return false.
        if (event.type == KeyEventType.KeyDown) {
            val key = event.key
            if (key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter) {
                onBack()
                handled = true
            } else if (key == Key.DirectionDown) {
                scope.launch(block = RequestFocusLambda(focusRequester, null, 3) as suspend CoroutineScope.() -> Unit)
                handled = true
            } else if (key == Key.DirectionRight) {
                if (uiState.value.albumSongs.isNotEmpty()) {
                    scope.launch(block = FocusFirstSongCoroutine(requesters, uiState, 2))
                }
                // Right is still consumed when albumSongs is empty, so the press stops here
                // without moving focus.
                handled = true
            } else if (key == Key.DirectionLeft) {
                focusOnSidebar.value = true
                // indexOfFirst returns -1 when no item has route "music"; then only focusOnSidebar
                // changes, yet the key still counts as handled.
                val settingsIndex = items.indexOfFirst { it.route == "music" }
                if (settingsIndex >= 0) {
                    selectedIndex.intValue = settingsIndex
                    // If itemsMap has no entry for the index, the safe call skips the focus
                    // request while selectedIndex is still updated.
                    itemsMap[settingsIndex]?.requestFocus()
                }
                handled = true
            }
        }
        return handled
    }
}

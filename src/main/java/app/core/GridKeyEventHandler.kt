/*
 * Handles key-down events for a grid screen and returns true when it consumes the key, so Compose
 * stops passing it on. Center and Enter keys call onBack. Down and Right move focus to other
 * requesters, and Right does so only when the selection's currentRankSongs is non-empty. Left sets
 * focusedFlag and moves focusedIndex and focus to the item whose route is "music". Key-up events
 * and unlisted keys return false.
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

class GridKeyEventHandler(
    private val onBack: IndexStepAction,
    private val scope: CoroutineScope,
    private val items: List<NavigationItem>,
    private val requesters: Map<Int, FocusRequester>,
    private val focusRequester: FocusRequester,
    private val selection: State<PlaybackState2>,
    private val scrollTargets: Map<Int, FocusRequester>,
    private val focusedFlag: MutableState<Boolean>,
    private val focusedIndex: MutableIntState
) : Function1<KeyEvent, Boolean> {
    override fun invoke(it: KeyEvent): Boolean {
                return when {
                    it.type == KeyEventType.KeyDown -> {
                    when (it.key) {
                        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                            onBack()
                            true
                        }
                        Key.DirectionDown -> {
                            // The focus request is launched in scope, so it runs after this
                            // handler returns rather than during the key event.
                            scope.launch {
                                focusRequester.requestFocus()
                            }
                            true
                        }
                        Key.DirectionLeft -> {
                            focusedFlag.value = true
                            // indexOfFirst gives -1 when no route matches, so the guard skips the
                            // focus change, but focusedFlag has already been set.
                            val mIdx = items.indexOfFirst { nav -> nav.route == "music" }
                            if (mIdx >= 0) {
                                focusedIndex.intValue = mIdx
                                requesters[mIdx]?.requestFocus()
                            }
                            true
                        }
                        Key.DirectionRight -> {
                            if (selection.value.currentRankSongs.isNotEmpty()) {
                                scope.launch {
                                    // Only the target stored under key 0 is focused; if that key
                                    // is absent, nothing happens.
                                    scrollTargets[0]?.requestFocus()
                                }
                            }
                            // Returns true even when the list is empty, so the key is consumed
                            // without moving focus.
                            true
                        }
                        else -> false
                    }
                }
                    else -> false
                }
            }
}

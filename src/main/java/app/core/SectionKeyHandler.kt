/*
 * Handles key-down events for one pane of navigation sections. Enter or Center runs onEnter. Left
 * either reports the left edge, on the first pane, or moves the selection to the section whose
 * route is "music". Every other key and every key-up returns false, so they pass on.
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

class SectionKeyHandler(
    private val onEnter: Function0<Any?>,
    private val isFirstPane: Boolean,
    private val onLeftEdge: Function0<Any?>,
    private val sections: List<NavigationItem>,
    private val requesters: Map<Int, FocusRequester>,
    private val hasFocus: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown) {
            when (event.key) {
                Key.DirectionCenter, Key.Enter -> {
                    onEnter.invoke()
                    return true
                }
                Key.DirectionLeft -> {
                    if (isFirstPane) onLeftEdge.invoke()
                    else {
                        // Move focus to the "music" section
                        hasFocus.value = true
                        // If no section has this route, hasFocus is still set but the selection
                        // and focus stay unchanged.
                        val idx = sections.indexOfFirst { it.route == "music" }
                        if (idx >= 0) {
                            selectedIndex.intValue = idx
                            // Requesters are keyed by section index. A missing key means no focus
                            // request.
                            requesters[idx]?.requestFocus()
                        }
                    }
                    // Left is consumed on both the first pane and later panes.
                    return true
                }
            }
        }
        return false
    }
}

/*
 * Handles D-pad keys by moving focus along three zones in a row, menu, play and stt, with left and
 * right. Enter opens a panel from menu or stt, and Escape closes it. While panelState holds a
 * panel, arrows and Enter are not consumed. The result is true only when the key was used.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class FocusKeyHandler7(
    val requester: FocusRequester,
    val menuFocus: FocusRequester,
    val subtitleFocus: FocusRequester,
    val panelState: MutableState<MenuRowKind?>,
    val state: MutableState<String>,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val event = input as KeyEvent
        // Only key-down events act; key-up and other event types fall through to false.
        if (event.type == KeyEventType.KeyDown) {
            return when (event.key) {
                Key.DirectionLeft -> {
                    // With a panel open the arrow returns false, so focus stays where it is.
                    if (panelState.value != null) return false
                    // Left steps stt to play to menu; menu is the left end, so it returns false
                    // and changes nothing.
                    when (state.value) {
                        "stt" -> { state.value = "play"; requester.requestFocus(); true }
                        "play" -> { state.value = "menu"; menuFocus.requestFocus(); true }
                        else -> false
                    }
                }
                Key.DirectionRight -> {
                    if (panelState.value != null) return false
                    // Right mirrors left: menu to play to stt, with stt as the right end.
                    when (state.value) {
                        "menu" -> { state.value = "play"; requester.requestFocus(); true }
                        "play" -> { state.value = "stt"; subtitleFocus.requestFocus(); true }
                        else -> false
                    }
                }
                Key.Enter, Key.DirectionCenter -> {
                    if (panelState.value != null) return false
                    // Enter on play returns false; only the two side zones open a panel.
                    when (state.value) {
                        "menu" -> { panelState.value = MenuRowKind.OPTIONS; true }
                        "stt" -> { panelState.value = MenuRowKind.SUBTITLE; true }
                        else -> false
                    }
                }
                // Escape closes an open panel
                Key.Escape -> {
                    // With no panel open, Escape is not consumed.
                    if (panelState.value != null) { panelState.value = null; true } else false
                }
                else -> false
            }
        }
        return false
    }
}

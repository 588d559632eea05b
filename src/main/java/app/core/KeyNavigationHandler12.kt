/*
 * Handles the key events of one item in a row of focusable items. On key down, Left and Right move
 * focus to the neighbouring FocusRequester, Left at the first item calls onLeftEdge, Up and Down
 * always go to their edge callbacks, and Enter or the D-pad centre passes this item's index to
 * onSelect. It returns true when a key down was handled and false for key up or any other key.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyNavigationHandler12(
    private val index: Int,
    private val focusRequesters: List<FocusRequester>,
    private val onLeftEdge: Function0<Any?>,
    private val focusableItems: ArrayList<FocusRequester>,
    private val onDownEdge: Function0<Any?>,
    private val onUpEdge: Function0<Any?>,
    private val onSelect: Function1<Any, Any>
) : Function1<Any, Any> {
    override fun invoke(event: Any): Any {
        val keyEvent = event as KeyEvent
        return false.also {
            when (keyEvent.type) {
                KeyEventType.KeyDown -> when (keyEvent.key) {
                    Key.DirectionLeft ->
                        if (index > 0) {
                            // An exception from requestFocus, for example when the neighbour is
                            // not attached yet, is swallowed, and the key still counts as handled.
                            try {
                                focusRequesters[index - 1].requestFocus()
                            } catch (_: Exception) {
                            }
                        } else {
                            onLeftEdge.invoke()
                        }

                    // The bound comes from focusableItems' size, but the focus target comes from
                    // focusRequesters. At the last item nothing moves, yet the key is still
                    // consumed.
                    Key.DirectionRight ->
                        if (index < focusableItems.size - 1) {
                            try {
                                focusRequesters[index + 1].requestFocus()
                            } catch (_: Exception) {
                            }
                        }

                    Key.DirectionDown -> onDownEdge.invoke()
                    Key.DirectionUp -> onUpEdge.invoke()
                    Key.Enter, Key.DirectionCenter -> onSelect.invoke(index)
                    else -> return false
                }
                else -> return false
            }
            // Every handled key down ends here, including Right at the last item.
            return true
        }
    }
}

/*
 * Runs a no-argument callback whose action depends on label. Label 0 replaces the GridSelection in
 * state with a copy from copyWith, then requests focus. Label 1 sets state to false and requests
 * focus, ignoring any exception. Every other label requests focus, then sets state to true.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusRequestAction2(
private val requester: FocusRequester,
    private val state: MutableState<Any?>,
    private val label: Byte
) : Function0<Any> {
    override fun invoke(): Any {
        var booleanValue = true
        val bVar = label.toInt()
        if (bVar == 0) {
            state.value = GridSelection.copyWith(state.value as GridSelection, null, -1, true, 9)
            requester.requestFocus()
            return Unit
        } else if (bVar == 1) {
            state.value = false
            try {
                requester.requestFocus()
            } catch (e: Exception) {
            }
            return Unit
        } else if (bVar == 2) {
            // The order matters: state becomes true only if requestFocus returns normally. If it
            // throws, state keeps its old value and the call returns false.
            try {
                requester.requestFocus()
                state.value = true
            } catch (e: Exception) {
                booleanValue = false
            }
            return booleanValue
        } else {
            try {
                requester.requestFocus()
                state.value = true
            } catch (e2: Exception) {
                booleanValue = false
            }
            return booleanValue
        }
    }
}

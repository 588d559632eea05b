/*
 * Installs tap detection on a pointer-input scope, with kind choosing the setup. Kind 0 wraps
 * state and callback in a ToggleActionLambda used for each tap. Any other kind routes taps on an
 * enabled MultiMenuRow to the callback through DispatchAction, with 12 as its byte argument.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler2(
    val state: Any,
    val callback: Function<*>,
    val kind: Byte,
) : PointerInputEventHandler {

    /**
     * enabled is read once when this starts; if it is false the handler returns at once and
     * detects nothing until it is started again.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind.toInt()) {
            0 -> detectTapGestures(
                onTap = ToggleActionLambda(
                    state as PlayerControlsState,
                    callback as Function1<*, *>
                ) as (Offset) -> Unit
            )
            else -> {
                // Taps are only handled while the row is enabled
                if ((state as MultiMenuRow).enabled) {
                    val defaultCallback = callback as Function0<*>
                    detectTapGestures(
                        onTap = DispatchAction(defaultCallback as () -> Any?, 12.toByte()) as (Offset) -> Unit,
                    )
                }
            }
        }
    }
}

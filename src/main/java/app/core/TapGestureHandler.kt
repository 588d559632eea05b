package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler(
    private val captured: Any,
    private val mode: Byte
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // mode selects which tap callback is installed
        when (mode.toInt()) {
            // Mode 0 needs captured to be a MutableState<Boolean>, any other mode a Transform, or
            // the cast throws.
            0 -> detectTapGestures(onTap = PlayerStateCallback(captured as MutableState<Boolean>, 25) as (Offset) -> Unit)
            // Kind 1 is left out (README): SwitchLambda is declared nowhere and its one use shows too little to write it; nothing builds kind 1.
            else -> { /* detectTapGestures(onTap = SwitchLambda(this, captured as Transform, 16)) */ }
        }
    }
}

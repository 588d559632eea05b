package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler4(
    private val onTap: Function0<Any?>,
    private val type: Byte
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Types 2 and 3 also handle long presses; every value outside 0 to 3, including negative
        // bytes, takes the last branch.
        when (type.toInt()) {
            0 -> detectTapGestures(onTap = DispatchAction(onTap, 8) as (Offset) -> Unit)
            1 -> detectTapGestures(onTap = DispatchAction(onTap, 9) as (Offset) -> Unit)
            // Kind 2 is left out (README): its long-press handler FunctionAdapter(27) is declared nowhere and its uses don't show the body; nothing builds kind 2.
            /* 2 -> detectTapGestures(onLongPress = FunctionAdapter(27), onTap = DispatchAction(onTap, 13) as (Offset) -> Unit) */
            // Kind 3 is left out (README): its long-press handler FunctionAdapter(28) is declared nowhere and its uses don't show the body; nothing builds kind 3.
            /* 3 -> detectTapGestures(onLongPress = FunctionAdapter(28), onTap = DispatchAction(onTap, 14) as (Offset) -> Unit) */
            else -> detectTapGestures(onTap = DispatchAction(onTap, 21) as (Offset) -> Unit)
        }
    }
}

package app.core

import androidx.compose.foundation.gestures.detectTapGestures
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
            0 -> detectTapGestures(onTap = DispatchAction(onTap, 8))
            1 -> detectTapGestures(onTap = DispatchAction(onTap, 9))
            2 -> detectTapGestures(onLongPress = FunctionAdapter(27), onTap = DispatchAction(onTap, 13))
            3 -> detectTapGestures(onLongPress = FunctionAdapter(28), onTap = DispatchAction(onTap, 14))
            else -> detectTapGestures(onTap = DispatchAction(onTap, 21))
        }
    }
}

package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val durationMs: Long,
    private val onTap: (Long) -> Unit
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // A non-positive duration installs no detector, so taps are ignored.
        if (durationMs > 0L) {
            detectTapGestures(onTap = { offset ->
                // Taps on the left half report a negative step, taps on the right half a positive one
                onTap(if (offset.x < size.width / 2f) -durationMs else durationMs)
            })
        }
    }
}

/*
 * Turns horizontal drag movement into discrete step events for a Compose pointerInput. Each drag
 * delta is scaled down by horizontalState and added to offsetState. Crossing plus or minus
 * verticalState fires onDrag(true) or onDragEnd(false), stores the result in dragState and resets
 * the running offset; otherwise dragState is cleared.
 */
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

class DragGestureHandler(
    private val horizontalState: MutableState<Int>,
    private val verticalState: MutableState<Int>,
    private val offsetState: MutableState<Int>,
    private val onDrag: Function1<Any?, Any?>,
    private val dragState: MutableState<Any?>,
    private val onDragEnd: Function1<Any?, Any?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Both states must be positive before drag detection starts, which also keeps the divisor
        // below nonzero.
        if (horizontalState.value <= 0) return

        if (verticalState.value <= 0) return

            // Example: offset 0, delta x 30, horizontalState 10 and verticalState 2 give 3, which
            // exceeds 2, so onDrag fires and the offset returns to 0.
            detectDragGestures(
                onDrag = { _, offset ->
                    offsetState.value =
                        (offsetState.value.toFloat() + offset.x / horizontalState.value).roundToInt()
                    if (offsetState.value > verticalState.value) {
                        dragState.value = onDrag.invoke(true)
                        offsetState.value = 0
                    } else if (offsetState.value < -verticalState.value) {
                        dragState.value = onDragEnd.invoke(false)
                        offsetState.value = 0
                    } else {
                        dragState.value = null
                    }
                }
            )

    }
}

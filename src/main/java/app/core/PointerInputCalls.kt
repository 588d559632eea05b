package app.core

import androidx.compose.ui.input.pointer.PointerInputScope

/** PointerInputScope.size packed as IntSize bits (width in the high 32 bits); IntSize is not callable from Java. */
fun pointerInputSize(scope: PointerInputScope): Long =
    (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

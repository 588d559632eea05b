package app.core

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Java callers: Shape.createOutline with the size as its packed Long (Size is a value class). */
fun createShapeOutline(shape: Shape, packedSize: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(boxSize(packedSize), layoutDirection, density)

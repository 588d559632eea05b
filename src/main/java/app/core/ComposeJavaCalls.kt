package app.core

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Java can't call Compose functions whose parameters are value classes (SizeKt.width-3ABfNKs, SizeKt.height-3ABfNKs,
// SizeKt.size-3ABfNKs, ColorKt.lerp-jxsXWHM, Size.box-impl, DrawContext.setSize-uvyYCjk, Measurable.measure-BRTryo0,
// RoundedCornerShapeKt.RoundedCornerShape-0680j_4, Shape.createOutline-Pq9zytI, PointerInputScope.getSize-YbymL2g,
// ShadowDrawNode's color setter):
// these reach them. In Java a Dp is its Float, a Color, a Size, an IntSize and Constraints their Long.

fun modifierWidth(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

fun boxSize(packedValue: Long): Size =
    Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

fun modifierHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun setDrawSize(context: DrawContext, packedSize: Long) {
    context.size = boxSize(packedSize)
}

fun measureWith(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun modifierSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun createShapeOutline(shape: Shape, packedSize: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(boxSize(packedSize), layoutDirection, density)

/** The pointer input area's IntSize as its packed Long (width in the high 32 bits). */
fun pointerInputSize(scope: PointerInputScope): Long =
    (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

fun setShadowNodeColor(node: ShadowDrawNode, color: Long) {
    node.color = Color(color.toULong())
}

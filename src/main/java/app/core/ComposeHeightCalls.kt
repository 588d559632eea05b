package app.core

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Java-callable forms of Compose members whose names are mangled for value-class parameters
// (SizeKt.height-3ABfNKs, DrawContext.setSize-uvyYCjk, Measurable.measure-BRTryo0,
// RoundedCornerShapeKt.RoundedCornerShape-0680j_4). In Java a Dp is its Float, a Size and
// Constraints their Long.

fun modifierHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun setDrawSize(context: DrawContext, packedSize: Long) {
    context.size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))
}

fun measureWith(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp

// Java can't call Compose functions whose parameters are value classes (SizeKt.width-3ABfNKs, ColorKt.lerp-jxsXWHM,
// Size.box-impl): these reach them. In Java a Dp is its Float, a Color and a Size their Long.

fun modifierWidth(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

fun boxSize(packedValue: Long): Size =
    Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

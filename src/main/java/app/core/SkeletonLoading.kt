/*
 * Draws grey placeholder shapes with a moving shimmer while content loads. SkeletonBox fills a
 * modifier-sized, clipped area with an animated gradient, and SkeletonSectionHeader and
 * SkeletonRow size and arrange such boxes. Each box runs its own infinite transition.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SkeletonSectionHeader(modifier: Modifier = Modifier) {
    SkeletonBox(
        modifier = modifier
            .width(140.dp)
            .height(24.dp),
        shape = RoundedCornerShape(4.dp)
    )
}

@Composable
fun SkeletonBox(
    modifier: Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp)
) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset sweeps from 0 to 1000 px in 1200 ms and then jumps back to 0, because
    // infiniteRepeatable restarts by default.
    val shimmerTranslate = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing)
        ),
        label = "shimmerTranslate"
    )
    // The gradient spans a fixed 200 px band that ends at the animated offset. For example, at 600
    // the light centre sits at 500. Outside the band the end colours are clamped, so the rest of
    // the box stays dark.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF2A2A2A),
            Color(0xFF3A3A3A),
            Color(0xFF2A2A2A)
        ),
        start = Offset(shimmerTranslate.value - 200f, 0f),
        end = Offset(shimmerTranslate.value, 0f)
    )
    // Clipping before background makes the gradient fill only the rounded shape.
    Box(
        modifier = modifier
            .clip(shape)
            .background(brush)
    )
}

@Composable
fun SkeletonRow(
    width: Dp,
    height: Dp,
    count: Int,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    spacing: Dp = 16.dp
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // A count of zero draws an empty, padded row.
        repeat(count) {
            SkeletonBox(
                modifier = Modifier.size(width, height),
                shape = shape
            )
        }
    }
}

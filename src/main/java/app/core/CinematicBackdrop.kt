/*
 * Paints a black box and, only when the backdrop model is non-null and not a blank string, fills
 * it with content drawn through a saturation color filter and a blur transform, each remembered so
 * it is rebuilt only when its keys change. indexAtFraction walks running weight sums to find where
 * a fraction of a total is reached.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.unit.dp

val BackdropPadding = 12.dp
val UNIT_VEC: Vec2 = Vec2(1.0f, 1.0f)
@Composable
fun CinematicBackdrop(backdropModel: Any?, modifier: Modifier, backdropAlpha: Float, scrimStart: Float, saturation: Float = 0.65f, blurRadius: Int = 24, blurScale: Float = 0.34f) = run {
    Box(modifier.background(Color.Black), contentAlignment = Alignment.TopStart) {
        // Any non-String model passes; a String must contain a non-whitespace character.
        if (backdropModel != null &&
            (backdropModel !is String || backdropModel.isBlank().not())
        ) {
            val backdropColorFilter = remember(saturation) {
                ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(saturation) })
            }
            val blurTransform = remember(blurRadius, blurScale) { SwitchFunction(BakedBlurTransformation(blurScale), 22.toByte()) }
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // The call returns a function, which is then invoked with this constraints scope.
                CinematicBackdropContent(
                    backdropAlpha, backdropModel, backdropColorFilter, blurTransform, scrimStart
                )(this)
            }
        }
    }
}
// Returns the first index at which the running sum of weights reaches fraction * total
// (at least 1), or 255 if it is never reached.
fun indexAtFraction(weights: IntArray, total: Int, fraction: Float): Int {
    // Example: fraction 0.5 and total 10 give 5; weights 2, 2, 3 leave 3, 1, then -2, so index 2
    // is returned.
    var accumulator = (fraction * total).toInt().let { if (it < 1) 1 else it }
    weights.indices.forEach { i ->
        accumulator -= weights[i]
        if (accumulator < 1) return i
    }
    return 0xff
}

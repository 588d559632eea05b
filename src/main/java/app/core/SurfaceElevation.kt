/*
 * Tints the scheme's surface colour by mixing in its surface tint more strongly as elevation
 * rises; any other colour is returned unchanged.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln

object SurfaceElevation {
    @Suppress("UNCHECKED_CAST")
    val LocalTonalElevation = compositionLocalOf<Dp>(defaultFactory = ServiceProvider3(14) as () -> Dp)

    @Composable
    fun calculateSurfaceColorAtElevation(color: Color, elevation: Dp): Color {
        val c2 = AppColors.LocalRenderConfig.current as ColorScheme2
        val colorFromScheme = c2.surface
        if (color != colorFromScheme) {
            return color
        }
        if (elevation == 0.dp) {
            return c2.surface
        }
        // Alpha grows logarithmically with elevation; for example, 3.dp gives (ln 4 * 4.5 + 2) /
        // 100, about 0.082.
        val alpha = (ln(elevation.value + 1.0f) * 4.5f + 2.0f) / 100.0f
        return c2.surfaceTint.copy(alpha = alpha).compositeOver(c2.surface)
    }
}

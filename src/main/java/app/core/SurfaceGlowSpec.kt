package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Copy of androidx.tv.material3.Glow (tv-material 1.0.0): a shadow of [color] around a surface
 * raised by [elevation]. [NONE] draws no glow.
 */
@Immutable
class SurfaceGlowSpec(val color: Color, val elevation: Dp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SurfaceGlowSpec
        return color == other.color && elevation == other.elevation
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }

    companion object {
        val NONE = SurfaceGlowSpec(color = Color.Transparent, elevation = 0.dp)
    }
}

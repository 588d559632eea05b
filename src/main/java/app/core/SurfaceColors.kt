package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Copy of androidx.tv.material3.SurfaceColors (tv-material 1.0.0): the [containerColor] a
 * non-interactive Surface is filled with and the [contentColor] its children get.
 */
@Immutable
class SurfaceColors(val containerColor: Color, val contentColor: Color) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SurfaceColors
        return containerColor == other.containerColor && contentColor == other.contentColor
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }
}

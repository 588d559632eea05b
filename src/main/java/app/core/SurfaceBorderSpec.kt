package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Copy of androidx.tv.material3.Border (tv-material 1.0.0): a [border] stroke drawn [inset] away
 * from the surface edge, in [shape] (null: the surface's own shape). [NONE] draws no border.
 */
@Immutable
class SurfaceBorderSpec(val border: BorderStroke, val inset: Dp = 0.dp, val shape: Shape? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SurfaceBorderSpec
        return border == other.border && inset == other.inset && shape == other.shape
    }

    override fun hashCode(): Int {
        var result = border.hashCode()
        result = 31 * result + inset.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        return result
    }

    companion object {
        val NONE = SurfaceBorderSpec(
            border = BorderStroke(width = 0.dp, color = Color.Transparent),
            inset = 0.dp,
            shape = RectangleShape,
        )
    }
}

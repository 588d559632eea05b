package app.core

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.InspectorInfo

/**
 * Inspector properties of the tv Surface modifiers: kind 4 describes the glow ("tvSurfaceGlow"),
 * any other kind the border ("tvSurfaceBorder"). [spec] is the SurfaceGlowSpec or
 * SurfaceBorderSpec drawn.
 */
class SurfaceInspectorInfo(
    val shape: Shape,
    val spec: Any,
    val kind: Int,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        if (kind == 4) {
            info.name = "tvSurfaceGlow"
            info.properties["shape"] = shape
            info.properties["glow"] = spec
        } else {
            info.name = "tvSurfaceBorder"
            info.properties["shape"] = shape
            info.properties["border"] = spec
        }
    }
}

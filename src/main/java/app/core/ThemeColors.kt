package app.core

/**
 * The border and glow defaults of androidx.tv.material3.SurfaceDefaults (tv-material 1.0.0):
 * a surface drawn with these has neither border nor glow.
 */
object ThemeColors {
    @JvmField val colorSource: SurfaceBorderSpec = SurfaceBorderSpec.NONE
    @JvmField val shapeSource: SurfaceGlowSpec = SurfaceGlowSpec.NONE
}

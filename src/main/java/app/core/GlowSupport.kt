package app.core

import android.os.Build

/**
 * Whether a tv Surface draws its glow. As in tv-material 1.0.0, the glow is a shadow layer on a
 * hardware canvas, which draws only from API 28 on.
 */
object GlowSupport {
    val enabled: Boolean = Build.VERSION.SDK_INT >= 28
}

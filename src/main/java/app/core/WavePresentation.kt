package app.core

/** Scale and offset that map projected wave-grid points onto a canvas (see fit in FlowingWaveBackground.kt). */
class WavePresentation(
    val scaleX: Float,
    val scaleY: Float,
    val offsetX: Float,
    val offsetY: Float,
)

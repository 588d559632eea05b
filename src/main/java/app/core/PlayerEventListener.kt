package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

/**
 * Player listener that stores the display aspect ratio of each new video size in [aspectRatio],
 * the same way the effect that adds it reads the current size. Removed by EffectDisposer kind 12.
 */
class PlayerEventListener(private val aspectRatio: MutableFloatState) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width * videoSize.pixelWidthHeightRatio
        val height = videoSize.height.toFloat()
        // A zero size means no video size is known yet, and the previous ratio is kept.
        if (width > 0.0f && height > 0.0f) {
            aspectRatio.floatValue = width / height
        }
    }
}

package app.core

import android.view.LayoutInflater
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import cv.tvplus.R

/**
 * The player's video in a PlayerView whose surface is a TextureView over the whole view (player_texture_view):
 * VideoAspectFunction (kind 0) scales it to the [aspect] ratio picked in the track panel, again when the video's
 * size or the view's size changes.
 */
@Composable
fun PlayerSurface(player: ExoPlayer, aspect: MutableState<KeyHandler>, modifier: Modifier) {
    val videoSize = remember(player) { mutableStateOf(player.videoSize) }
    val current = rememberUpdatedState(player)
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(size: VideoSize) {
                videoSize.value = size
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    AndroidView(
        factory = { ctx ->
            (LayoutInflater.from(ctx).inflate(R.layout.player_texture_view, null) as PlayerView).apply {
                // The cues show in the player's own styled subtitle view (liveTVPlayer).
                subtitleView?.visibility = android.view.View.GONE
                this.player = player
                videoSurfaceView?.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        VideoAspectFunction(current.value, aspect, 0.toByte()).invoke(view as TextureView)
                    }
                }
            }
        },
        modifier = modifier,
        update = { view ->
            view.player = player
            videoSize.value
            (view.videoSurfaceView as? TextureView)?.let { VideoAspectFunction(player, aspect, 0.toByte()).invoke(it) }
        },
    )
}

package app.core

import android.content.ComponentName
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.guava.await

/**
 * Plays a browse row of the car screens (CategoryScreen: "artist_", "album_" and "playlist_" ids)
 * through the media session of [AutoMediaService], which resolves the id into its songs
 * (resolveRequestedMediaItems). Call from the main thread (the controller uses its looper).
 */
class MediaHelper {

    suspend fun playItem(context: Context, mediaId: String) {
        val token = SessionToken(context, ComponentName(context, AutoMediaService::class.java))
        val controller = MediaController.Builder(context, token).buildAsync().await()
        // The connection ends once playback has started or failed: releasing it earlier would drop
        // the queued prepare/play while the service is still resolving the id.
        controller.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) controller.release()
            }

            override fun onPlayerError(error: PlaybackException) {
                controller.release()
            }
        })
        controller.setMediaItem(MediaItem.Builder().setMediaId(mediaId).build())
        controller.prepare()
        controller.play()
    }
}

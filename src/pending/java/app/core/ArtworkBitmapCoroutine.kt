package app.core

import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.Glide
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.AWnLSC2RuZqLXG9vlY

// Loads the artwork, caches it on the service and hands it to the notification on the main thread; failures are ignored.
suspend fun loadArtworkBitmap(
    service: MusicPlaybackService,
    url: String,
    callback: PlayerNotificationManager.BitmapCallback
) = try {
    // get() blocks until the bitmap is ready, so this must run off the main thread; the bitmap is
    // requested at 512 by 512.
    val bmp = Glide.with(service.applicationContext)
        .asBitmap()
        .load(url)
        .BKlRxusYMqJ3AAGzuF(AWnLSC2RuZqLXG9vlY.rhX8YioBegr6AUv9Lo)
        .submit(512, 512)
        .get()
    service.artwork = bmp
    service.artworkUrl = url
    withContext(Dispatchers.Main) {
        callback.onBitmap(bmp)
    }
} catch (_: Exception) {
}

package app.core

import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.Glide
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .submit(512, 512)
        .get()
    service.artwork = bmp
    service.artworkUrl = url
    withContext(Dispatchers.Main) {
        callback.onBitmap(bmp)
    }
} catch (_: Exception) {
}

// Java (MusicNotificationDescriptionAdapter) starts the load through this: launched on the
// service scope with the IO dispatcher.
fun launchArtworkBitmap(
    service: MusicPlaybackService,
    url: String,
    callback: PlayerNotificationManager.BitmapCallback
): Job = service.serviceScope.launch(Dispatchers.IO) { loadArtworkBitmap(service, url, callback) }

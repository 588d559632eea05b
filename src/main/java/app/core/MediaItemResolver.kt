package app.core

import androidx.media3.common.MediaItem
import cv.tvplus.service.AutoMediaService
import kotlin.coroutines.cancellation.CancellationException

class MediaItemResolver(
    private val resolver: AutoMediaService,
    private val item: List<Any?>
) {

    suspend fun resolve(): List<*> {
        // Any Exception other than cancellation while resolving yields an empty list instead of propagating.
        return try {
            resolver.resolveRequestedMediaItems(item as List<MediaItem>)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            emptyList<Any?>()
        }
    }
}

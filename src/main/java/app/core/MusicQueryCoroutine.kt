/*
 * Fetches a playlist from the service's music API, using the adapter's title.
 */
package app.core

import cv.tvplus.service.AutoMediaService

class MusicQueryCoroutine(val service: AutoMediaService, val adapter: NamedMode) {
    suspend fun fetchMusic(): Any? {
        return service.musicApiService.findPlaylist(adapter.title)
    }
}

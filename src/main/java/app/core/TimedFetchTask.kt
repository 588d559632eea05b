/*
 * Wraps PlaylistCache network calls: both fetches turn an unsuccessful, bodiless or throwing
 * response into null, and refreshCache stamps the time a refresh yields no playlist, always
 * releasing the refreshing flag.
 */
package app.core

import android.os.SystemClock
import retrofit2.Response

class TimedFetchTask(private val service: PlaylistCache) {
    suspend fun fetchPrimary(): CloudflareInfo? {
        return try {
            val task = service.ioDispatcher.fetchInfo()
            task.extract()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchBackup(): CloudflareInfo? {
        return try {
            val response = service.mainDispatcher.fetchBackupInfo()
            response.extract()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun refreshCache() {
        try {
            val playlist = service.fetchCachedPlaylist()
            // Remember when the refresh came back empty; reset on success
            service.lastRefreshTime = if (playlist == null) SystemClock.elapsedRealtime() else 0L
        } finally {
            // In finally, so the flag clears even when fetchCachedPlaylist throws.
            service.refreshing.set(false)
        }
    }

    /**
     * An unsuccessful status or a missing body both give null; otherwise the body itself is
     * returned.
     */
    private fun Response<CloudflareInfo>.extract(): CloudflareInfo? {
        if (!this.isSuccessful) {
            this.code()
            return null
        }
        val body = this.body() ?: return null
        body.summary()
        return body
    }
}

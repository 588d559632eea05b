/*
 * Fetches artist details by passing the summary's name to the music API client's findArtist call.
 */
package app.core

import cv.tvplus.service.AutoMediaService
import retrofit2.Response

internal suspend fun musicApiJob(service: AutoMediaService, artist: ArtistSummary): Response<ArtistDetailResponse>? {
    return service.musicApiService.findArtist(artist.name)
}

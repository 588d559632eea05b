package app.core

import cv.tvplus.service.AutoMediaService

internal suspend fun musicApiJob(service: AutoMediaService, artist: ArtistSummary): MusicArtist? {
    // Only the artist's name is used; the result is returned unchanged.
    return service.musicApiService.findArtist(artist.getNameValue())
}

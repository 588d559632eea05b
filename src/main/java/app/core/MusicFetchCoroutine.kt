/*
 * Fetches one song's details by id through the service's music API, returning the Retrofit
 * response unchecked.
 */
package app.core

import cv.tvplus.service.AutoMediaService
import retrofit2.Response

suspend fun MusicFetchCoroutine(
    service: AutoMediaService,
    mediaId: Long
): Response<MusicDetailResponse> {
        val musicApi = service.musicApiService
        return musicApi.getSong(mediaId)
    }

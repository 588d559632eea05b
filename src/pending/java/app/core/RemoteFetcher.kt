package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * Subtitle repository: searches subtitles through SubtitleApi, which ServiceProvider3 case 12
 * builds on first use.
 */
class RemoteFetcher {

    private val subtitleApi = lazy(ServiceProvider3(12))

    /**
     * Searches subtitles for [query]. A failed call, a non-2xx answer or an empty body comes back
     * as a failed Result instead of being thrown.
     */
    suspend fun fetchValue(query: String?): Result<SubtitleSearchResponse> {
        return try {
            val api = subtitleApi.value as SubtitleApi
            // SubtitleApi is a Java interface with the Continuation written out.
            @Suppress("UNCHECKED_CAST")
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                api.searchSubtitles("search", query, continuation as kotlin.coroutines.Continuation<in Response<SubtitleSearchResponse>>)
            } as Response<SubtitleSearchResponse>
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(Exception("Failed to search subtitles: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

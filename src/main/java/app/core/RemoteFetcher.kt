package app.core

/**
 * Subtitle repository: searches subtitles through SubtitleApi, which ServiceProvider3 case 12
 * builds on first use.
 */
class RemoteFetcher {

    val subtitleApi = lazy(ServiceProvider3(12))

    /**
     * Searches subtitles for [query]. A failed call, a non-2xx answer or an empty body comes back
     * as a failed Result instead of being thrown.
     */
    suspend fun fetchValue(query: String?): Result<SubtitleSearchResponse> {
        return try {
            val response = (subtitleApi.value as SubtitleApi).searchSubtitles("search", query)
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

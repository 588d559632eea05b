/*
 * Searches subtitles for one query through the API held in the source's scope, and reports every
 * outcome (a list, an empty body, an HTTP error or a thrown exception) as a Result instead of
 * throwing.
 */
package app.core

class FetchItemsCoroutine(private val query: String, private val source: SubtitleSource) {
    suspend fun invoke(): Result<List<SubtitleItem>> = try {
        val api: SubtitleApiServiceInterface = source.scope
        val response = api.searchSubtitles(query = query)
        if (response.isSuccessful) {
            // A successful response with a null body becomes a failure, not an empty list.
            response.body()?.let { data ->
                Result.success(data.dataAlias.map { subtitle ->
                    SubtitleItem.fromResponse(subtitle)
                })
            } ?: Result.failure(Exception("Empty response from server"))
        } else {
            val errorMessage = "API error: ${response.code()} - ${response.message()}"
            Result.failure(Exception(errorMessage))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

}

/*
 * Fetches a number of songs through the repository's API, the latest when the variant is 0 and
 * random ones otherwise, and wraps either the mapped entries or the failure in a Result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SongFetchCoroutine(
    private val count: Int,
    private val repository: AlbumArtistRepository,
    private val variant: Byte
) : suspend (CoroutineScope) -> Result<List<*>> {
    // Variant 0 loads the latest songs, any other variant loads random songs
    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        try {
            val api = repository.api
            val response = if (variant.toInt() == 0) api.getLatestSongs(count) else api.getRandomSongs(count)
            // Both the HTTP status and the body's success flag must hold; a null body counts as
            // failure.
            if (response.isSuccessful && response.body()?.success == true) {
                return Result.success(TrackMapper.toEntries(response.body()?.songs, false))
            }
            return Result.failure(Exception(if (variant.toInt() == 0) "Failed to fetch latest songs: ${response.code()}" else "Failed to fetch random songs: ${response.code()}"))
        } catch (e: Exception) {
            // Exceptions from the call or the mapping come back as failures instead of
            // propagating.
            return Result.failure(e)
        }
    }
}

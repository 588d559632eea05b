/*
 * Fetches one page of albums or artists through repository.api and turns the HTTP outcome into an
 * AlbumArtistResult. invoke sends variant 0 to fetchAlbums and every other value to fetchArtists.
 * Both branches catch their own exceptions, so a failure arrives as AlbumArtistResult.Failure
 * inside a successful Result.
 */
package app.core

import retrofit2.Response

/** Fetches one page of albums (variant 0) or artists (any other variant) and wraps the outcome. */
class AlbumArtistFetchCoroutine(
    private val page: Int,
    private val size: Int,
    private val repository: AlbumArtistRepository,
    private val variant: Byte
) {
    /**
     * The Result is always a success, so callers must check the wrapped AlbumArtistResult to tell
     * a failure apart.
     */
    suspend operator fun invoke(): Result<Any?> {
        return Result.success(when (variant) {
            0.toByte() -> fetchAlbums()
            else -> fetchArtists()
        })
    }

    private suspend fun fetchAlbums(): AlbumArtistResult {
        return try {
            // size is narrowed to a Byte before it is sent, so values above 127 wrap; for example,
            // 200 becomes -56.
            val response: Response<*> = repository.api.getAlbums(page, size.toByte().toInt())
            // A null body passes this cast and then fails the check below, while a body of another
            // type makes the cast throw, which the catch turns into Failure.
            val body = response.body() as AlbumDetailResponse?
            if (response.isSuccessful && body != null && body.isSuccess) {
                AlbumArtistResult.AlbumList(
                    items = body.items,
                    totalPageCount = body.totalPageCount,
                    totalCount = body.count
                )
            } else {
                AlbumArtistResult.Failure(Exception("Failed to fetch albums: ${response.code()}"))
            }
        } catch (e: Exception) {
            AlbumArtistResult.Failure(e)
        }
    }

    private suspend fun fetchArtists(): AlbumArtistResult {
        return try {
            val response: Response<*> = repository.api.getArtists(page, size.toByte().toInt())
            val body = response.body() as ArtistsListResponse?
            if (response.isSuccessful && body != null && body.isSuccess) {
                AlbumArtistResult.ArtistList(
                    items = body.data,
                    totalPageCount = body.totalPages,
                    totalCount = body.itemCount
                )
            } else {
                AlbumArtistResult.Failure(Exception("Failed to fetch artists: ${response.code()}"))
            }
        } catch (e: Exception) {
            AlbumArtistResult.Failure(e)
        }
    }
}

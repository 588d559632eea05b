/*
 * Loads VOD content for an index, kind and mode through the repository's api and maps each item to
 * a CVTPack.
 */
package app.core

class ServerListFetcher(
    private val service: ContentRepository,
) {
    suspend fun fetchItems(index: Int, kind: Byte, mode: Byte): List<CVTPack> {
        return try {
            // The first query parameter keeps its default value
            val resp = service.api.getVodContent(index = index, kind = kind, mode = mode)
            if (resp.isSuccessful) {
                // A non-2xx status, a null body, a null dataList or any thrown exception all give
                // an empty list.
                resp.body()?.dataList?.map { it.toCVTPack() } ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}

package app.core

/**
 * Reruns the episode metadata load with the arguments captured here.
 */
public class RetryLoadCoroutine(
    public val itemId: Int,
    public val sourceUrl: String,
    public val pageNumber: Int,
    public val searchQuery: String,
    public val sortOrder: String,
) : suspend (VodRepository) -> Unit {
    override suspend fun invoke(repository: VodRepository) {
        // The trailing Long parameter keeps its default value.
        repository.updateEpisodeMetadata(itemId, sourceUrl, pageNumber, searchQuery, sortOrder, System.currentTimeMillis())
    }
}

package app.core

/**
 * Reruns the episode metadata update with the arguments captured here.
 */
public class RetryLoadCoroutine(
    public val vodId: Int,
    public val remarks: String,
    public val episodeCount: Int,
    public val episodeSignature: String,
    public val latestEpisodeName: String,
) : suspend (VodRepository) -> Unit {
    override suspend fun invoke(repository: VodRepository) {
        // The trailing Long parameter keeps its default value.
        repository.updateEpisodeMetadata(vodId, remarks, episodeCount, episodeSignature, latestEpisodeName, System.currentTimeMillis())
    }
}

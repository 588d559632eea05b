package app.core

import kotlinx.coroutines.CancellationException

/**
 * The channel with its sources: the user's access token, then a channel token, then the channel. The first
 * step that fails ends the load with its failure; cancellation is passed on.
 */
suspend fun loadChannel(
    repository: LiveTVRepository,
    tokenManager: TokenSyncRepository,
    channelId: String,
): Result<ChannelInfo> {
    return try {
        val accessToken = tokenManager.startSync()
        // An empty token is rejected like a missing one, so no request goes out without a user.
        if (accessToken == null || accessToken.isEmpty()) {
            Result.failure(IllegalStateException("Access token not found. Please login again."))
        } else {
            val channelToken = repository.requestChannelToken(accessToken, channelId)
                .getOrElse { return Result.failure(it) }
            repository.getChannel(channelToken, channelId)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * The channel's sources (AddChannelSourceAction), loaded by [loadChannel]; any failure yields an empty
 * list, as loadSources in ApiCalls.kt does.
 */
suspend fun getChannelSources(
    repository: LiveTVRepository,
    tokenManager: TokenSyncRepository,
    channelId: String,
): List<ChannelSource2> = loadChannel(repository, tokenManager, channelId).getOrNull()?.sources ?: emptyList()

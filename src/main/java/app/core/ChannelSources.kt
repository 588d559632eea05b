package app.core

import kotlinx.coroutines.CancellationException

/**
 * The channel's sources (AddChannelSourceAction): the user's access token, then a channel token,
 * then the channel. The first step that fails returns an empty list without calling the later
 * ones; any failure yields an empty list, as loadSources in ApiCalls.kt does.
 */
suspend fun getChannelSources(
    repository: LiveTVRepository,
    tokenManager: TokenSyncRepository,
    channelId: String,
): List<ChannelSource2> {
    try {
        val accessToken = tokenManager.startSync()
        // An empty token is rejected like a missing one, so no request goes out without a user.
        if (accessToken == null || accessToken.isEmpty()) return emptyList()
        val channelToken = repository.requestChannelToken(accessToken, channelId).getOrNull() ?: return emptyList()
        return repository.getChannel(channelToken, channelId).getOrNull()?.sources ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return emptyList()
    }
}

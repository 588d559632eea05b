package app.core

import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Live TV data source on the main Retrofit's [LiveTVApi]; GeoLocationViewModel holds it.
 */
class LiveTVRepository(
    @JvmField val api: LiveTVApi
) {

    /**
     * A playback token for the channel, asked with the user's access token. Fails when the server
     * answers with an error or without a token.
     */
    suspend fun requestChannelToken(accessToken: String, channelId: String): Result<String> {
        return try {
            val response = api.requestChannelToken("Bearer $accessToken", ChannelTokenRequest(channelId))
            val channelToken = response.body()?.channelToken
            if (!response.isSuccessful) {
                Result.failure(IOException("Failed to get channel token: " + response.message()))
            } else if (channelToken == null || channelToken.isEmpty()) {
                Result.failure(IOException("Failed to get channel token: Invalid response"))
            } else {
                Result.success(channelToken)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The channel with its sources, asked with the channel token from [requestChannelToken].
     */
    suspend fun getChannel(channelToken: String, channelId: String): Result<ChannelInfo> {
        return try {
            val response = api.getChannelSources("Bearer $channelToken", channelId)
            val channel = response.body()?.channel
            if (!response.isSuccessful) {
                Result.failure(IOException("Failed to load channel sources: " + response.message()))
            } else if (channel == null) {
                Result.failure(IOException("Failed to load channel sources: Invalid response"))
            } else {
                Result.success(channel)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

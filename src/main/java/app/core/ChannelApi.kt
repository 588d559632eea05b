package app.core

import retrofit2.Response

/** Channel endpoints (SuspendLambdaImpl kind 12 reads the full list). */
interface ChannelApi {
    suspend fun getChannels(): Response<ChannelListResponse>
}

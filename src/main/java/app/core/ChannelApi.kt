package app.core

import retrofit2.Response

/** Channel endpoints (SuspendLambdaImpl kind 12 reads the full list). */
interface ChannelApi {
    suspend fun getChannels(): Response<ChannelListResponse>

    /** One page of channels matching the query; a null query lists without a search (fetchChannels in ApiCalls.kt). */
    suspend fun searchChannels(query: String?, page: Int): Response<ChannelListResponse>
}

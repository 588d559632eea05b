package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Live TV playback endpoints (main Retrofit), called through LiveTVRepository: a channel token,
 * then the channel with its sources (the same two steps as RadioApi). No interface of the first
 * commit names these two paths; cvk/45 and cvk/46 follow cvk/1-44, and the stand-in backend
 * serves them.
 */
interface LiveTVApi {

    @POST("cvk/45")
    suspend fun requestChannelToken(
        @Header("Authorization") authorization: String,
        @Body request: ChannelTokenRequest
    ): Response<ChannelTokenResponse>

    @GET("cvk/46")
    suspend fun getChannelSources(
        @Header("Authorization") authorization: String,
        @Query("channel_id") channelId: String
    ): Response<ChannelSourceResponse>
}

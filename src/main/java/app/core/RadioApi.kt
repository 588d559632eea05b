package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Radio playback endpoints (main Retrofit): a station token, then the station's sources.
 */
interface RadioApi {

    @POST("cvk/39")
    suspend fun requestRadioToken(
        @Header("Authorization") authorization: String,
        @Body request: RadioTokenRequest
    ): Response<RadioTokenResponse>

    @GET("cvk/40")
    suspend fun getRadioSources(
        @Header("Authorization") authorization: String,
        @Query("station_id") stationId: String
    ): Response<RadioSourceResponse>
}

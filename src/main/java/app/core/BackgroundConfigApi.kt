package app.core

import retrofit2.Response
import retrofit2.http.GET

/**
 * Background and logo configuration (background-config Retrofit on the main client).
 */
interface BackgroundConfigApi {

    @GET("cvk/42")
    suspend fun fetchConfig(): Response<BackgroundConfigResponse>
}

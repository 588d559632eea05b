package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Reports the installed app version of the signed-in user (main Retrofit).
 */
interface UserVersionApi {

    @POST("cvk/41")
    suspend fun postUserVersion(
        @Header("Authorization") authorization: String,
        @Body request: UserVersionRequest
    ): Response<UserVersionResponse>
}

package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * User-status report endpoint (main Retrofit), called by IpAddressProvider. The path is cvk/18: the
 * one number of cvk/1-44 that no other interface names.
 */
interface ReportApi {
    @POST("cvk/18")
    suspend fun reportUserStatus(
        @Header("Authorization") authorization: String,
        @Body request: UserStatusRequest
    ): Response<Unit>
}

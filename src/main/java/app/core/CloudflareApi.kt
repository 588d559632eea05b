package app.core

import retrofit2.Response
import retrofit2.http.GET

/**
 * Connection info lookups; NetworkModule builds three of these (IPv4, IPv6 and meta), each on its
 * own Retrofit and client.
 */
interface CloudflareApi {

    @GET("cvk/43")
    suspend fun fetchInfo(): Response<CloudflareInfo>

    @GET("cvk/44")
    suspend fun fetchBackupInfo(): Response<CloudflareInfo>
}

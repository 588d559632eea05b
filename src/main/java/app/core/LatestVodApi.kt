package app.core

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * VOD catalogue endpoints: categories, lists, detail and search (LatestVod Retrofit on the VOD
 * client).
 */
interface LatestVodApi {

    @GET("cvk/28")
    suspend fun getVodDetail(@Query("id") vodId: Int): Response<LatestVodDetailResponse>

    @GET("cvk/29")
    suspend fun getVodCategories(@Query("type_id") typeId: Int): Response<LatestVodTypesResponse>

    @GET("cvk/37")
    suspend fun getVodList(@Query("type_id") typeId: Int): Response<LatestVodResponse>

    @GET("cvk/37")
    suspend fun getVodListByMainCategory(
        @Query("type_id") typeId: Int,
        @Query("category_index") categoryIndex: Int,
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String,
        @Query("sort_order") sortOrder: String,
        @Query("keyword") keyword: String
    ): Response<LatestVodResponse>

    @GET("cvk/37")
    suspend fun getVodListBySubCategory(
        @Query("type_id") typeId: Int,
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String,
        @Query("sort_order") sortOrder: String,
        @Query("keyword") keyword: String
    ): Response<LatestVodResponse>

    @GET("cvk/38")
    suspend fun searchVod(
        @Query("keyword") query: String,
        @Query("page") page: Int,
        @Query("platform") platform: Int? = null
    ): Response<LatestVodResponse>
}

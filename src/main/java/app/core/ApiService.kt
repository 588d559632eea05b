package app.core

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the main API (main Retrofit, base URL from BaseUrlProvider). Paths are
 * opaque: PathRewriteInterceptor stands between them and the server.
 */
interface ApiService {

    // ============ Live TV ============

    @GET("cvk/1")
    suspend fun getCategories(): Response<CategoriesResponse>

    @GET("cvk/2")
    suspend fun getChannels(@Query("page") page: Int = 1): Response<ChannelsResponse>

    /**
     * Same path as getChannels; the category and the bearer token narrow the list.
     */
    @GET("cvk/2")
    suspend fun getChannelsWithToken(
        @Header("Authorization") token: String,
        @Query("category_id") categoryId: String,
        @Query("page") pageId: Int = 1
    ): Response<ChannelsResponse>

    @GET("cvk/2")
    suspend fun searchChannels(@Query("search") query: String): Response<ChannelsResponse>

    // ============ Radio ============

    @GET("cvk/3")
    suspend fun getRadioCategories(): Response<RadioCategoriesResponse>

    @GET("cvk/11")
    suspend fun getRadioStations(
        @Query("category_id") categoryId: Int? = null,
        @Query("search") search: String? = null
    ): Response<RadioStationsResponse>

    @GET("cvk/11")
    suspend fun searchRadio(
        @Query("search") query: String,
        @Query("category_id") categoryId: Int?
    ): Response<RadioStationsResponse>

    @GET("cvk/11")
    suspend fun searchStations(@Query("search") query: String, @Query("page") page: Int): Response<RadioStationsResponse>

    /** One page of the station list (RadioPlaybackCoroutine.fetchRadioPage). */
    @GET("cvk/11")
    suspend fun fetchStations(@Query("page") page: Int, @Query("limit") limit: Int): Response<RadioStationsResponse>

    /** One page of a category's stations (ContentHolder.loadStations, pages after the first). */
    @GET("cvk/11")
    suspend fun getRadioStationsPage(@Query("category_id") categoryId: Int, @Query("page") page: Int): Response<RadioStationsResponse>

    @GET("cvk/11")
    suspend fun getStations(): Response<RadioStationsResponse>

    @GET("cvk/11")
    suspend fun getRadioCollection(): Response<RadioStationsResponse>

    @GET("cvk/12")
    suspend fun getRandomRadiosHomeScreen(): Response<RadioStationsResponse>

    @GET("cvk/13")
    suspend fun getRadioStationDetail(@Query("key") key: String): Response<MusicDetailResponse>

    // ============ Account ============

    /**
     * CredentialAuthenticator's sign-in: the API base's "login", which AuthInterceptor sends without a
     * token and TokenAuthenticator never retries.
     */
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("cvk/14")
    suspend fun fetchStatus(): Response<JsonObject>

    @GET("cvk/15")
    suspend fun getAccountInfo(): Response<JsonObject>

    @GET("cvk/16")
    suspend fun getHome(
        @Query("section") section: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): Response<JsonObject>

    // ============ Music ============

    @GET("cvk/21")
    suspend fun getAlbumSongs(@Query("id") albumId: String): Response<PlaylistResponse>

    @GET("cvk/22")
    suspend fun getAlbums(): Response<AlbumDetailResponse>

    @GET("cvk/22")
    suspend fun getAlbum(@Query("id") albumId: String): Response<AlbumDetailResponse>

    @GET("cvk/23")
    suspend fun getArtists(): Response<ArtistsListResponse>

    @GET("cvk/23")
    suspend fun getArtistInfo(@Query("id") artistId: String): Response<ArtistsListResponse>

    /**
     * Returns the list itself, not the Response.
     */
    @GET("cvk/23")
    suspend fun searchArtists(@Query("search") query: String, @Query("page") page: Int): List<ArtistSummary>

    @GET("cvk/24")
    suspend fun getArtistSongs(@Query("id") artistId: String): Response<ArtistDetailResponse>

    @GET("cvk/24")
    suspend fun getArtist(@Query("id") artistId: String): Response<ArtistDetailResponse>

    @GET("cvk/24")
    suspend fun getArtistByName(@Query("name") name: String): Response<ArtistDetailResponse>

    @GET("cvk/25")
    suspend fun getRandomSongs(): Response<PlaylistResponse>

    @GET("cvk/25")
    suspend fun getSongsCollection(@Query("type") type: String): Response<PlaylistResponse>

    @GET("cvk/27")
    suspend fun getMusic(@Query("search") query: String): Response<PlaylistResponse>
}

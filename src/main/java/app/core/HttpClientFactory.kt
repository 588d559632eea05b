package app.core

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * One shared OkHttpClient for the plain (non-API) downloads and translation calls. Callers that
 * need other timeouts derive their own client with newBuilder(), which shares the pool.
 */
object HttpClientFactory {
    @JvmField
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Volatile
    private var client: OkHttpClient? = null

    @JvmStatic
    fun create(context: Context): OkHttpClient = getClient(context)

    @JvmStatic
    fun getClient(context: Context): OkHttpClient {
        client?.let { return it }
        return synchronized(this) {
            client ?: OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build()
                .also { client = it }
        }
    }
}

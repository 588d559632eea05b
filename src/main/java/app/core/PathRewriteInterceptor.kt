package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stands between the opaque Retrofit paths (cvk/N) and the server. The table that maps them to
 * the server's own paths belongs to the hidden config and is not reproduced: requests go on with
 * their cvk/N path unchanged.
 */
class PathRewriteInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}

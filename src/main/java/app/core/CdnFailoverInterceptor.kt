package app.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the base URL that BaseUrlProvider currently holds (primary or fallback,
 * as its health check chose), keeping the request's path and query. A Retrofit keeps the base URL
 * it was built with, so this is how a later switch reaches requests already wired up.
 */
class CdnFailoverInterceptor(
    private val baseUrlProvider: BaseUrlProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A base URL that does not parse leaves the request as it is.
        val base = runCatching { baseUrlProvider.getBaseUrl() }.getOrNull()?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url
        if (url.scheme == base.scheme && url.host == base.host && url.port == base.port) {
            return chain.proceed(request)
        }
        val rewritten = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().url(rewritten).build())
    }
}

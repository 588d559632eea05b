package app.core

import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp Authenticator that automatically refreshes expired tokens
 *
 * When a 401 Unauthorized response is received, this authenticator:
 * 1. Requests a new access token from the token store
 * 2. Retries the original request with the new token
 *
 * If no new token is obtained, the original 401 response is returned.
 */
class TokenAuthenticator(
    val tokenStore: TokenSyncRepository
) : Authenticator {

    companion object {
        /**
         * This executor is shared by all instances, so every refresh runs on this one thread.
         */
        val dispatcher = Executors.newSingleThreadExecutor(NamedThreadFactory(9.toByte())).asCoroutineDispatcher()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val path = request.url.encodedPath

        // Don't retry if this is already a login/refresh request
        if (path.endsWith("/login")) {
            return null
        }

        // Don't retry if we've already tried refreshing (prevent infinite loop)
        val requestCount = generateSequence(response.priorResponse) { it.priorResponse }.count() + 1
        if (requestCount >= 2) {
            return null
        }

        // This is null when the request had no Authorization header.
        val currentToken = request.header("Authorization")?.removePrefix("Bearer ")

        // authenticate is synchronous, so the calling OkHttp thread blocks until the refresh
        // finishes.
        val newTokenResult = runBlocking(dispatcher) {
            return@runBlocking refreshToken(currentToken)
        }

        // Retry with new token if refresh succeeded
        return newTokenResult?.let { newToken ->
            request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        }
    }

    suspend fun refreshToken(currentToken: String?): String? {
        return when (val tokenResult = tokenStore.pullToken()) {
            is TokenState.Renewed -> tokenResult.token

            is TokenState.Authenticated -> {
                // A refresh that returns the token that just failed counts as no token, so no
                // retry is made with it.
                tokenStore.refresh()?.takeIf { it != currentToken }
            }

            TokenState.SignedOut, TokenState.SessionExpired -> {
                // The tokens are cleared and null is returned, so the 401 stands.
                withContext(Dispatchers.IO) {
                    tokenStore.clearTokens()
                }
                null
            }
        }
    }
}

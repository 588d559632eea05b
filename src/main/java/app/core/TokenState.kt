package app.core

/**
 * What [TokenSyncRepository.pullToken] found for the signed-in user.
 *
 * [Authenticated] and [Renewed] carry the usable access token; [Renewed] means the stored token
 * differs from the one read before. [SignedOut]: no token is stored. [SessionExpired]: the stored
 * token has passed its expiry.
 */
sealed class TokenState {

    data class Authenticated(val token: String) : TokenState()

    data class Renewed(val token: String) : TokenState()

    object SignedOut : TokenState()

    object SessionExpired : TokenState()
}

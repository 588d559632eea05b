package app.core

/**
 * A sign-in that CredentialAuthenticator.authenticate accepted: [account] is the signed-in account,
 * [isRetry] marks a retried attempt (no credential is kept for saving then), and [token] is the
 * flag the kept credential carries (SavedCredential.flag).
 */
class AuthResult(
    @JvmField val account: LoginResponse?,
    @JvmField val isRetry: Boolean,
    @JvmField val token: Boolean
) : Tagged

package app.core

import android.content.Context
import cv.tvplus.R
import cv.tvplus.`CVTVApplication_HiltComponents$SingletonC`
import cv.tvplus.session.CredentialAuthenticator
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Password step of the car sign-in (CategoryScreen in AUTH mode, after SignInScreen took the
 * username). It signs in through the app's authenticator (the singleton component's
 * credentialAuthenticator(), taken on first use), as FetchItemBlock block 20 does: a refusal or
 * an unreachable server leaves [errorMessage] for the screen, which keeps asking for the password.
 */
class AuthManager(@JvmField val contextProvider: () -> Context) {

    val authenticator: Lazy<CredentialAuthenticator> = lazy {
        EntryPointAccessors.fromApplication(
            contextProvider().applicationContext, `CVTVApplication_HiltComponents$SingletonC`::class.java
        ).credentialAuthenticator()
    }

    /** Why the last sign-in failed; null after a sign-in that succeeded. */
    @JvmField
    var errorMessage: String? = null

    fun authenticate(username: String, password: String): Boolean {
        val result = runCatching {
            runBlocking(Dispatchers.IO) { authenticator.value.authenticate(username, password, true) }
        }
        errorMessage = when (val outcome = result.getOrNull()) {
            null -> contextProvider().getString(R.string.auto_signin_error_unexpected)
            is AuthResult -> null
            is ScanFailure -> outcome.message
            else -> "Server is currently unavailable. Please try again later."
        }
        return result.getOrNull() is AuthResult
    }
}

package app.core

import android.content.Context

/**
 * Password step of the car sign-in (CategoryScreen in AUTH mode, after SignInScreen took the
 * username). Neither CredentialAuthenticator nor any API interface of the app offers a sign-in
 * call (LoginViewModel.login ends the same way), so authenticate reports a failed sign-in: nothing
 * is sent or saved, and the screen keeps asking for the password.
 */
class AuthManager(@JvmField val contextProvider: () -> Context) {

    fun authenticate(password: String): Boolean = false
}

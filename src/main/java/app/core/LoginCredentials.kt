package app.core

/** A saved sign-in: the user name (the credential's id) and its password. */
data class LoginCredentials(
    val username: String,
    val password: String,
)

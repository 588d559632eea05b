package app.core

/**
 * Sign-in state of the car media service, as last checked against the token store.
 */
enum class AuthStatus {
    UNKNOWN,
    AUTHENTICATED,
    SIGNED_OUT,
    UNAVAILABLE
}

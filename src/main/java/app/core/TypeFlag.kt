package app.core

/**
 * Step of the sign-in screen: the method chooser or the credentials form (LoginScreen's `type`
 * state; DeferredAction kind 19 returns to the chooser).
 */
enum class TypeFlag {
    Chooser,
    Credentials,
}

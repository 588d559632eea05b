package app.core

/**
 * The app in the login report's device profile: its name and version code.
 */
data class ClientAppInfo(
    val name: String,
    val version: String
)

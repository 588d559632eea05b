package app.core

/**
 * Login kept for saving after a sign-in (LoginUiState.credentialToSave). [flag]: LoginSession first
 * asks with the app's own prompt (InlinePlayerFragment) before offering it to the system store.
 */
data class SavedCredential(
    val username: String,
    val password: String,
    val flag: Boolean
)

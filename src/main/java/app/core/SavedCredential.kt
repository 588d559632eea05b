package app.core

/**
 * Login kept for saving after a sign-in (LoginUiState.credentialToSave).
 */
data class SavedCredential(
    val username: String,
    val password: String
)

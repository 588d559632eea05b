package app.core

import android.content.Context
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager

/**
 * Offers the signed-in login to the system credential store (Credential Manager). The system
 * shows its own save prompt, so [context] should be an Activity; a refusal or failure throws.
 */
suspend fun saveCredential(context: Context, credential: SavedCredential) {
    CredentialManager.create(context).createCredential(
        context,
        CreatePasswordRequest(credential.username, credential.password)
    )
}

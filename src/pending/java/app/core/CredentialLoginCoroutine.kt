package app.core

import android.util.Log
import ads_mobile_sdk.pe2
import ads_mobile_sdk.ue2

class CredentialLoginCoroutine {

    suspend fun loginWithCredentials(
        viewModel: LoginViewModel,
        username: String,
        password: String,
        rememberMe: Boolean
    ) {
        viewModel.updateUiState(errorMessage = null, isLoading = true)

        val result = viewModel.authenticator.login(username, password, isRetry = true)

        when (result) {
            is AuthResult -> {
                val current = viewModel.uiState.value
                // A credential is kept for saving only when rememberMe is set and the result is
                // not a retry; otherwise null.
                val credentialData = if (rememberMe && !result.isRetry) {
                    SavedCredential(username, password, result.token)
                } else {
                    null
                }
                // A successful login resets failedCredentialAttempts to 0.
                viewModel.uiState.value = current.copy(
                    isLoading = false,
                    isSuccess = true,
                    errorMessage = null,
                    authStatus = AuthStatus.AUTHENTICATED,
                    idKey = "cheers_id",
                    failedCredentialAttempts = 0,
                    account = result.account,
                    credentialToSave = credentialData
                )
            }
            is ScanFailure -> {
                viewModel.updateUiState(
                    errorMessage = result.message,
                    detail = result.detail,
                    isLoading = false
                )
                // Only bad credentials raise the counter; other failures leave it unchanged.
                if (result.badCredentials) {
                    // Re-read state after updateUiState so the error message and detail set above
                    // are kept in the copy.
                    val current = viewModel.uiState.value
                    viewModel.uiState.value = current.copy(
                        failedCredentialAttempts = current.failedCredentialAttempts + 1
                    )
                }
            }
            is ServerDownResult -> {
                viewModel.updateUiState(
                    errorMessage = "Server is currently unavailable. Please try again later.",
                    isLoading = false
                )
            }
        }
    }

    suspend fun pendingClientCheck(clientState: ChromeClientState, rememberMe: Boolean, arg1: pe2, arg2: ue2) {
        // Returns early, skipping pe2.b, when rememberMe is off and a pending value exists.
        if (!rememberMe && clientState.pending != null) {
            return
        }
        pe2.b(arg1, arg2)
    }

    suspend fun saveCredentials(
        source: TokenSyncRepository,
        username: String,
        password: String,
        rememberMe: Boolean
    ): Int {
        source.settingsStore.saveCredentials(username, password, rememberMe)
        // Returns the int from Log.d.
        return Log.d("TokenManager", "Login credentials saved successfully")
    }
}

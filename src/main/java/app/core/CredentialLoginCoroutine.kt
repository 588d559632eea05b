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

        val result = viewModel.credentialAuthenticator.authenticate(username, password, isRetry = true)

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
                // A remembered login is written to the secure settings (the saved login the login
                // route signs in with at the next start).
                if (credentialData != null) saveCredentials(viewModel.tokenManager, username, password, rememberMe)
                // A successful login resets failedCredentialAttempts to 0. Mask 8 + 16 + 32 keeps
                // errorDevices, savedUsername and savedPassword.
                viewModel._uiState.value = LoginUiState.copy(
                    current, false, true, null, null, null, null, "cheers_id", 0, result.account,
                    credentialData, 56
                )
            }
            is ScanFailure -> {
                // Mask 1023 - (1 + 4 + 8): only isLoading, errorMessage and errorDevices change.
                viewModel._uiState.value = LoginUiState.copy(
                    viewModel._uiState.value, false, false, result.message, result.devices, null, null,
                    null, 0, null, null, 1010
                )
                // Only bad credentials raise the counter; other failures leave it unchanged.
                if (result.badCredentials) {
                    // Re-read state after the write above so the error message and detail set there
                    // are kept in the copy. Mask 1023 - 128: only failedCredentialAttempts changes.
                    val current = viewModel._uiState.value
                    viewModel._uiState.value = LoginUiState.copy(
                        current, false, false, null, null, null, null, null,
                        current.failedCredentialAttempts + 1, null, null, 895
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

    suspend fun pendingClientCheck(clientState: ValueHolder, rememberMe: Boolean, arg1: pe2, arg2: ue2) {
        // Returns early, skipping pe2.b, when rememberMe is off and a pending value exists.
        if (!rememberMe && clientState.value != null) {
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
        source.settingsStore.setSavedCredentials(username, password, rememberMe)
        // Returns the int from Log.d.
        return Log.d("TokenManager", "Login credentials saved successfully")
    }
}

package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.session.CredentialAuthenticator
import cv.tvplus.session.LastUserStore
import cv.tvplus.session.SessionCleaner
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the login route. SessionCleaner is passed as a Lazy, so creating a login view
 * model does not build it or the repositories it holds.
 */
class LoginViewModel(
    @JvmField val secureStorage: SettingsStore,
    @JvmField val tokenManager: TokenSyncRepository,
    @JvmField val credentialAuthenticator: CredentialAuthenticator,
    @JvmField val lastUserStore: LastUserStore,
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val sessionCleaner: Lazy<SessionCleaner>
) : ViewModel() {

    // Starts loading (flags 1) until the stored session and saved login have been read.
    @JvmField
    val _uiState = MutableStateFlow(LoginUiState(1))

    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { loadSavedLogin() }
    }

    /**
     * A stored access token means a signed-in user. The saved username and password are the ones
     * SettingsStore.setSavedCredentials wrote; a failed read leaves them null.
     */
    suspend fun loadSavedLogin() {
        val token = runCatching { tokenManager.startSync() }.getOrNull()
        val username = runCatching {
            withContext(Dispatchers.IO) { secureStorage.getSecureString("saved_email") }
        }.getOrNull()
        val password = runCatching {
            withContext(Dispatchers.IO) { secureStorage.getSecureString("saved_password") }
        }.getOrNull()
        val current = _uiState.value
        // Mask 1023 - (1 + 2 + 16 + 32): isLoading, isLoggedIn, savedUsername and savedPassword
        // are replaced, everything else is kept.
        _uiState.value = LoginUiState.copy(
            current, false, token != null, null, null, username, password, null, 0, null, null, 972
        )
    }

    fun setLoading(loading: Boolean) {
        _uiState.value = LoginUiState.copy(
            _uiState.value, loading, false, null, null, null, null, null, 0, null, null, 1022
        )
    }

    fun updateUiState(errorMessage: String?, isLoading: Boolean) {
        // Mask 1023 - (1 + 4): only isLoading and errorMessage change.
        _uiState.value = LoginUiState.copy(
            _uiState.value, isLoading, false, errorMessage, null, null, null, null, 0, null, null, 1018
        )
    }

    /**
     * The login button's sign-in and the saved login's at start: CredentialLoginCoroutine sends
     * the credentials through the authenticator and turns its answer into the login state.
     */
    fun login(username: String, password: String, rememberMe: Boolean = false) {
        viewModelScope.launch { CredentialLoginCoroutine().loginWithCredentials(this@LoginViewModel, username, password, rememberMe) }
    }
}

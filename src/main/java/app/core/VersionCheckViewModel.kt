package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.analytics.AnalyticsHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model behind the update dialog.
 */
class VersionCheckViewModel(
    @JvmField val versionCheckManager: UpdateChecker,
    @JvmField val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    @JvmField
    val _uiState = MutableStateFlow(VersionCheckUiState(false, null, false, null))

    val uiState: StateFlow<VersionCheckUiState> = _uiState.asStateFlow()

    /**
     * Fetches the latest version info and shows the update dialog when UpdateChecker finds the
     * installed version older. A failed fetch leaves no dialog and keeps the error message.
     */
    suspend fun loginStatus() {
        // Mask 12 keeps the dialog flag and the error; only isLoading changes.
        _uiState.value = VersionCheckUiState.copy(_uiState.value, true, null, 12)
        try {
            val response = versionCheckManager.cvkApi.fetchCvkData()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                _uiState.value = VersionCheckUiState(false, body, versionCheckManager.checkUpdate(body), null)
            } else {
                _uiState.value = VersionCheckUiState(false, null, false, "Version check failed: ${response.code()}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.value = VersionCheckUiState(false, null, false, e.message)
        }
    }
}

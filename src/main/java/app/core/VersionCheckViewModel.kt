package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.analytics.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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
     * installed version older: the check's body is SuspendLambdaImpl kind 21 (with its analytics
     * event). A failed fetch leaves no dialog and keeps the error message.
     */
    suspend fun loginStatus() {
        coroutineScope { (SuspendLambdaImpl(this@VersionCheckViewModel, 21.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
}

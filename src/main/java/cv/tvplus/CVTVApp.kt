package cv.tvplus

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.AppForegroundTracker
import app.core.CVTVNavigation
import app.core.CdnConfigRepository
import app.core.CurrentNoticeDialog
import app.core.DeferredAction
import app.core.IpAddressProvider
import app.core.ItemCallback
import app.core.LoginViewModel
import app.core.PlaylistCache
import app.core.PushNotificationDialog
import app.core.StreamRepository
import app.core.TokenSyncRepository
import app.core.UpdateDialog
import app.core.VersionCheckUiState
import app.core.VersionCheckViewModel
import core.LocalAnalyticsHelper
import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.utils.UserVersionManager

/**
 * Root composable set by MainActivity. Each pending target (VOD, song, live event) goes to the
 * navigation, which opens it once logged in and then calls the matching clear callback; a pending
 * push shows in its dialog until dismissed.
 */
@Composable
fun CVTVApp(
    tokenManager: TokenSyncRepository,
    startupRequestManager: StreamRepository,
    userVersionManager: UserVersionManager,
    appLifecycleManager: AppForegroundTracker,
    cloudflareInfoManager: PlaylistCache,
    userStatusManager: IpAddressProvider,
    radioPlaybackManager: RadioPlaybackManager,
    cdnNodesConfigManager: CdnConfigRepository,
    pendingVodId: Int?,
    pendingSongId: Long?,
    pendingEventId: String?,
    pendingPushNotification: ItemCallback?,
    onPendingVodCleared: () -> Unit,
    onPendingSongCleared: () -> Unit,
    onPendingEventCleared: () -> Unit,
    onPendingPushCleared: () -> Unit
) {
    val navController = rememberNavController()
    val loginViewModel: LoginViewModel = hiltViewModel()
    val adViewModel: AdViewModel = hiltViewModel()
    val versionCheckViewModel: VersionCheckViewModel = hiltViewModel()
    // Provided by MainActivity around this call.
    val analyticsHelper = LocalAnalyticsHelper.current
    // The network probe: its local proxy scan and the toasts of its link-state changes.
    NetworkProbeEffects(hiltViewModel())

    // The TV material theme defaults to a dark colour scheme; material3's is the stand-in here.
    MaterialTheme(colorScheme = darkColorScheme()) {
        // Back on a root route (main, login, welcome: the navigation has nothing to pop) asks before
        // leaving the app (DeferredAction kind 20); registered before the navigation's own handlers.
        val showExitDialog = remember { mutableStateOf<Boolean?>(false) }
        BackHandler(onBack = remember(navController) { DeferredAction(navController, showExitDialog, 20.toByte()) } as () -> Unit)
        if (showExitDialog.value == true) {
            val activity = LocalContext.current as Activity
            ExitConfirmationDialog(onExit = { activity.finish() }, onDismiss = { showExitDialog.value = false })
        }
        // The version check at start (PreloadBlock's step) shows the update dialog when it finds a
        // newer release; dismissing it clears the flag (VersionCheckUiState.copy keeps the rest).
        LaunchedEffect(versionCheckViewModel) { versionCheckViewModel.loginStatus() }
        val versionState = versionCheckViewModel.uiState.collectAsState().value
        if (versionState.showUpdateDialog && versionState.updateInfo != null) {
            val close = { versionCheckViewModel._uiState.value = VersionCheckUiState.copy(versionCheckViewModel._uiState.value, false, null, 9) }
            UpdateDialog(versionState.updateInfo, close, close)
        }
        CVTVNavigation(
            navController,
            loginViewModel,
            adViewModel,
            userStatusManager,
            analyticsHelper,
            pendingVodId,
            pendingSongId,
            pendingEventId,
            onPendingVodCleared,
            onPendingSongCleared,
            onPendingEventCleared
        )
        // The push that opened the app shows over the navigation until it is dismissed.
        pendingPushNotification?.let { PushNotificationDialog(it, onPendingPushCleared) }
        // The backend's current notice shows over the navigation until it is dismissed.
        CurrentNoticeDialog(hiltViewModel())
        // Without internet at start, or when the connection is lost, the no-internet dialog shows.
        NoInternetDialog(hiltViewModel())
        // Back after more than three hours in the background, the app asks for a restart.
        if (appLifecycleManager.timeoutState.collectAsState().value) AppRestartDialog(appLifecycleManager)
    }
}

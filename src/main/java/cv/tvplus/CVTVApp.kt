package cv.tvplus

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.AppForegroundTracker
import app.core.CVTVNavigation
import app.core.CdnConfigRepository
import app.core.IpAddressProvider
import app.core.ItemCallback
import app.core.LoginViewModel
import app.core.PlaylistCache
import app.core.StreamRepository
import app.core.TokenSyncRepository
import core.LocalAnalyticsHelper
import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.utils.UserVersionManager

/**
 * Root composable set by MainActivity. Each pending target (VOD, song, live event) goes to the
 * navigation, which opens it once logged in and then calls the matching clear callback.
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
    // Provided by MainActivity around this call.
    val analyticsHelper = LocalAnalyticsHelper.current
    // The network probe: its local proxy scan and the toasts of its link-state changes.
    NetworkProbeEffects(hiltViewModel())

    // The TV material theme defaults to a dark colour scheme; material3's is the stand-in here.
    MaterialTheme(colorScheme = darkColorScheme()) {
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
    }
}

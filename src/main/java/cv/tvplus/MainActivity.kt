package cv.tvplus

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.tv.material3.Surface
import androidx.window.layout.WindowMetricsCalculator
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.InitializationConfiguration
import com.unity3d.ads.UnityAds
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.utils.UserVersionManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.core.AppForegroundTracker
import app.core.CdnConfigRepository
import app.core.DeviceType
import app.core.IpAddressProvider
import app.core.ItemCallback
import app.core.PlaylistCache
import app.core.SignatureVerifier2
import app.core.StreamRepository
import app.core.TamperDetector
import app.core.TokenSyncRepository
import core.ActivityWindowSize
import core.LocalAnalyticsHelper

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var tokenManager: TokenSyncRepository

    @Inject
    lateinit var startupRequestManager: StreamRepository

    @Inject
    lateinit var userVersionManager: UserVersionManager
    
    @Inject
    lateinit var appLifecycleManager: AppForegroundTracker
    
    @Inject
    lateinit var cloudflareInfoManager: PlaylistCache
    
    @Inject
    lateinit var userStatusManager: IpAddressProvider
    
    @Inject
    lateinit var radioPlaybackManager: RadioPlaybackManager
    
    @Inject
    lateinit var cdnNodesConfigManager: CdnConfigRepository
    
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    
    /**
     * These are Compose state so that setting them from an intent handler recomposes CVTVApp. Each
     * one stays set until CVTVApp calls its matching clear callback, so a pending target is
     * consumed once.
     */
    private var pendingVodId: Int? by mutableStateOf(null)
    private var pendingSongId: Long? by mutableStateOf(null)
    private var pendingEventId: String? by mutableStateOf(null)
    private var pendingPushNotification: ItemCallback? by mutableStateOf(null)
    /**
     * Plain field rather than Compose state, because only the intent handler reads it. It is saved
     * and restored so that a push whose notificationId was already handled is not shown again
     * after recreation.
     */
    private var lastShownPushId: String? = null
    
    private fun isTelevisionDevice(): Boolean {
        // The mask keeps only the type bits of uiMode, dropping the night-mode bits.
        val uiModeType = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true
        }
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    private fun ensureKeepScreenOn() {
        // Prevent screen timeout/sleep
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    
    private var savedOrientation: Int? = null
    private var wasInMultiWindowMode = false
    
    private fun isMobileDevice(): Boolean {
        // Only small and normal screen layouts count as phone screens, and never on leanback
        // devices.
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isPhoneScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || 
                       screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
        val isTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return isPhoneScreen && !isTV
    }
    
    private fun isMobileOrTablet(): Boolean {
        // Any device without leanback support is treated as mobile or tablet
        val isTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return !isTV
    }
    
    private fun isInDesktopWindowingMode(): Boolean {
        // Only on API 35 and later; older versions always report false. Example: maximum bounds
        // 2560x1600 and current bounds 1280x800 give true, as long as the activity is not in
        // multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val metricsCalculator = WindowMetricsCalculator.getOrCreate()
            val currentWindow = metricsCalculator.computeCurrentWindowMetrics(this)
            val maxWindow = metricsCalculator.computeMaximumWindowMetrics(this)
            // Desktop windowing mode detection - check if window is smaller than the maximum window
            return !isInMultiWindowMode && (
                currentWindow.bounds.width() < maxWindow.bounds.width() ||
                currentWindow.bounds.height() < maxWindow.bounds.height()
            )
        }
        return false
    }
    
    /**
     * Called again from onResume, on focus gain and when multi-window ends. Hidden bars and the
     * requested orientation can be reset by the system in the meantime.
     */
    private fun applyOrientationAndImmersiveSettings() {
        // Apply orientation lock only for mobile/tablet (not TV) and not in desktop windowing mode
        val isTV = !isMobileOrTablet()
        
        if (!isTV) {
            // Lock landscape for mobile/tablet, but not in desktop windowing mode or multi-window mode
            if (!isInDesktopWindowingMode() && !isInMultiWindowMode) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                // Allow orientation changes in desktop windowing mode or multi-window mode
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            
            // Draw behind the system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)
            
            // Set full immersive mode (no boundary, fullscreen)
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            // With this behavior a swipe shows the bars only for a moment before they hide again,
            // rather than leaving them visible.
            windowInsetsController.systemBarsBehavior = 
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        
        val windowSize = ActivityWindowSize.compute(this)
        val height = windowSize.height
        val width = windowSize.width
        width.toString()
        height.toString()
        val sizeClass = windowSize.sizeClass
        width.compareTo(height)
        sizeClass.toString()
    }

    /**
     * Creating a channel whose id already exists does not add a second channel, so repeated calls
     * in onCreate are harmless.
     */
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            "tv_recommendations",
            "TV Recommendations",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = "Notifications for Android TV home screen recommendations"
        // No launcher badge for these low-importance notifications.
        channel.setShowBadge(false)
        notificationManager?.createNotificationChannel(channel)
    }

    // The permission result is not handled here
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    // Set once the dialog has been launched by this activity instance, so a resume does not launch it again.
    private var notificationPermissionLaunched = false

    private fun requestNotificationPermission() {
        // Request POST_NOTIFICATIONS on Android 13+ for mobile/tablet only (not TV)
        if (!isMobileOrTablet()) return
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // Same value as Manifest.permission.POST_NOTIFICATIONS, which only exists as a runtime
            // permission from API 33.
            val perm = "android.permission.POST_NOTIFICATIONS"
            val granted = ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                // Only show dialog if user hasn't explicitly denied it before
                // Check if user has previously denied the permission
                val shouldShowRationale = shouldShowRequestPermissionRationale(perm)
                val hasRequestedBefore = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getBoolean("notification_permission_requested", false)
                
                // Requests only when the system says a rationale applies or the app has never
                // asked. After a permanent denial the rationale is false and the flag is true, so
                // the dialog is skipped.
                if (!notificationPermissionLaunched && (shouldShowRationale || !hasRequestedBefore)) {
                    // First time or user hasn't permanently denied - show the request
                    notificationPermissionLaunched = true
                    getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("notification_permission_requested", true)
                        .apply()
                    notificationPermissionLauncher.launch(perm)
                }
                // If user has permanently denied (shouldShowRationale == false and hasRequestedBefore == true),
                // don't show the dialog again
            }
            // Permission will be checked again in onResume()
        }
    }

    /**
     * Returns the device form factor.
     * Uses DeviceType helper.
     */
    private fun deviceFormFactor(): String {
        return DeviceType.getDeviceType(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Verify signature for app integrity - exit if verification fails
        val isSignatureValid = SignatureVerifier2.verify(this)
        if (!isSignatureValid) {
            // Wrapped so that a failure to show the toast cannot stop the exit below.
            try {
                Toast.makeText(this, "Nah... I catch you!", Toast.LENGTH_LONG).show()
            } catch (e: Throwable) {
            }
            finishAffinity()
            return
        }
        
        // Tamper detection
        TamperDetector.startMonitor(applicationContext, WeakReference(this))
        
        applyOrientationAndImmersiveSettings()
        
        // Keep the screen on
        ensureKeepScreenOn()
        
        // Initialize Unity Ads (skip for TV)
        initializeUnityAds()
        
        // Create notification channel for TV recommendations
        createNotificationChannel()

        // Handle deep link from TV recommendations
        if (savedInstanceState == null) handleTvRecommendationIntent(intent)

        // Restore push notification state from savedInstanceState
        if (savedInstanceState != null) {
            // After recreation the launch intent is not handled again, and the restored
            // lastShownPushId keeps a later intent with the same push from being shown a second
            // time.
            lastShownPushId = savedInstanceState.getString(STATE_LAST_SHOWN_PUSH_ID)
            pendingPushNotification = ItemCallback.FACTORY.fromBundle(
                savedInstanceState.getBundle(STATE_PENDING_PUSH_NOTIFICATION)
            )
        }

        // Handle push notification clicks from FCM
        if (savedInstanceState == null) handleFCMNotificationIntent(intent)
        
        // Handle music player navigation intent
        if (savedInstanceState == null) handleMusicPlayerIntent(intent)

        // Ensure notification permission flow runs (Android 13+)
        requestNotificationPermission()
    
        // Hardware volume keys adjust the media stream even when nothing is playing at that
        // moment.
        volumeControlStream = AudioManager.STREAM_MUSIC

        // Set user property for device form factor
        val formFactor = deviceFormFactor()
        val analytics = analyticsHelper.analytics
        analytics.setUserProperty("device_form_factor", formFactor)
        
        // Get default layout params using shared utility
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        val decorView = window.decorView
        // Reuses a ComposeView that is already the first child of the content root, so that a
        // second root view is not stacked on top of it.
        val existingComposeView = (window.decorView.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)?.let { 
            it as? ComposeView 
        }
        
        if (existingComposeView != null) {
            // ComposeView already exists - detach from parent composition and update content
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent {
                composeRootContent(this)
            }
        } else {
            // No existing ComposeView - create programmatically
            val composeView = ComposeView(this)
            
            // Set parent to null BEFORE setContent
            composeView.setParentCompositionContext(null)
            
            composeView.setContent {
                composeRootContent(this)
            }
            
            // Register the view tree owners on decorView before setContentView if none are set
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            
            setContentView(composeView, layoutParams)
        }
        
    }
    
    override fun onResume() {
        super.onResume()
        
        // Ensure screen stays on when app becomes visible
        ensureKeepScreenOn()
        
        // Reapply orientation/immersive mode when app resumes
        applyOrientationAndImmersiveSettings()
        
        // Re-check notification permission when app resumes (e.g., user returns from settings)
        requestNotificationPermission()
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save push notification state to bundle
        outState.putString(STATE_LAST_SHOWN_PUSH_ID, lastShownPushId)
        
        // Save pending push notification if exists
        val currentPushNotification = pendingPushNotification
        // The pending push is written only when present. When it is absent, the restore reads a
        // missing bundle.
        if (currentPushNotification != null) {
            // Save PushNotificationContent as Bundle
            outState.putBundle(STATE_PENDING_PUSH_NOTIFICATION, currentPushNotification.toBundle())
        }
    }
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        
        val windowSize = ActivityWindowSize.compute(this)
        
        val width = windowSize.width
        val height = windowSize.height
        width.toString()
        height.toString()
        val sizeClass = windowSize.sizeClass
        isInDesktopWindowingMode()
        sizeClass.toString()
        
        // Enforce landscape-only for mobile/tablet: if user un-rotates, force back to landscape
        // Only enforce if not in multi-window mode or desktop windowing mode
        if (!isInMultiWindowMode && !isInDesktopWindowingMode()) {
            if (isMobileOrTablet()) {
                // Don't lock orientation if in multi-window mode (user might be resizing)
                if (!isInMultiWindowMode && !isInDesktopWindowingMode()) {
                    // Only enforce landscape if current orientation is not landscape
                    if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }
        }
    }
    
    /**
     * Saves the previous orientation and sets wasInMultiWindowMode, so that the landscape lock is
     * put back only after a real multi-window period. If multi-window ends while still in desktop
     * windowing, the flag stays true, and a later call re-locks once desktop windowing has ended
     * too.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        
        isInDesktopWindowingMode()
        
        // Handle orientation changes for mobile/tablet
        val isTV = !isMobileOrTablet()
        if (!isTV) {
            if (isInMultiWindowMode) {
                // Entering multi-window/desktop mode - allow orientation changes
                savedOrientation = requestedOrientation
                wasInMultiWindowMode = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else if (!isInDesktopWindowingMode() && wasInMultiWindowMode) {
                // Exiting multi-window mode back to fullscreen - re-enforce landscape lock
                applyOrientationAndImmersiveSettings()
                wasInMultiWindowMode = false
                savedOrientation = null
            }
        }
        
        val windowSize = ActivityWindowSize.compute(this)
        val width = windowSize.width
        val height = windowSize.height
        width.toString()
        height.toString()
    }
    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        
        // Reapply hide system bars when window gains focus
        if (hasFocus) {
            // Ensure screen stays on when app gains focus
            ensureKeepScreenOn()
            applyOrientationAndImmersiveSettings()
        }
    }
    
    private fun initializeUnityAds() {
        // Skip Unity Ads initialization for TV
        if (isTelevisionDevice()) {
            return
        }
        
        val gameId = "UNITY_GAME_ID"
        val testMode = false
        
        // Neither the success callback nor the failure callback acts on the result, so startup
        // goes on either way.
        UnityAds.initialize(
            InitializationConfiguration.Builder(gameId)
                .withTestMode(testMode)
                .build(),
            object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                }
                
                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError,
                    message: String
                ) {
                }
            }
        )
    }
    
    /**
     * Runs the same three handlers as onCreate, for launches that reach an activity that is
     * already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleTvRecommendationIntent(intent)
        handleFCMNotificationIntent(intent)
        handleMusicPlayerIntent(intent)
    }
    
    /**
     * Handle notification intents from FCM push notifications when app is opened from background/killed state.
     * Reports the opened notification to analytics, keeps the push content and handles navigation.
     */
    private fun handleFCMNotificationIntent(intent: Intent?) {
        if (intent == null) return
        
        val extras = intent.extras ?: return
        
        // Read all extras; the values are not used further
        for (key in extras.keySet()) {
            val stringValue = extras.getString(key)
            if (stringValue != null) {
                stringValue
            } else {
                val intValue = extras.getInt(key, Int.MIN_VALUE)
                if (intValue != Int.MIN_VALUE) {
                    intValue.toString()
                } else {
                    val boolValue = extras.getBoolean(key, false)
                    if (boolValue) {
                        continue
                    } else {
                        val longValue = extras.getLong(key, Long.MIN_VALUE)
                        if (longValue != Long.MIN_VALUE) {
                            longValue.toString()
                        } else {
                            val doubleValue = extras.getDouble(key, Double.MIN_VALUE)
                            if (doubleValue != Double.MIN_VALUE) {
                                doubleValue.toString()
                            }
                        }
                    }
                }
            }
        }
        
        // Extract FCM data for UI and analytics
        val contentId = extras.getString("content_id")
        val category = extras.getString("category")
        val type: String? = extras.getString("type")
        
        // Analytics: Track notification opened
        if (type != null || contentId != null || category != null) {
            // Examples: type "new_content" with content_id "42" gives "vod_detail", and without a
            // content_id it gives "home". An unknown type "x" gives "x", and a null type with only
            // category set gives "home".
            val deepLinkTarget = when(type) {
                "new_content" -> if (contentId != null) "vod_detail" else "home"
                "update" -> "update"
                "promotion" -> "promotion"
                else -> type ?: "home"
            }
            analyticsHelper.logEventWithParams(
                "push_notification_opened",
                Pair("notif_type", type),
                Pair("content_id", contentId),
                Pair("deep_link_target", deepLinkTarget)
            )
        }
        
        // Use FACTORY to extract push notification content
        val pushContent = ItemCallback.FACTORY.fromNotificationBundle(extras)
        if (pushContent != null) {
            // Handle each push notification id only once
            if (pushContent.notificationId != lastShownPushId) {
                lastShownPushId = pushContent.notificationId
                pendingPushNotification = pushContent
                pushContent.toString()
            } else {
                // Already handled for this notificationId
                pushContent.notificationId
            }
        }
        
        // Handle navigation based on type and content_id
        if (type != null) {
            when (type) {
                "new_content" -> {
                    // Navigate to VOD
                    if (contentId != null) {
                        // A non-numeric id, or one outside the Int range, leaves pendingVodId
                        // unchanged.
                        val vodId = contentId.toIntOrNull()
                        if (vodId != null) {
                            pendingVodId = vodId
                        }
                    }
                }
                "promotion" -> {
                    // No navigation for promotions
                }
            }
        }
    }
    
    /**
     * Handle music player navigation intent.
     */
    private fun handleMusicPlayerIntent(intent: Intent?) {
        if (intent == null) return
        
        val navigateToMusicPlayer = intent.getBooleanExtra("navigate_to_music_player", false)
        if (navigateToMusicPlayer) {
            // -1 is the "absent" marker, so a song id of -1 can never be passed on.
            val songId = intent.getLongExtra("song_id", -1L)
            if (songId != -1L) {
                // Store song ID for navigation
                pendingSongId = songId
            }
        }
    }
    
    private fun handleTvRecommendationIntent(intent: Intent?) {
        if (intent == null) return
        
        val action = intent.action
        val dataUri = intent.data?.toString()
        var recommendationSource = intent.getStringExtra("source")
        // -1 marks a missing vod_id, and only then is the URI consulted.
        var vodId = intent.getIntExtra("vod_id", -1)
        
        // Handle new notification-based recommendations
        if (vodId == -1 && intent.data != null) {
            val uri = intent.data!!
            uri.toString()
            if (uri.scheme == "cvtv" && uri.host == "recommendations") {
                val pathSegments = uri.pathSegments
                if (pathSegments.size >= 2 && pathSegments[0] == "vod") {
                    try {
                        vodId = pathSegments[1].toInt()
                        recommendationSource = "tv_recommendation"
                    } catch (e: NumberFormatException) {
                        pathSegments[1].toString()
                    }
                }
            }
        }
        
        // Handle recommendation deep link (accept both source types)
        if (recommendationSource == "tv_recommendation" || recommendationSource == "tv_preview_channel") {
            if (vodId != -1) {
                // Store VOD ID to navigate after app initialization
                pendingVodId = vodId
                pendingVodId
            }
        }
        
        // Music channel recommendations carry no extra data to store
        if (recommendationSource == "tv_music_channel") {
        }

        // Radio channel recommendations carry no extra data to store
        if (recommendationSource == "tv_radio_channel") {
        }

        // Handle live events channel recommendations
        if (recommendationSource == "tv_live_events_channel") {
            val eventId = intent.getStringExtra("event_id")
            // Null or blank event ids are ignored.
            if (eventId != null && !eventId.isBlank()) {
                // Store event ID to navigate after app initialization
                pendingEventId = eventId
            }
        }
    }

    
    @Composable
    private fun composeRootContent(activity: MainActivity) {
        // The root theme wrapper: no project composable of this shape exists; the TV theme's
        // stand-in is material3's MaterialTheme with the dark scheme, as in CVTVApp.
        androidx.compose.material3.MaterialTheme(colorScheme = androidx.compose.material3.darkColorScheme()) {
            composeFullScreenContent(activity)
        }
    }
    
    @Composable
    private fun composeFullScreenContent(activity: MainActivity) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RectangleShape
        ) {
            composeBoxContent(activity)
        }
    }
    
    @Composable
    private fun BoxScope.composeBoxContent(activity: MainActivity) {
        CompositionLocalProvider(
            LocalAnalyticsHelper provides activity.analyticsHelper
        ) {
            composeOverscrollContent(activity)
        }
    }
    
    @Composable
    private fun composeOverscrollContent(activity: MainActivity) {
        // remember queries the feature once per composition. The uiMode below is read again on
        // every recomposition.
        val hasLeanback = remember {
            activity.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)
        }
        val isTV = (activity.resources.configuration.uiMode and 
            android.content.res.Configuration.UI_MODE_TYPE_MASK) == 
            android.content.res.Configuration.UI_MODE_TYPE_TELEVISION ||
            hasLeanback
        
        // On TV a null factory turns off overscroll effects for everything below. Other devices
        // keep the factory they inherit.
        val overscrollFactory: androidx.compose.foundation.OverscrollFactory? = if (isTV) {
            null
        } else {
            LocalOverscrollFactory.current
        }
        CompositionLocalProvider(
            LocalOverscrollFactory provides overscrollFactory
        ) {
            composeAppContent(activity)
        }
    }
    
    @Composable
    private fun composeAppContent(activity: MainActivity) {
        // Each clear callback resets its pending value to null, and that recomposes with no
        // pending target.
        CVTVApp(
            tokenManager = activity.tokenManager,
            startupRequestManager = activity.startupRequestManager,
            userVersionManager = activity.userVersionManager,
            appLifecycleManager = activity.appLifecycleManager,
            cloudflareInfoManager = activity.cloudflareInfoManager,
            userStatusManager = activity.userStatusManager,
            radioPlaybackManager = activity.radioPlaybackManager,
            cdnNodesConfigManager = activity.cdnNodesConfigManager,
            pendingVodId = activity.pendingVodId,
            pendingSongId = activity.pendingSongId,
            pendingEventId = activity.pendingEventId,
            pendingPushNotification = activity.pendingPushNotification,
            onPendingVodCleared = { activity.pendingVodId = null },
            onPendingSongCleared = { activity.pendingSongId = null },
            onPendingEventCleared = { activity.pendingEventId = null },
            onPendingPushCleared = { activity.pendingPushNotification = null }
        )
    }
    
    private companion object {
        /**
         * Keys into the saved-state bundle. Changing one means a value saved under the old key is
         * not restored.
         */
        private const val STATE_LAST_SHOWN_PUSH_ID = "last_shown_push_id"
        private const val STATE_PENDING_PUSH_NOTIFICATION = "pending_push_notification"
    }
}

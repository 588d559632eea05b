package cv.tvplus

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import app.core.LoginViewModel
import core.LocalAnalyticsHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The main route: with a stored session (the access token the app keeps in its settings store) CVTVApp
 * opens on the home, whose sidebar shows the tabs and whose Home tab shows the backend's latest VOD (the first
 * cards that fit), loaded by the home's start effect.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun signedInAppOpensOnTheHomeWithTheBackendsLatestVod() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { activity.tokenManager.settingsStore.setAccessToken("user-1-access") }
        // CVTVApp's login view model (the activity's) has read the stored session before the app is composed,
        // so the navigation starts on "main".
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        StartSetup.awaitMainLooper { login.uiState.value.isLoggedIn }
        activity.setContent {
            CompositionLocalProvider(LocalAnalyticsHelper provides activity.analyticsHelper) {
                CVTVApp(
                    activity.tokenManager, activity.startupRequestManager, activity.userVersionManager,
                    activity.appLifecycleManager, activity.cloudflareInfoManager, activity.userStatusManager,
                    activity.radioPlaybackManager, activity.cdnNodesConfigManager,
                    null, null, null, null, {}, {}, {}, {},
                )
            }
        }
        controller.start().resume().visible()
        // The host has no surface to draw on, so the rows' lazy layouts are measured as Compose's own test
        // harness does (a device measures them when it draws).
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Movie One") }
        val text = StartSetup.textOnScreen(activity)
        assertTrue(text.toString(), text.containsAll(listOf("Sport & Events", "Series One", "Movie One")))
    }
}

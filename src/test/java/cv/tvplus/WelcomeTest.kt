package cv.tvplus

import android.content.Context
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The welcome screen of a signed-out start through CVTVApp: its countdown goes on to the login route
 * whatever the background. A class of its own: each test class runs in its own JVM, and a CVTVApp that an earlier
 * test left open would hold back the countdown's resumption on the main thread.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WelcomeTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun signedOutStartWithTheCachedBackgroundGoesOnToTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The device's animations off: the navigation's transition would run frames past MainActivity's check.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A start after the first: the background image and logo that the first start cached
        // (BackgroundConfigRepository.cacheUrls, from the backend's stubs/server/data/background.json).
        app.getSharedPreferences("background_config_cache", Context.MODE_PRIVATE).edit()
            .putString("cached_background_url", "http://localhost/img/background/base.webp")
            .putString("cached_logo_url", "http://localhost/img/logo/main.png").commit()

        // The screen on view, as the navigation's tracker reports it (NavigationTracker, IpAddressProvider).
        val activity = StartSetup.startApp(signedIn = false).get()
        val screen = activity.userStatusManager.currentScreen
        StartSetup.awaitMainLooper { screen.value != null }
        assertEquals("WelcomeScreen", screen.value)
        // The welcome's countdown (about 5 s) goes on to the login route.
        StartSetup.awaitMainLooper { screen.value == "LoginScreen" }
        assertEquals("LoginScreen", screen.value)
    }
}

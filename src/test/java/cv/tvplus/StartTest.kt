package cv.tvplus

import android.content.Context
import android.provider.Settings
import app.core.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The start (issue 5): the real Application and its Hilt component inject the Application's and
 * MainActivity's fields; the signature check fails closed without the native library, so MainActivity
 * shows its toast and finishes; CVTVApp composed behind that check opens on its first screen.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun componentInjectsApplicationAndMainActivityAndTheCheckFailsClosed() {
        val app = RuntimeEnvironment.getApplication() as CVTVApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // One singleton component serves both: the Application's and the activity's managers are the same objects.
        assertSame(app.userStatusManager, activity.userStatusManager)
        assertSame(app.appLifecycleManager, activity.appLifecycleManager)
        assertTrue(app.secureStorage.get() is SettingsStore)
        assertSame(app.cdnNodesConfigManager.get(), activity.cdnNodesConfigManager)
        assertEquals("Nah... I catch you!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cvtvAppBehindTheCheckOpensOnTheWelcomeScreen() {
        val activity = StartSetup.startApp(signedIn = false).get()
        ShadowLooper.idleMainLooper()
        assertTrue(StartSetup.textOnScreen(activity).contains("Welcome to Brightwave Play"))
    }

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

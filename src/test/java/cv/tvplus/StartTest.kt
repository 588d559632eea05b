package cv.tvplus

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
 * The start: the real Application and its Hilt component inject the Application's and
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
}

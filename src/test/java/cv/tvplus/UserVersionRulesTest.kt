package cv.tvplus

import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/** The installed version's report (UserVersionManager, cvk/41): accepted for the signed-in user, refused once signed out. */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserVersionRulesTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun versionIsReportedForTheSignedInUserAndNotOnceSignedOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // A device has an Android ID; the test host's settings start without one.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val manager = activity.userVersionManager
        runBlocking { manager.sessionRepository.settingsStore.setAccessToken("user-1-access") }
        val sent = runBlocking { manager.sendUserVersion() }
        assertTrue(sent.exceptionOrNull().toString(), sent.isSuccess)
        // Signed out (the session's tokens cleared): nothing is sent.
        runBlocking { manager.sessionRepository.clearTokens() }
        assertEquals("User not logged in", runBlocking { manager.sendUserVersion() }.exceptionOrNull()?.message)
    }
}

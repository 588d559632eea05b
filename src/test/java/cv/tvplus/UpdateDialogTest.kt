package cv.tvplus

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The version check that CVTVApp runs at start (VersionCheckViewModel, on the backend's cvk/17) shows the update
 * dialog, titled with the release's version, when the backend's release is newer than the installed app.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateDialogTest {
    private val data = StartSetup.ownBackendData().also {
        // The backend's release is 2.0.0 and says an update is available; the app under test is older.
        val version = File(it.toFile(), "version.json")
        version.writeText(version.readText().replace("\"1.0.0\"", "\"2.0.0\"")
            .replace("\"is_manual_update\"", "\"update_available\": true,\n  \"is_manual_update\""))
    }

    @get:Rule
    val backend = StandInBackend(data)

    @Test
    fun aNewerReleaseFromTheBackendShowsTheUpdateDialog() {
        StartSetup.startApp(signedIn = false).get()
        StartSetup.awaitMainLooper { "2.0.0" in StartSetup.textInDialogs() }
        val text = StartSetup.textInDialogs()
        assertTrue(text.toString(), text.containsAll(listOf("2.0.0", "Latest release known to the local stand-in server.", "Update")))
    }
}

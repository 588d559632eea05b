package cv.tvplus

import android.content.ComponentName
import androidx.lifecycle.ViewModelProvider
import app.core.CredentialSyncViewModel
import app.core.RadioPlaybackBinder
import cv.tvplus.service.RadioPlayerService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The radio player (route radio_player/{radioId}/{radioName}/{radioLogo}, the route's content NavRouteContent(0)
 * and its RadioPlayerScreen): opening a backend station shows its name and plays its preferred source on the
 * radio service the screen's view model binds.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RadioPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun openingAStationShowsItsNameAndPlaysItsPreferredSource() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(RadioPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioPlayerService::class.java), RadioPlaybackBinder(service))
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        StartSetup.openRoute(controller, "radio_player/rs-001/Radio+One/logo")
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); service.currentRadioSource.value != null }
        assertTrue(StartSetup.textOnScreen(activity).contains("Radio One"))
        assertEquals("rsrc-501-a", service.currentRadioSource.value?.id)
    }
}

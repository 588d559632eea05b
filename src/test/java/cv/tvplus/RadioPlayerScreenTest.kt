package cv.tvplus

import android.content.ComponentName
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.CredentialSyncViewModel
import app.core.NavRouteContent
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
import org.robolectric.shadows.ShadowLooper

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
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        lateinit var nav: NavHostController
        // The route's content as the app's graph would register it, without transitions (their frames would move
        // the looper's clock past MainActivity's check).
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                composable("radio_player/{radioId}/{radioName}/{radioLogo}") { NavRouteContent(nav, ads, 0).invoke(this, it) }
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("radio_player/rs-001/Radio+One/logo")
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); service.currentRadioSource.value != null }
        assertTrue(StartSetup.textOnScreen(activity).contains("Radio One"))
        assertEquals("rsrc-501-a", service.currentRadioSource.value?.id)
    }
}

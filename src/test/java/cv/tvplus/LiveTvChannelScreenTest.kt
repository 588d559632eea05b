package cv.tvplus

import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.CredentialSyncViewModel
import app.core.NavigationScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * A live TV category's channel list (route livetv_channel/{categoryId}/{categoryName}, the route's content
 * NavigationScreens(0) and its LiveTvChannelScreen): the category's channels from the backend show, and a
 * channel's click opens that channel's player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTvChannelScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun categoryShowsItsChannelsAndAChannelClickOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        lateinit var nav: NavHostController
        // The route's content as the app's graph would register it (AppDestinations.kt has no livetv_channel
        // entry yet), without transitions: their frames would move the looper's clock past MainActivity's check.
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                composable("livetv_channel/{categoryId}/{categoryName}") { NavigationScreens(ads, nav, {}, 0).invoke(this, it) }
                composable("livetv_player/{channelId}/{channelName}") {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("livetv_channel/cat-sports/Sports")
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Compose's pending layout (the grid's items) is run here, as its test rule does.
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Sports Two") }
        val text = StartSetup.textOnScreen(activity)
        assertEquals(listOf("Sports One", "Sports Two"), text.filter { it.startsWith("Sports ") })
        assertFalse(text.contains("News One"))

        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sports One" } == true }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        val player = nav.currentBackStackEntry!!
        assertEquals("livetv_player/{channelId}/{channelName}", player.destination.route)
        assertEquals("ch-003", player.arguments!!.getString("channelId"))
    }
}

package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.ChannelSource2
import app.core.ChannelSuccess
import app.core.ErrorState
import app.core.GeoLocationViewModel
import app.core.LoadingState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The live TV screen's channel load (LiveTVScreen's entry effect, GeoLocationViewModel.restartLoad): the
 * signed-in user's access token, then a channel token (LiveTVApi), then the channel with its sources, which
 * the screen hands to the player; without a signed-in user the screen shows the load's error.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTvChannelTest {
    @get:Rule
    val backend = StandInBackend()

    private fun liveTvScreen(): GeoLocationViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return ViewModelProvider(activity)[GeoLocationViewModel::class.java]
    }

    /** What the screen shows once the load started by its entry effect has ended. */
    private fun GeoLocationViewModel.open(channelId: String, channelName: String): Any? {
        restartLoad(channelId, channelName)
        StartSetup.awaitMainLooper { geoRegionStore.value !is LoadingState }
        return geoRegionStore.value
    }

    @Test
    fun channelOpenedByTheSignedInUserPlaysItsSources() {
        val viewModel = liveTvScreen()
        runBlocking { viewModel.tokenSync.settingsStore.setAccessToken("user-1-access") }

        val loaded = viewModel.open("ch-003", "Sports One")
        val state = loaded as? ChannelSuccess ?: throw AssertionError((loaded as? ErrorState)?.message ?: loaded.toString())
        assertEquals("Sports One", state.channelName)
        assertEquals("Test sports channel one", state.channelDescription)
        assertEquals(listOf("http://localhost/live/201/manifest.mpd", "http://localhost/live/201/index.m3u8"),
            state.sources.map { (it as ChannelSource2).sourceUrl })
    }

    @Test
    fun channelOpenedWithoutASignedInUserShowsTheError() {
        val viewModel = liveTvScreen()
        runBlocking { viewModel.tokenSync.clearTokens() }

        val state = viewModel.open("ch-003", "Sports One") as ErrorState
        assertEquals("Access token not found. Please login again.", state.message)
    }
}

package cv.tvplus

import android.content.Intent
import androidx.car.app.HandshakeInfo
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.model.signin.SignInTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.core.AppEntryPoint
import app.core.AutoQueueScreen
import app.core.BrowseCategory
import app.core.BrowseItem
import app.core.CarSignInBridge
import app.core.ContentHolder
import app.core.MediaServiceStarter
import app.core.MusicBrowseScreen
import app.core.RadioScreen
import app.core.RadioStationScreen
import app.core.SignInScreen
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import cv.tvplus.auto.CvtvCarAppService
import cv.tvplus.service.AutoMediaService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * What the car screens hand to the media service, on the car library's test host with the media service behind
 * its integrity check (StartSetup.carMediaService): a station started from a list, a playlist row's id, a
 * category's stations; and the car screens' own paging, empty queue and sign-in. The backend's Music category
 * holds six more stations here, so that its list takes two pages.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarRequestsTest {
    private val data = StartSetup.ownBackendData().also { dir ->
        val file = dir.resolve("radio_stations.json").toFile()
        val stations = JsonParser.parseString(file.readText()).asJsonArray
        for (n in 3..8) stations.add(JsonParser.parseString("""{"id": "rs-1$n", "name": "Music Radio $n", "country": "Testland",
            "source_url": "http://localhost/radio/1$n/stream.mp3", "category_id": 1, "status": "active", "sources": []}"""))
        file.writeText(stations.toString())
    }

    @get:Rule
    val backend = StandInBackend(data)

    private lateinit var carContext: TestCarContext

    private lateinit var screens: TestScreenManager

    private var service: AutoMediaService? = null

    @After
    fun stopService() {
        service?.serviceScope?.cancel()
    }

    private fun home(signedIn: Boolean = true, state: Lifecycle.State = Lifecycle.State.CREATED): Screen {
        if (signedIn) runBlocking {
            EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
                .tokenManager().settingsStore.setAccessToken("user-1-access")
        }
        carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(state)
        screens = carContext.getCarService(TestScreenManager::class.java)
        return top()
    }

    private fun top(): Screen = screens.screensPushed.last()

    private fun rows(screen: Screen): List<Row> = (screen.onGetTemplate() as SectionedItemTemplate).sections
        .flatMap { with(TestDelegateInvoker) { it.itemsDelegate.requestAllItemsForTest() } }.filterIsInstance<Row>()

    private fun titles(screen: Screen) = rows(screen).map { it.title.toString() }

    private fun click(row: Row) = row.onClickDelegate!!.sendClick(object : OnDoneCallback {})

    private fun click(screen: Screen, title: String) = click(rows(screen).single { it.title.toString() == title })

    /** The stations of the radio category [name], opened from the car home. */
    private fun stationList(name: String): RadioStationScreen {
        click(home(), "Radio")
        val radio = top() as RadioScreen
        StartSetup.awaitMainLooper { !radio.isLoading }
        click(radio, name)
        return (top() as RadioStationScreen).also { list -> StartSetup.awaitMainLooper { !list.loading } }
    }

    /** Runs [block] on the media service's scope (its main-thread jobs) and waits for its result. */
    private fun <T> onService(block: suspend AutoMediaService.() -> T): T {
        val media = service!!
        val result = media.serviceScope.async { media.block() }
        StartSetup.awaitMainLooper { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun aStationStartedFromAListReachesTheMediaServicesCollector() {
        val media = StartSetup.carMediaService().also { service = it }
        click(stationList("Talk"), "Evening Talk Radio")
        StartSetup.awaitMainLooper { media.isRadioMode }
        // Handled: the station is current within the list's order, and the request is no longer replayed.
        assertEquals(listOf("rs-003", "rs-004"), media.radioStationList.map { it.id })
        assertEquals("Evening Talk Radio", media.radioStationList[media.currentRadioIndex].name)
        assertEquals(emptyList<Any>(), MediaServiceStarter.scope.replayCache)
    }

    @Test
    fun aPlaylistRowResolvesToItsSongs() {
        service = StartSetup.carMediaService()
        home()
        // The car's playlists as their rows show them (CategoryScreen), each sending its id to the media service.
        val playlists = runBlocking { ContentHolder(carContext).fetchList(BrowseCategory.PLAYLISTS) } as List<BrowseItem>
        val calm = playlists.single { it.title == "Calm" }
        assertTrue(calm.id.startsWith("playlist_"))
        val items = onService { resolveMediaIdForPlayback(calm.id) }
        assertEquals(listOf("Quiet Song", "Song Two", "Last Song"), items.map { it.mediaMetadata.title.toString() })
    }

    @Test
    fun aCategoryListsOnlyItsStations() {
        service = StartSetup.carMediaService()
        home()
        val talk = onService { loadRadioCategoryStations(2) }!!
        assertEquals(listOf("radio_rs-003", "radio_rs-004"), talk.map { it.mediaId })
    }

    @Test
    fun showPreviousReturnsToTheFirstPage() {
        val music = stationList("Music")
        val first = titles(music)
        assertEquals(listOf("Radio One", "Radio Two", "Music Radio 3", "Music Radio 4", "Music Radio 5", "Show more"), first)
        click(music, "Show more")
        assertEquals(listOf("Show previous", "Music Radio 6", "Music Radio 7", "Music Radio 8"), titles(music))
        click(music, "Show previous")
        assertEquals(first, titles(music))
    }

    @Test
    fun anEmptyQueueShowsItsEmptyText() {
        // Something plays, but the media service publishes no queue.
        CarSignInBridge.updateCurrentTrack("Song Two", "Artist A", null, "song_2", false, true)
        val home = home(signedIn = false, state = Lifecycle.State.RESUMED)
        carContext.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        StartSetup.awaitMainLooper { "Song Two" in titles(home) }
        click(home, "Song Two")
        val queue = top() as AutoQueueScreen
        // The screen starts the media service four times, 600 ms apart, before it gives up.
        repeat(4) { ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) }
        val redrawn = carContext.getCarService(TestAppManager::class.java).templatesReturned.last()
        assertEquals(queue, redrawn.first)
        assertEquals("The queue is empty", (redrawn.second as MessageTemplate).message.toString())
    }

    @Test
    fun signedOutTheMusicListOpensTheSignInScreen() {
        val home = home(signedIn = false)
        // The host's car app API level, which a host reports when it connects.
        carContext.updateHandshakeInfo(HandshakeInfo("com.google.android.projection.gearhead", 7))
        click(home, "Music")
        click(top(), "Latest Songs")
        val latest = top() as MusicBrowseScreen
        StartSetup.awaitMainLooper { latest.loading }
        val failed = latest.onGetTemplate() as MessageTemplate
        assertEquals("Couldn't load music", failed.message.toString())
        failed.actions.single { it.title.toString() == "Sign in" }.onClickDelegate!!.sendClick(object : OnDoneCallback {})
        val template = (top() as SignInScreen).onGetTemplate() as SignInTemplate
        assertEquals("Sign In", template.title.toString())
        assertEquals(listOf("Next", "Use Phone"), template.actions.map { it.title.toString() })
    }
}

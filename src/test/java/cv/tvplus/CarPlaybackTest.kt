package cv.tvplus

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import app.core.AppEntryPoint
import app.core.AutoQueueScreen
import app.core.CarSignInBridge
import app.core.MediaBrowseScreen
import cv.tvplus.auto.CvtvCarAppService
import core.AutoControlsState
import cv.tvplus.service.AutoMediaService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What a car picks from the media service's browse tree plays, through a media3 MediaBrowser on the service's
 * session (the service behind its integrity check, StartSetup.carMediaService, with its player and session built
 * by the same private calls its onCreate makes after the check): a station of a radio category, within that
 * category's stations, and a song of the latest songs, within that list. The car app's playback controls open
 * from the queue's header and show and change the service's shuffle and repeat.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarPlaybackTest {
    @get:Rule
    val backend = StandInBackend()

    private var service: AutoMediaService? = null

    private var browser: MediaBrowser? = null

    @After
    fun stopService() {
        browser?.release()
        service?.onDestroy()
    }

    private fun connect(): MediaBrowser {
        runBlocking {
            EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
                .tokenManager().settingsStore.setAccessToken("user-1-access")
        }
        // The device's network has internet, which the service checks before it loads a node.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val media = StartSetup.carMediaService().also { service = it }
        for (part in listOf("initializePlayer", "initializeMediaSession"))
            AutoMediaService::class.java.getDeclaredMethod(part).apply { isAccessible = true }.invoke(media)
        val session = AutoMediaService::class.java.getDeclaredField("mediaLibrarySession")
            .apply { isAccessible = true }.get(media) as MediaLibraryService.MediaLibrarySession
        val connecting = MediaBrowser.Builder(RuntimeEnvironment.getApplication(), session.token).buildAsync()
        StartSetup.awaitMainLooper { connecting.isDone }
        return connecting.get().also { browser = it }
    }

    private fun MediaBrowser.children(parentId: String): List<MediaItem> {
        val result = getChildren(parentId, 0, 50, null)
        StartSetup.awaitMainLooper { result.isDone }
        return result.get().let { checkNotNull(it.value) { "$parentId: ${it.resultCode}" } }
    }

    /**
     * Plays [item] as a car does: set, prepared and played; returns once the player plays (a player that restored
     * the saved state in place of the items set plays only once that is done).
     */
    private fun MediaBrowser.pick(item: MediaItem) {
        setMediaItem(item)
        prepare()
        play()
        StartSetup.awaitMainLooper { service!!.exoPlayer!!.playWhenReady }
    }

    private fun MediaBrowser.queue() = (0 until mediaItemCount).map { getMediaItemAt(it).mediaId }

    @Test
    fun aStationPickedFromACategoryPlaysWithinItsStations() {
        val car = connect()
        val talk = car.children("radio_cat_2")
        assertEquals(listOf("Talk Radio", "Evening Talk Radio"), talk.map { it.mediaMetadata.title.toString() })
        car.pick(talk[1])
        assertEquals(listOf("radio_rs-003", "radio_rs-004") to 1, car.queue() to car.currentMediaItemIndex)
    }

    @Test
    fun aSongPickedFromTheLatestPlaysWithinThatList() {
        val car = connect()
        val latest = car.children("music_latest")
        assertEquals("Quiet Song", latest[2].mediaMetadata.title.toString())
        car.pick(latest[2])
        assertEquals(latest.map { it.mediaId } to 2, car.queue() to car.currentMediaItemIndex)
    }

    private lateinit var screens: TestScreenManager

    private fun top(): Screen = screens.screensPushed.last()

    private fun rows(screen: Screen): List<Row> = (screen.onGetTemplate() as SectionedItemTemplate).sections
        .flatMap { with(TestDelegateInvoker) { it.itemsDelegate.requestAllItemsForTest() } }.filterIsInstance<Row>()

    private fun click(row: Row) = row.onClickDelegate!!.sendClick(object : OnDoneCallback {})

    /** The controls' rows as title to state ("On"/"Off"). */
    private fun controls(screen: Screen) = rows(screen).map { it.title.toString() to it.texts.single().toString() }

    /** The car app's home, on the car library's test host. */
    private fun carHome(): Screen {
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(Lifecycle.State.CREATED)
        screens = carContext.getCarService(TestScreenManager::class.java)
        return top()
    }

    /** Opens the queue from the home's now-playing row [title], then the playback controls from its header. */
    private fun controlsFromTheQueue(home: Screen, title: String): MediaBrowseScreen {
        StartSetup.awaitMainLooper { title in rows(home).map { it.title.toString() } }
        click(rows(home).single { it.title.toString() == title })
        (top() as AutoQueueScreen).onGetTemplate().let { it as ListTemplate }.header!!.endHeaderActions.single()
            .onClickDelegate!!.sendClick(object : OnDoneCallback {})
        return top() as MediaBrowseScreen
    }

    @Test
    fun thePlaybackControlsOpenFromTheQueueAndChangeTheServicesShuffleAndRepeat() {
        val car = connect()
        car.pick(car.children("music_latest")[2])
        val controls = controlsFromTheQueue(carHome(), "Quiet Song")
        assertEquals(listOf("Shuffle" to "Off", "Repeat Current Song" to "Off"), controls(controls))
        click(rows(controls)[0])
        StartSetup.awaitMainLooper { controls(controls)[0].second == "On" }
        assertEquals(true, service!!.isShufflePlaybackMode)
        click(rows(controls)[1])
        StartSetup.awaitMainLooper { controls(controls)[1].second == "On" }
        assertEquals(Player.REPEAT_MODE_ONE, service!!.exoPlayer!!.repeatMode)
    }

    @Test
    fun shufflingFromTheControlsKeepsTheSongThatPlays() {
        val car = connect()
        val latest = car.children("music_latest")
        car.pick(latest[2])
        val controls = controlsFromTheQueue(carHome(), "Quiet Song")
        click(rows(controls)[0])
        StartSetup.awaitMainLooper { controls(controls)[0].second == "On" }
        assertEquals(latest[2].mediaId, service!!.exoPlayer!!.currentMediaItem?.mediaId)
    }

    @Test
    fun beforeTheServicePublishesTheControlsTheScreenShowsItsMessage() {
        // Something plays on the car's home, but the media service has published no controls yet.
        AutoControlsState.controls.value = null
        CarSignInBridge.updateCurrentTrack("Song Two", "Artist A", null, "song_2", false, true)
        val controls = controlsFromTheQueue(carHome(), "Song Two")
        assertEquals("Playback controls are available while music plays",
            (controls.onGetTemplate() as MessageTemplate).message.toString())
    }
}

package cv.tvplus

import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.model.Template
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.core.AppEntryPoint
import app.core.AutoQueueScreen
import app.core.BlurSchedulers
import app.core.CarSignInBridge
import app.core.CategoryScreen
import app.core.LyricLine
import app.core.PlaybackTracker
import app.core.MusicBrowseScreen
import app.core.PlayQueueRequest
import app.core.QueueEntry
import app.core.RadioRequest
import app.core.SearchScreen
import app.core.SharedCacheHolder
import app.core.MediaServiceStarter
import cv.tvplus.auto.CvtvCarAppService
import cv.tvplus.auto.LyricsCarAppService
import cv.tvplus.service.AutoMediaService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The car app's jobs from its session's home, on the car library's test host with the stand-in backend: the
 * music library down to a song handed to the media service, the search, the queue of what plays, and the lyrics
 * app. The media service itself stops at its integrity check on this host (ServicesTest), so the queue and the
 * lyrics it would publish are published here through the same calls.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarScreensTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var screens: TestScreenManager

    /** The car app from its service's session, with [signedIn] storing the access token as a sign-in does. */
    private fun home(signedIn: Boolean = true): Screen {
        if (signedIn) runBlocking {
            EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
                .tokenManager().settingsStore.setAccessToken("user-1-access")
        }
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(Lifecycle.State.CREATED)
        screens = carContext.getCarService(TestScreenManager::class.java)
        return top()
    }

    private fun top(): Screen = screens.screensPushed.last()

    private fun rows(template: Template): List<Row> = when (template) {
        is SectionedItemTemplate ->
            template.sections.flatMap { with(TestDelegateInvoker) { it.itemsDelegate.requestAllItemsForTest() } }
        is ListTemplate -> (template.singleList ?: template.sectionedLists.single().itemList).items
        else -> (template as SearchTemplate).itemList!!.items
    }.filterIsInstance<Row>()

    private fun titles(screen: Screen) = rows(screen.onGetTemplate()).map { it.title.toString() }

    private fun click(row: Row) = row.onClickDelegate!!.sendClick(object : OnDoneCallback {})

    private fun click(screen: Screen, title: String) = click(rows(screen.onGetTemplate()).single { it.title.toString() == title })

    private fun startedService() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className

    @Test
    fun musicLibraryListsThePlaylistsAndHandsALatestSongToTheMediaService() {
        click(home(), "Music")
        val music = top()
        click(music, "Playlists")
        val playlists = top() as CategoryScreen
        StartSetup.awaitMainLooper { !(playlists.onGetTemplate() as SectionedItemTemplate).isLoading }
        assertEquals(listOf("Calm", "Upbeat"), titles(playlists))

        click(music, "Latest Songs")
        val latest = top() as MusicBrowseScreen
        StartSetup.awaitMainLooper { !latest.isPlaceholder }
        val songs = titles(latest)
        assertEquals("Last Song", songs.first())
        click(latest, "Song Two")
        assertEquals(AutoMediaService::class.java.name, startedService())
        val request = SharedCacheHolder.EXECUTOR.replayCache.last() as PlayQueueRequest
        assertEquals("Song Two" to songs, request.song.title to request.playlist.map { it.title })
    }

    @Test
    fun playlistsThatFailToLoadShowTheErrorWithRetry() {
        // Signed out, the playlists' request can't be made.
        click(home(signedIn = false), "Music")
        click(top(), "Playlists")
        val playlists = top() as CategoryScreen
        StartSetup.awaitMainLooper { playlists.onGetTemplate() is MessageTemplate }
        val failed = playlists.onGetTemplate() as MessageTemplate
        assertEquals("Couldn't load music", failed.message.toString())
        assertEquals(listOf("Retry"), failed.actions.map { it.title.toString() })
    }

    @Test
    fun searchOnTheHomeListsSongsAndStationsAndPlaysTheChosenStation() {
        val home = home()
        (home.onGetTemplate() as SectionedItemTemplate).header!!.endHeaderActions.single().onClickDelegate!!
            .sendClick(object : OnDoneCallback {})
        val search = top() as SearchScreen
        (search.onGetTemplate() as SearchTemplate).searchCallbackDelegate.sendSearchTextChanged("One", object : OnDoneCallback {})
        StartSetup.awaitMainLooper { !search.loading }
        assertEquals(listOf("Music", "Song One", "Song Two", "Radio", "Radio One"), titles(search))
        click(search, "Radio One")
        assertEquals(AutoMediaService::class.java.name, startedService())
        val request = MediaServiceStarter.scope.replayCache.last() as RadioRequest
        assertEquals("Radio One", request.station!!.name)
    }

    @Test
    fun nowPlayingOpensTheQueueWhoseEntryIsPlayedOnTheMediaService() {
        // What the media service publishes while a song of a three-song queue plays.
        CarSignInBridge.updateCurrentTrack("Song Two", "Artist A", null, "song_2", false, true)
        BlurSchedulers.postIndexed(1, arrayListOf(
            QueueEntry("song_1", "Song One", "Artist A", null, false),
            QueueEntry("song_2", "Song Two", "Artist A", null, false),
            QueueEntry("song_3", "Song Three", "Artist B", null, false)))
        val home = home(signedIn = false)
        StartSetup.awaitMainLooper { "Song Two" in titles(home) }
        click(home, "Song Two")

        val queue = top() as AutoQueueScreen
        StartSetup.awaitMainLooper { queue.nowPlaying != null }
        // The page opens at the entry playing, after a row back to the earlier ones.
        val entries = rows(queue.onGetTemplate())
        assertEquals(listOf("Show previous", "Song Two", "Song Three"), entries.map { it.title.toString() })
        assertEquals("Now playing · Artist A", entries[1].texts.single().toString())
        click(entries.last())
        assertEquals(AutoMediaService::class.java.name, startedService())
        assertEquals("song_3", BlurSchedulers.parallelExecutor.replayCache.last())
    }

    @Test
    fun lyricsAppRedrawsWithTheLinesOfTheSongThatStarts() {
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(LyricsCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(Lifecycle.State.RESUMED)
        // The host shows the app: its screen starts, and each redraw it asks for is answered with a template.
        carContext.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        // What the media service writes as a song starts and its lyrics load.
        PlaybackTracker.setLyricsTrack("Song One", "Artist A")
        PlaybackTracker.setSongLyrics(listOf(LyricLine(0, "First line"), LyricLine(4000, "Second line")))
        ShadowLooper.idleMainLooper()
        val template = carContext.getCarService(TestAppManager::class.java).templatesReturned.last().second as PaneTemplate
        assertEquals("Song One", template.header!!.title.toString())
        assertEquals(listOf("First line", "Second line"), template.pane.rows.map { (it as Row).title.toString() })
    }
}

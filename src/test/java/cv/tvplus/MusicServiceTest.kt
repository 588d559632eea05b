package cv.tvplus

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.core.DraggableTitleOverlay
import app.core.FloatingLabelView
import app.core.MusicEntryPoint
import app.core.MusicViewModel
import app.core.Song
import com.google.gson.JsonParser
import cv.tvplus.service.MusicPlaybackService
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.nio.file.Files

/**
 * The music service's jobs, from the start that the music player screen sends (PlaybackSyncCoroutine.startPlayback:
 * extra_song and the screen's list as extra_playlist) with the backend's songs: the song's stream address on its
 * player, the queue's next and previous through the media notification, the notification's Stop and Show Lyrics
 * actions, the lyrics that the service fetches for the song shown in the overlay (only with the overlay permission),
 * and the app's playback manager stopping the running service.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicServiceTest {
    // The backend's own copy of the data files: lyrics for song 7 ("Last Song") where MusicApi.getAlbum (cvk/33)
    // reads them (a LyricData under "data"); the stand-in backend has none.
    private val data = StartSetup.ownBackendData().also { dir ->
        val albums = dir.resolve("albums.json")
        val lyrics = "{\"id\": 7, \"name\": \"Last Song\", \"lyric\": \"[00:00.00]First line\\n[00:04.50]Second line\"}"
        Files.writeString(albums, Files.readString(albums).trimEnd().removeSuffix("]") + ",\n  $lyrics\n]\n")
    }

    @get:Rule
    val backend = StandInBackend(data)

    private var started: ServiceController<MusicPlaybackService>? = null

    // The media session's id is unique within the process: the service ends with the test, as it ends on a device.
    @After
    fun destroyService() {
        started?.destroy()
    }

    /** The music screen's songs from the backend (its trending row, in the screen's order). */
    private fun backendSongs(): List<Song> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[MusicViewModel::class.java]
        StartSetup.awaitMainLooper { viewModel.uiState.value.trendingSongs.isNotEmpty() }
        return viewModel.uiState.value.trendingSongs
    }

    /** The song's stream address in the backend's data (its audio_url in songs.json). */
    private fun audioUrl(id: Long): String =
        JsonParser.parseString(Files.readString(data.resolve("songs.json"))).asJsonArray.map { it.asJsonObject }
            .first { it["id"].asLong == id }["audio_url"].asString

    /** The service started as the system starts it for the player screen's intent. */
    private fun launch(songs: List<Song>, song: Song): MusicPlaybackService {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MusicPlaybackService::class.java).putExtra("extra_song", song).putExtra("extra_playlist", ArrayList(songs))
        return Robolectric.buildService(MusicPlaybackService::class.java, intent).also { started = it }.create().startCommand(0, 1).get()
    }

    /** The service started, once its player holds a song. */
    private fun start(songs: List<Song>, song: Song): MusicPlaybackService {
        val service = launch(songs, song)
        StartSetup.awaitMainLooper { service.player?.currentMediaItem != null }
        return service
    }

    /** The media notification that the service's notification manager posts. */
    private fun notification(): Notification? =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).getNotification(1103)

    /** Waits for the notification to offer [title], and sends its intent as a tap does; the service intent it started, if any. */
    private fun tap(title: String): Intent? {
        StartSetup.awaitMainLooper { notification()?.actions?.any { it.title == title } == true }
        notification()!!.actions.first { it.title == title }.actionIntent.send()
        ShadowLooper.idleMainLooper()
        return shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.lastOrNull()
    }

    /** The views that the service has added to its window manager. */
    private fun overlays(service: MusicPlaybackService): List<Any> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    @Test
    fun aStartedSongPlaysItsBackendStreamInTheForeground() {
        val songs = backendSongs()
        val service = start(songs, songs[0])
        val item = service.player!!.currentMediaItem!!
        assertEquals(songs[0].id.toString(), item.mediaId)
        assertEquals(audioUrl(songs[0].id), item.localConfiguration!!.uri.toString())
        assertEquals("Last Song", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        StartSetup.awaitMainLooper { notification() != null }
        assertEquals("Last Song", notification()!!.extras.getString(Notification.EXTRA_TITLE))
    }

    // A song that the backend gives no audio_url has no stream address: its name is none.
    @Test
    fun aSongWithoutItsBackendStreamIsNotPlayed() {
        val file = data.resolve("songs.json")
        Files.writeString(file, Files.readString(file).replace("\"audio_url\": \"http://localhost/music/7.mp3\", ", ""))
        backend.reload()
        val songs = backendSongs()
        val service = launch(songs, songs[0])
        StartSetup.awaitMainLooper { ShadowToast.showedToast("Last Song: no source URL") }
        assertTrue(ShadowToast.showedToast("Last Song: no source URL"))
        assertNull(service.player!!.currentMediaItem)
    }

    @Test
    fun theNotificationsNextAndPreviousFollowTheQueue() {
        val songs = backendSongs()
        val service = start(songs, songs[1])
        tap("Next")
        StartSetup.awaitMainLooper { service.player!!.currentMediaItem?.mediaId == songs[2].id.toString() }
        assertEquals(audioUrl(songs[2].id), service.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        tap("Previous")
        StartSetup.awaitMainLooper { service.player!!.currentMediaItem?.mediaId == songs[1].id.toString() }
        assertEquals(songs[1].id, service.currentSong.value!!.id)
    }

    @Test
    fun theNotificationsStopEndsPlaybackAndTheService() {
        val songs = backendSongs()
        val service = start(songs, songs[0])
        val stop = tap("Stop")!!
        service.onStartCommand(stop, 0, 2)
        assertNull(service.player!!.currentMediaItem)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    // The app's manager (MusicEntryPoint), with which the live TV screen and an ad's show stop the music.
    @Test
    fun theAppsPlaybackManagerStopsTheRunningService() {
        val songs = backendSongs()
        val service = start(songs, songs[0])
        val app = RuntimeEnvironment.getApplication()
        EntryPointAccessors.fromApplication(app, MusicEntryPoint::class.java).musicPlaybackManager().stopPlayback()
        service.onStartCommand(shadowOf(app).allStartedServices.last(), 0, 2)
        assertNull(service.player!!.currentMediaItem)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun showLyricsOverlaysTheSongAndItsFetchedLyrics() {
        ShadowSettings.setCanDrawOverlays(true)
        val songs = backendSongs()
        val service = start(songs, songs[0])
        service.onStartCommand(tap("Show Lyrics")!!, 0, 2)
        val views = overlays(service)
        val overlay = views.filterIsInstance<DraggableTitleOverlay>().single()
        StartSetup.awaitMainLooper { overlay.titleView.text.toString() == "First line" }
        assertEquals("First line", overlay.titleView.text.toString())
        assertEquals("Second line", overlay.subtitleView.text.toString())
        assertEquals("Last Song • Artist D", views.filterIsInstance<FloatingLabelView>().single().label.text.toString())
    }

    @Test
    fun showLyricsWithoutTheOverlayPermissionShowsNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        val songs = backendSongs()
        val service = start(songs, songs[0])
        service.onStartCommand(tap("Show Lyrics")!!, 0, 2)
        assertFalse(service.lyricsVisible)
        assertTrue(overlays(service).isEmpty())
    }
}

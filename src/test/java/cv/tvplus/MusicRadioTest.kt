package cv.tvplus

import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.core.MediaServiceStarter
import app.core.MusicViewModel
import app.core.RadioRequest
import app.core.RadioScreen
import app.core.RadioStationScreen
import cv.tvplus.auto.CvtvCarAppService
import cv.tvplus.service.AutoMediaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Music and radio: the music screen's library load (MusicViewModel's initial data through
 * AlbumArtistRepository: the trending row, the genre rows and the playlist names), and its error state when the
 * backend is unreachable; the car app's radio (categories, a category's stations, and a station started: the
 * media service started and the station's request handed to it).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicRadioTest {
    @get:Rule
    val backend = StandInBackend()

    private fun musicScreen(): MusicViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return ViewModelProvider(activity)[MusicViewModel::class.java]
    }

    @Test
    fun musicLibraryLoadsTrendingGenresAndPlaylists() {
        val viewModel = musicScreen()
        StartSetup.awaitMainLooper { viewModel.uiState.value.let { !it.isLoading && it.trendingSongs.isNotEmpty() && it.genreSongs.size == 2 } }
        val state = viewModel.uiState.value
        assertEquals(listOf("Last Song", "Loud Song", "Quiet Song", "Song Four", "Song Three", "Song Two", "Song One"),
            state.trendingSongs.map { it.title })
        assertEquals(mapOf("Calm" to listOf("Quiet Song", "Song Two", "Last Song"),
            "Upbeat" to listOf("Loud Song", "Song Three", "Song One", "Song Four")),
            state.genreSongs.mapValues { (_, songs) -> songs.map { it.title } })
        assertEquals(listOf("Calm", "Upbeat"), state.playlists.map { it.name })
    }

    @Test
    fun musicLibraryShowsAnErrorWhenTheBackendIsDown() {
        StartSetup.pointBackendAt("http://127.0.0.1:1/")
        val viewModel = musicScreen()
        StartSetup.awaitMainLooper { viewModel.uiState.value.errorMessage != null }
        val state = viewModel.uiState.value
        assertNotNull(state.errorMessage)
        assertFalse(state.isLoading)
        assertEquals(emptyList<Any>(), state.playlists)
    }

    @Test
    fun aPlayedSongsLateLookupLeavesTheSongChosenSinceAsTheCurrentOne() {
        val viewModel = musicScreen()
        StartSetup.awaitMainLooper { viewModel.uiState.value.trendingSongs.size >= 2 }
        val trending = viewModel.uiState.value.trendingSongs
        // The first song's fresh lookup is still on its way when the user picks the second.
        viewModel.playFromQueue(trending, trending[0])
        viewModel.setCurrentSong(trending[1])
        StartSetup.awaitMainLooper { viewModel.uiState.value.songs.any { it.id == trending[0].id } }
        assertEquals(trending[1].id, viewModel.uiState.value.currentSong!!.id)
    }

    private fun rows(template: SectionedItemTemplate): List<Row> =
        template.sections.flatMap { with(TestDelegateInvoker) { it.itemsDelegate.requestAllItemsForTest() } }.filterIsInstance<Row>()

    private fun click(row: Row) = row.onClickDelegate!!.sendClick(object : OnDoneCallback {})

    @Test
    fun carRadioListsCategoriesAndStationsAndStartsTheChosenStation() {
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(Lifecycle.State.CREATED)
        val screens = carContext.getCarService(TestScreenManager::class.java)
        fun top(): Screen = screens.screensPushed.last()
        click(rows(top().onGetTemplate() as SectionedItemTemplate).single { it.title.toString() == "Radio" })

        val radio = top() as RadioScreen
        StartSetup.awaitMainLooper { !radio.isLoading }
        val categories = rows(radio.onGetTemplate() as SectionedItemTemplate)
        assertEquals(listOf("Favourites" to "", "Music" to "2 stations", "Talk" to "2 stations", "News" to "1 station"),
            categories.map { it.title.toString() to it.texts.joinToString { text -> text.toString() } })
        click(categories.single { it.title.toString() == "Talk" })

        val talk = top() as RadioStationScreen
        StartSetup.awaitMainLooper { !talk.loading }
        val stations = rows(talk.onGetTemplate() as SectionedItemTemplate)
        assertEquals(listOf("Talk Radio", "Evening Talk Radio"), stations.map { it.title.toString() })
        click(stations.first())

        assertEquals(AutoMediaService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        val request = MediaServiceStarter.scope.replayCache.last() as RadioRequest
        assertEquals("rs-003" to listOf("rs-003", "rs-004"), request.id to request.navigationOrder)
        assertEquals("Starting Talk Radio…",
            carContext.getCarService(TestAppManager::class.java).toastsShown.last().toString())
    }
}

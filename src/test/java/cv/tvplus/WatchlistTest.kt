package cv.tvplus

import android.app.Notification
import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.BookmarkAction
import app.core.BookmarkLoadingCoroutine
import app.core.BookmarkViewModel
import app.core.VodPagingCoroutine
import app.core.loadResumeInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.nio.file.Files

/**
 * The jobs of the VOD detail screen that rest on the app's database (SQLCipher handed on to the host's SQLite,
 * see JvmSqlite): the watchlist toggle adds the loaded series and schedules the immediate new-episode check,
 * which notifies the series' next episode; an episode picked in the detail's list is recorded in the watch
 * history, and the detail's entry effect offers to resume there.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchlistTest {
    // The backend's own copy of the data files, which the test changes.
    private val data = StartSetup.ownBackendData()

    @get:Rule
    val backend = StandInBackend(data)

    private val app get() = RuntimeEnvironment.getApplication()

    // WorkManager with the app's configuration (its worker factory), and a driver that meets the check's network
    // constraint when asked.
    @Before
    fun startTestWorkManager() =
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)

    private fun detailScreenOf(vodId: Int): BookmarkViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return ViewModelProvider(activity)[BookmarkViewModel::class.java].also { viewModel ->
            runBlocking { BookmarkLoadingCoroutine(viewModel, vodId, 1).execute() }
        }
    }

    /** The sandbox outlives the test: the next test class gets the app's own WorkManager. */
    @After
    fun closeTestWorkManager() {
        WorkManagerTestInitHelper.closeWorkDatabase()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun seriesAddedToTheWatchlistIsNotifiedOfItsNextEpisode() {
        val viewModel = detailScreenOf(2003)
        // The backend's series gets its third episode.
        val vod = data.resolve("vod.json")
        Files.writeString(vod, Files.readString(vod).replace("\"vod_remarks\": \"Episode 2\"", "\"vod_remarks\": \"Episode 3\""))
        backend.reload()

        BookmarkAction(viewModel, 0).invoke()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        StartSetup.awaitMainLooper {
            for (check in WorkManager.getInstance(app).getWorkInfosForUniqueWork("new_episode_check_immediate").get()) {
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(check.id)
            }
            notifications.getNotification(52003) != null
        }
        val extras = notifications.getNotification(52003).extras
        assertEquals("Nature Series - Episode 3", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Episode 3"), runBlocking { viewModel.bookmarkRepository.getBookmarks() }.map { it.vodRemarks })
    }

    @Test
    fun episodePickedInTheDetailIsWhereTheDetailNextResumes() {
        val viewModel = detailScreenOf(2003)
        // What the episode list's tap launches for the second episode.
        runBlocking { VodPagingCoroutine(viewModel, viewModel.vodDetailState.value, 1, "2", 7.toByte()).invoke(null) }

        val next = detailScreenOf(2003)
        runBlocking { loadResumeInfo(next, 2003) }
        assertEquals(1, next.selectedBookmarkState.value!!.episodeIndex)
    }
}

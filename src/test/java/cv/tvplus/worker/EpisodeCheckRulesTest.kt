package cv.tvplus.worker

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.core.ApiService
import app.core.BookmarkEntity
import app.core.ContentRepository
import app.core.LatestVodApi
import app.core.VodApi
import app.core.VodCategoryApi
import app.core.VodRepository
import com.google.gson.Gson
import cv.tvplus.data.repository.BookmarkRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.lang.reflect.Proxy

/**
 * The new-episode check (NewEpisodeCheckWorker) on a watchlist series whose stored episode values are blank, as
 * after an update from an older version: the first check fills them in quietly, and a check that finds them
 * unchanged writes nothing; neither notifies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeCheckRulesTest {
    private val server = StubServer()
    private val base = "http://127.0.0.1:${server.start(0)}/"
    private val app = RuntimeEnvironment.getApplication()
    private val updates = mutableListOf<List<Any?>>()

    @After
    fun stopServer() = server.stop()

    /** The bookmark table holding [stored] (its writes recorded). */
    private fun bookmarks(stored: BookmarkEntity) = Proxy.newProxyInstance(VodRepository::class.java.classLoader, arrayOf(VodRepository::class.java)) { _, m, args ->
        when (m.name) {
            "loadItems" -> listOf(stored)
            "updateEpisodeMetadata" -> { updates += args.take(5); Unit }
            else -> error("unexpected ${m.name}")
        }
    } as VodRepository

    private fun check(stored: BookmarkEntity) {
        val retrofit = Retrofit.Builder().baseUrl(base).client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build()
        val content = ContentRepository(retrofit.create(ApiService::class.java), retrofit.create(VodApi::class.java),
            retrofit.create(VodCategoryApi::class.java), retrofit.create(LatestVodApi::class.java), dagger.Lazy { null }, Gson())
        val repository = BookmarkRepository(dagger.Lazy { bookmarks(stored) }, app)
        val worker = TestListenableWorkerBuilder.from(app, NewEpisodeCheckWorker::class.java).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                NewEpisodeCheckWorker(context, params, repository, content)
        }).build() as NewEpisodeCheckWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }

    @Test
    fun blankStoredValuesAreFilledInQuietlyAndUnchangedOnesAreLeftAlone() {
        check(BookmarkEntity(1, 2003, "Nature Series", "", "", 0, "", "", 14, 0, 0))
        val filled = updates.single()
        assertEquals(listOf(2003, "Episode 2", 2), filled.take(3))
        assertEquals("Episode 1", filled[4])

        check(BookmarkEntity(1, 2003, "Nature Series", "", "Episode 2", 2, filled[3] as String, "Episode 1", 14, 0, 0))
        assertEquals(1, updates.size)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}

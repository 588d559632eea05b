package cv.tvplus

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.Uri
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cv.tvplus.service.TvRecommendationService
import cv.tvplus.worker.TvRecommendationWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowApplication

/**
 * The TV home screen's preview channels (TvRecommendationService's update action), written through the
 * platform's TV provider, which the test host lacks: [TvProviderHost] keeps its rows in memory, as that
 * provider stores them, and names the caller's package on each channel as it does.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvRecommendationsTest {
    @get:Rule
    val backend = StandInBackend()

    class TvProviderHost : ContentProvider() {
        val tables = HashMap<String, MutableList<ContentValues>>()
        private var nextId = 1L

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        @Synchronized
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values).apply {
                put("_id", nextId)
                if (uri.pathSegments[0] == "channel") put(TvContract.Channels.COLUMN_PACKAGE_NAME, callingPackage ?: context!!.packageName)
            }
            tables.getOrPut(uri.pathSegments[0]) { mutableListOf() } += row
            return ContentUris.withAppendedId(uri, nextId++)
        }

        @Synchronized
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val rows = rows(uri)
            val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }

        @Synchronized
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            val doomed = rows(uri)
            tables[uri.pathSegments[0]]?.removeAll(doomed)
            return doomed.size
        }

        private fun rows(uri: Uri): List<ContentValues> {
            val table = tables[uri.pathSegments[0]].orEmpty()
            return if (uri.pathSegments.size > 1) table.filter { it.getAsLong("_id") == ContentUris.parseId(uri) } else table.toList()
        }
    }

    private fun awaitPrograms(provider: TvProviderHost, title: String): List<String?> {
        fun programs() = synchronized(provider) { provider.tables["preview_program"].orEmpty().map { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) } }
        StartSetup.awaitMainLooper { programs().contains(title) }
        return programs()
    }

    private fun tvHost(): TvProviderHost {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        return Robolectric.setupContentProvider(TvProviderHost::class.java, TvContract.AUTHORITY)
    }

    @Test
    fun updateActionFillsTheFourPreviewChannelsFromTheBackend() {
        val provider = tvHost()
        Robolectric.buildService(TvRecommendationService::class.java,
            Intent("cv.tvplus.action.UPDATE_RECOMMENDATIONS")).create().startCommand(0, 1)
        val programs = awaitPrograms(provider, "Movie One (2023)")
        val channels = provider.tables["channel"].orEmpty().map { it.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) }
        assertEquals(listOf("CVTV+: Live Event & Sports", "CVTV+: VOD - Latest Added", "CVTV+: Radio - Suggestions",
            "CVTV+: Music - Popular Now"), channels)
        assertTrue(programs.toString(), programs.contains("Movie One (2023)"))
    }

    @Test
    fun liveEventsChannelListsTheBackendsLiveEventsThenTheUpcomingOnes() {
        val provider = tvHost()
        Robolectric.buildService(TvRecommendationService::class.java,
            Intent("cv.tvplus.action.UPDATE_RECOMMENDATIONS")).create().startCommand(0, 1)
        awaitPrograms(provider, "Team C vs Team D")
        val titles = synchronized(provider) {
            val channel = provider.tables["channel"]!!
                .first { it.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) == "CVTV+: Live Event & Sports" }.getAsLong("_id")
            provider.tables["preview_program"]!!.filter { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel }
                .map { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) }
        }
        assertEquals(listOf("LIVE: Team A vs Team B", "LIVE: Sports Desk", "Team C vs Team D"), titles)
    }

    @Test
    fun recommendationWorkerMadeByTheAppsWorkerFactoryRunsTheSameUpdate() {
        val provider = tvHost()
        // The test host names no process; WorkManager runs work at once only in the app's default process, and
        // starts each worker on the main thread.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().packageName)
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .enqueue(OneTimeWorkRequest.from(TvRecommendationWorker::class.java))
        assertTrue(awaitPrograms(provider, "Radio One").contains("Radio One"))
    }
}

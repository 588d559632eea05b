package cv.tvplus.database

import android.app.Application
import androidx.room.Room
import app.core.CacheEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app database's cache table (CacheDao's queries), which the home lists and the CDN config are kept in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheTableRulesTest {
    @Test
    fun anExpiredEntryIsAMissAndAWriteUnderTheSameKeyReplacesTheEntry() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CVTVDatabase::class.java).allowMainThreadQueries().build()
        val cache = db.episodeDao
        val now = System.currentTimeMillis()
        runBlocking {
            cache.insertEntryAsync(CacheEntry("live_tv_categories", "[old]", "home", now - 1, now - 10))
            assertNull(cache.getEntryAsync("live_tv_categories", now))
            cache.insertEntryAsync(CacheEntry("live_tv_categories", "[new]", "home", now + 60_000, now))
            cache.insertEntryAsync(CacheEntry("cdn_nodes_config", "{}", "config", now - 1, now - 10))
            assertEquals("[new]", cache.getEntryAsync("live_tv_categories", now)!!.value)
            assertEquals(1, cache.countUnexpiredAsync(now))
        }
        db.close()
    }
}

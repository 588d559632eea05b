package cv.tvplus

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * SQLCipher's native library doesn't load on the test host, so its open-helper factory hands on to the
 * platform's SQLite, which Robolectric runs on the JVM (robolectric.properties names this shadow). The
 * database is the same, not encrypted. CVTVDatabase's System.loadLibrary is a no-op on the host, as
 * Robolectric makes it in the packages it instruments.
 */
@Implements(SupportOpenHelperFactory::class)
class JvmSqlite {
    @Implementation
    fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}

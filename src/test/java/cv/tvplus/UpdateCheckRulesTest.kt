package cv.tvplus

import app.core.CvkApi
import app.core.UpdateChecker
import app.core.VersionCheckResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.lang.reflect.Proxy

/**
 * The update check's rule (UpdateChecker.checkUpdate, on the backend's cvk/17 answer): an update needs the
 * backend's update_available and a release newer than the installed version; dotted versions compare part by
 * part, and plain numbers
 * are compared without a digit appended to them.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateCheckRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val checker = UpdateChecker(app, Proxy.newProxyInstance(CvkApi::class.java.classLoader, arrayOf(CvkApi::class.java)) { _, _, _ -> null } as CvkApi)

    private fun installed(version: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    private fun update(latest: String, available: Boolean = true): Boolean = checker.checkUpdate(
        Gson().fromJson("""{"version_name": "$latest", "update_available": $available}""", VersionCheckResponse::class.java))

    @Test
    fun aNewerDottedReleaseIsAnUpdateOnlyWhenTheBackendSaysSo() {
        installed("1.9")
        assertEquals(listOf(true, false, false, false), listOf(update("1.10"), update("1.10", available = false), update("v1.9.0"), update("1.8.5")))
    }

    @Test
    fun plainNumbersAreComparedWithoutAnAppendedDigit() {
        installed("20")
        // 205 is 20 with a digit appended; 199 is compared as 19.
        assertEquals(listOf(false, false, true), listOf(update("205"), update("199"), update("21")))
    }

    @Test
    fun aDottedReleaseWithALongBuildNumberIsAnUpdate() {
        installed("2.0.20240101120000")
        assertEquals(true, update("2.0.20251218120000"))
    }
}

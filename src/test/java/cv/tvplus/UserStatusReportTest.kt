package cv.tvplus

import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What the app reports about its user while it runs, as CVTVApplication starts it and MainActivity holds it:
 * the user-status monitor (IpAddressProvider, started once at the app's start) posts the signed-in user's
 * status (ReportApi, cvk/18) every 5 seconds; the connection-info manager (PlaylistCache, asked by the main
 * client's ClientIpHeaderInterceptor before each backend request) fetches the caller's connection info from
 * its three lookups and keeps it. (StandInBackend keeps the monitor's public address lookups on this machine.)
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserStatusReportTest {
    @get:Rule
    val backend = StandInBackend()

    private fun startedApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).create().get()

    @Test
    fun signedInUsersStatusIsReportedWhileTheAppRuns() {
        val activity = startedApp()
        // A device has an Android ID; the test host's settings start without one.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking { activity.userStatusManager.secureStorage.setAccessToken("user-1-access") }

        StartSetup.awaitMainLooper { backend.userStatuses().isNotEmpty() }
        val report = backend.userStatuses().firstOrNull() ?: throw AssertionError("no user status reported")
        assertEquals(listOf("cv.tvplus", "0123456789abcdef"), listOf(report["package_name"].asString, report["device_imei"].asString))
    }

    @Test
    fun connectionInfoIsFetchedFromTheLookupsAndKept() {
        val manager = startedApp().cloudflareInfoManager

        val info = runBlocking { manager.fetchCachedPlaylist() } ?: throw AssertionError("no connection info")
        assertEquals("127.0.0.1", info.ipv4Info!!.ipAlias)
        val preferred = info.preferredInfo!!
        assertEquals(listOf("Testville", "Test Region", "XX", 64512, "LOC"),
            listOf(preferred.city, preferred.region, preferred.country, preferred.asn, preferred.coloAlias))
        assertSame(info, manager.cachedPlaylist)
    }
}

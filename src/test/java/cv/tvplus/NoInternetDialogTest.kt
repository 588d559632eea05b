package cv.tvplus

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * CVTVApp's no-internet dialog (NoInternetDialog over NetworkProbeViewModel): started without an active network,
 * the start-up network check (DeferredAction kind 21, NetworkStatusChecker, LaunchBlock case 18) shows it with
 * the check's reason, and the network's return, reported to the link-state callback (ProbeStateCollector kind 5),
 * closes it. When the network is lost later it shows again, and its Retry, which runs the check again, closes it
 * once the check finds a network with internet. Its Exit App (NoInternetDialogExitTest) finishes the activity.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NoInternetDialogTest {
    @get:Rule
    val backend = StandInBackend()

    private val hint = "This dialog will dismiss automatically when a connection is detected."

    private fun awaitDialog(vararg text: String) {
        StartSetup.awaitMainLooper { "Retry" in StartSetup.textInDialogs() }
        assertEquals(listOf("No Internet Connection", *text, hint, "Exit App", "Retry"), StartSetup.textInDialogs())
    }

    private fun awaitNoDialog() {
        StartSetup.awaitMainLooper { StartSetup.textInDialogs().isEmpty() }
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
    }

    @Test
    fun withoutANetworkTheDialogShowsUntilTheNetworkReturns() {
        // The backend's notice seen, so that only this dialog shows.
        StartSetup.noticeSeen(1)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        StartSetup.startApp(signedIn = false)
        awaitDialog("No internet connection detected. Please connect to WiFi or mobile data and try again.")

        shadowOf(connectivity).setDefaultNetworkActive(true)
        val network = connectivity.activeNetwork!!
        val callbacks = shadowOf(connectivity).networkCallbacks
        callbacks.forEach { it.onAvailable(network) }
        awaitNoDialog()

        callbacks.forEach { it.onLost(network) }
        awaitDialog("Network connection lost. Please check your internet connection.")
        // The network has internet again, unreported to the link-state callback (its capabilities changed in
        // place): only the check that Retry runs sees it.
        val capabilities = connectivity.getNetworkCapabilities(network)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        StartSetup.clickInDialog("Retry")
        awaitNoDialog()
    }
}

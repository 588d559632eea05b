package cv.tvplus

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * CVTVApp's network probe (NetworkProbeEffects over NetworkProbeViewModel): the view model's link-state collector
 * (SuspendLambdaImpl kind 11, ProbeStateCollector kind 5) sets the flags whose toasts CVTVApp shows. Robolectric's
 * default network is cellular with no bandwidth figure: a slow network; when it is lost, the loss is reported.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkProbeTest {
    @get:Rule
    val backend = StandInBackend()

    private val slow = "Slow network detected (0 Kbps on Cellular). Streaming quality may be affected."
    private val lost = "Network connection lost. Please check your internet connection."

    @Test
    fun theLinkStateShowsAsToasts() {
        val activity = StartSetup.startApp(signedIn = false).get()
        StartSetup.awaitMainLooper { ShadowToast.showedToast(slow) }
        assertTrue(ShadowToast.showedToast(slow))

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        StartSetup.awaitMainLooper { ShadowToast.showedToast(lost) }
        assertTrue(ShadowToast.showedToast(lost))
    }
}

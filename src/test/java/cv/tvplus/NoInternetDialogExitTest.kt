package cv.tvplus

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The no-internet dialog's Exit App (ButtonContentLambda's default kind, ButtonClickAction) finishes the activity.
 * A class of its own: a second CVTVApp in one JVM may not compose under load, and one test holding both runs past the
 * integrity monitor's 4 seconds.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NoInternetDialogExitTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun withoutANetworkTheDialogsExitAppFinishesTheActivity() {
        StartSetup.noticeSeen(1)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val activity = StartSetup.startApp(signedIn = false).get()
        StartSetup.awaitMainLooper { "Exit App" in StartSetup.textInDialogs() }
        // The signature check has already finished the activity: only the Exit App's own finish counts here.
        shadowOf(activity).resetIsFinishing()
        StartSetup.clickInDialog("Exit App")
        assertTrue(activity.isFinishing)
    }
}

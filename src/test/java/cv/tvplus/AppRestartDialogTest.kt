package cv.tvplus

import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * CVTVApp's app-restart dialog: the lifecycle tracker (AppForegroundTracker), started again more than three hours
 * after it stopped, sets timeoutState, and the dialog asks for a restart; its Exit App finishes the activity, and its
 * Restart Now relaunches the app without the dialog. Sooner, nothing shows.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppRestartDialogTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun backAfterMoreThanThreeHoursTheAppAsksForARestart() {
        // The backend's notice seen, so that only this dialog shows.
        StartSetup.noticeSeen(1)
        val activity = StartSetup.startApp(signedIn = false).get()
        val tracker = activity.appLifecycleManager
        // The stop time as the tracker's onStop records it (the looper's clock can't move hours here).
        tracker.stoppedAt = System.currentTimeMillis() - 10_000_000L
        tracker.onStart(ProcessLifecycleOwner.get())
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())

        tracker.stoppedAt = System.currentTimeMillis() - 10_900_000L
        tracker.onStart(ProcessLifecycleOwner.get())
        StartSetup.awaitMainLooper { "Exit App" in StartSetup.textInDialogs() }
        assertEquals(
            listOf(
                "App Restart Required",
                "The app has been in the background for more than 3 hours. For security and optimal performance, please restart the app to refresh new content.",
                "Thank you!", "Exit App", "Restart Now"
            ),
            StartSetup.textInDialogs()
        )
        // The signature check has already finished the activity: only the Exit App's own finish counts here.
        shadowOf(activity).resetIsFinishing()
        StartSetup.clickInDialog("Exit App")
        assertTrue(activity.isFinishing)

        // Restart Now starts the launcher activity in a new task, in this process (the start's own permission request
        // set aside): its CVTVApp opens without the dialog.
        shadowOf(activity).clearNextStartedActivities()
        StartSetup.clickInDialog("Restart Now")
        StartSetup.awaitMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, relaunch?.component?.className)
        StartSetup.startApp(signedIn = false, relaunch)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
    }
}

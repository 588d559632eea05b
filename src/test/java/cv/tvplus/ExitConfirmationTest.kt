package cv.tvplus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Back on the home (the main route, where the navigation has nothing to pop) asks before leaving the app:
 * CVTVApp's exit confirmation, whose "No" keeps the app and whose "Yes" finishes the activity.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExitConfirmationTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun backOnTheHomeAsksBeforeLeavingTheApp() {
        // The backend's notice has been seen: no notice dialog over these (NoticeDialogTest).
        StartSetup.noticeSeen(1)
        val activity = StartSetup.startApp(signedIn = true).get()
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Sport & Events") }
        // The signature check has already finished the activity: only the exit's own finish counts here.
        shadowOf(activity).resetIsFinishing()

        activity.onBackPressedDispatcher.onBackPressed()
        StartSetup.awaitMainLooper { "You are about to exit CVTV+" in StartSetup.textInDialogs() }
        StartSetup.clickInDialog("No")
        StartSetup.awaitMainLooper { StartSetup.textInDialogs().isEmpty() }
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        StartSetup.awaitMainLooper { "Yes" in StartSetup.textInDialogs() }
        StartSetup.clickInDialog("Yes")
        assertTrue(activity.isFinishing)
    }
}

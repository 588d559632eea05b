package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * CVTVApp's notice dialog (NoticeDialog over the notice view model, PlayerViewModel): the backend's current notice
 * (notices.json: notice 1 runs until 2099) shows at start with its title and message, its OK dismisses it and
 * records it as seen (DispatchingFunction2 kind 18, LiveEventCoroutine kind 10). NoticeSeenTest: a seen notice
 * doesn't show again.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NoticeDialogTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun theBackendsNoticeShowsUntilItsOkDismissesIt() {
        val activity = StartSetup.startApp(signedIn = false).get()
        StartSetup.awaitMainLooper { "Welcome" in StartSetup.textInDialogs() }
        assertEquals(listOf("Welcome", "This is a test notice from the local stand-in server.", "OK"), StartSetup.textInDialogs())

        StartSetup.clickInDialog("OK")
        StartSetup.awaitMainLooper { StartSetup.textInDialogs().isEmpty() }
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
        val notices = ViewModelProvider(activity)[PlayerViewModel::class.java]
        StartSetup.awaitMainLooper { notices.repository.getShownNotices().isNotEmpty() }
        assertEquals(setOf("1"), notices.repository.getShownNotices())
    }
}

package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * CVTVApp's notice dialog (NoticeDialogTest) for a notice already recorded as seen: the backend's notice is loaded,
 * and the dialog doesn't show it again (NoticeRepository.loadNotices). A class of its own: each test over CVTVApp
 * starts in a fresh JVM, as the app's process does.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NoticeSeenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aSeenNoticeDoesNotShowAgain() {
        StartSetup.noticeSeen(1)
        val activity = StartSetup.startApp(signedIn = false).get()
        val notices = ViewModelProvider(activity)[PlayerViewModel::class.java]
        // The notice is loaded, and the unseen ones are picked from it in a coroutine of their own.
        StartSetup.awaitMainLooper { notices.state.value.items.isNotEmpty() }
        repeat(5) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertEquals(listOf(1), notices.state.value.items.map { it.id })
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
    }
}

package cv.tvplus

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.core.LoginViewModel
import core.LocalAnalyticsHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * What the tests of the dialogs over CVTVApp share: the app composed behind MainActivity's failed signature
 * check (as HomeScreenTest composes it), and the text and clicks of the dialogs on screen, each a window of its own.
 */
object AppDialogs {
    /** Starts MainActivity and composes its CVTVApp, with the user signed in (a stored access token) or not. */
    fun startApp(signedIn: Boolean): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        if (signedIn) {
            runBlocking { activity.tokenManager.settingsStore.setAccessToken("user-1-access") }
            val login = ViewModelProvider(activity)[LoginViewModel::class.java]
            StartSetup.awaitMainLooper { login.uiState.value.isLoggedIn }
        }
        activity.setContent {
            CompositionLocalProvider(LocalAnalyticsHelper provides activity.analyticsHelper) {
                CVTVApp(
                    activity.tokenManager, activity.startupRequestManager, activity.userVersionManager,
                    activity.appLifecycleManager, activity.cloudflareInfoManager, activity.userStatusManager,
                    activity.radioPlaybackManager, activity.cdnNodesConfigManager,
                    null, null, null, null, {}, {}, {}, {},
                )
            }
        }
        controller.start().resume().visible()
        return activity
    }

    /** The semantics nodes of the dialogs on screen (their compose roots, measured as HomeScreenTest does). */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { views(it.window!!.decorView) }.filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The text that the dialogs on screen show. */
    fun textInDialogs(): List<String> =
        dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    /** Clicks the node of a dialog on screen that shows [text]. */
    fun clickInDialog(text: String) {
        dialogNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
    }
}

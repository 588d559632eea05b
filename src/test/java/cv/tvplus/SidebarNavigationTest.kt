package cv.tvplus

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The sidebars of the screens outside the home, in CVTVApp's own navigation: each item hands its tab title to the
 * navigation's route lambda (TabSelector, SelectAction, NavActionLambda), which opens Search, Sport & Events and
 * Settings on their routes and the other tabs on the home (NavigationActionHandler case 7: a new "main" entry, in
 * place of the old one, with the tab as its initialTab; Home hands on no title).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SidebarNavigationTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Closed before the backend rule clears the store: a recomposition that a change started would wait on a frame
     * that the next test's looper never runs, and its screens would stay blank.
     */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /** A signed-in user's CVTVApp (StartSetup.startApp), on the home's Home tab with the backend's latest VOD. */
    private fun openApp() {
        // The device's animations off: the navigation's transitions would run frames, each moving the main looper's
        // clock, past MainActivity's 800 ms check.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = StartSetup.startApp(signedIn = true)
        activity = controller.get()
        awaitOnScreen("Movie One")
    }

    private fun awaitOnScreen(text: String) {
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); text in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), text in StartSetup.textOnScreen(activity))
    }

    /** Clicks the sidebar item whose icon [title] describes (the sidebars outside the home show no titles). */
    private fun clickSidebar(title: String) {
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(title) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
    }

    // A screen larger than a phone's: there the settings route shows SettingsScreen's sidebar, not SettingsContent.
    @Test
    @Config(qualifiers = "w1920dp-h1080dp")
    fun settingsSidebarOpensTheHomeOnItsTvTab() {
        openApp()
        StartSetup.click(activity, "Settings")
        awaitOnScreen("Contact Support")
        clickSidebar("TV")
        // The home's TV tab: the backend's live TV categories, each tile described by its name.
        awaitOnScreen("[Sports]")
        assertFalse("Contact Support" in StartSetup.textOnScreen(activity))
        // The new home replaced the old one and the settings: Back on it asks before leaving the app.
        activity.onBackPressedDispatcher.onBackPressed()
        StartSetup.awaitMainLooper { "You are about to exit CVTV+" in StartSetup.textInDialogs() }
        assertTrue(StartSetup.textInDialogs().toString(), "You are about to exit CVTV+" in StartSetup.textInDialogs())
    }

    @Test
    fun musicSidebarsHomeOpensTheHomeTab() {
        openApp()
        StartSetup.click(activity, "TV")
        awaitOnScreen("[Sports]")
        StartSetup.click(activity, "Music")
        awaitOnScreen("Last Song")
        clickSidebar("Home")
        awaitOnScreen("Movie One")
        assertFalse("[Sports]" in StartSetup.textOnScreen(activity))
    }
}

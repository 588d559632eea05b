package cv.tvplus

import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.core.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * On a phone's screen (small or normal, no leanback: Robolectric's own) the settings route's SettingsScreen hands
 * its body to SettingsContent, the master-detail body: its categories, System Information with the manifest's
 * version, and the Subtitles entries (also when tapped after an empty category), whose "Speech processing unit"
 * opens its own picker (not the BYOK panel).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsContentTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var controller: ActivityController<MainActivity>

    private lateinit var activity: MainActivity

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun open() {
        // Animations off, as the device's developer setting does: the picker's slide and fade would run frames, each
        // moving the main looper's clock, past MainActivity's 800 ms check.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        StartSetup.openRoute(controller, "settings")
        awaitOnScreen("Open Brightlane Account Dashboard")
    }

    private fun awaitOnScreen(vararg text: String) {
        val root = StartSetup.composeRoot(activity)
        fun shown() = StartSetup.textOnScreen(activity).windowed(text.size).any { it == text.toList() }
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); shown() }
        assertTrue(StartSetup.textOnScreen(activity).toString(), shown())
    }

    @Test
    fun thePhonesSettingsShowTheCategoriesAndTheManifestsVersion() {
        open()
        val shown = StartSetup.textOnScreen(activity)
        assertEquals(listOf("My Account", "Help & Support", "Subtitles", "System Information", "Disclaimer"),
            shown.filter { it in setOf("My Account", "Help & Support", "Subtitles", "System Information", "Disclaimer") }.take(5))
        StartSetup.click(activity, "System Information")
        awaitOnScreen("Version", "1.0")
    }

    @Test
    fun aCategoryTappedAfterAnEmptyOneShowsItsOwnRows() {
        open()
        StartSetup.click(activity, "Disclaimer")
        awaitOnScreen("This service is ALWAYS FREE. No payments are requested or required.")
        StartSetup.click(activity, "Subtitles")
        awaitOnScreen("Speech processing unit")
    }

    @Test
    fun theProcessingUnitPickedIsStored() {
        open()
        StartSetup.click(activity, "Subtitles")
        awaitOnScreen("Speech processing unit")
        StartSetup.click(activity, "Speech processing unit")
        var panel: ViewRootForTest? = null
        fun nodes() = panel?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        StartSetup.awaitMainLooper {
            panel = ShadowDialog.getLatestDialog()?.window?.decorView?.let(StartSetup::composeRootIn)
            "CPU  (default, always works)" in texts()
        }
        assertTrue(texts().toString(), "CPU  (default, always works)" in texts() && "Add provider" !in texts())
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("NPU / GPU") } &&
            n.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val store = SettingsStore(RuntimeEnvironment.getApplication())
        StartSetup.awaitMainLooper { runBlocking { store.sttAccel.first() } == "nnapi" }
        assertEquals("nnapi", runBlocking { store.sttAccel.first() })
    }
}

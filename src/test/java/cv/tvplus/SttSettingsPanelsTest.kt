package cv.tvplus

import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The settings screen's subtitle side panels (SettingsScreen's dialogs, each shown in SttSidePanel's own window over
 * the settings): a translation engine and the DeepLX server saved under it, an online speech-to-text provider added in
 * the BYOK panel's editor, a speech model, a language's model and auto-download, each picked in its panel, are stored
 * in the app's settings (the models have no archive in the tree: a pick starts no download). The screen is tall enough
 * to compose every row.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h4000dp")
class SttSettingsPanelsTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var activity: MainActivity

    private lateinit var controller: ActivityController<MainActivity>

    private fun openSettings() {
        // Animations off, as the device's developer setting does: the panels' slide and fade would otherwise run
        // frames, each moving the main looper's clock, past MainActivity's 800 ms check.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        StartSetup.openRoute(controller, "settings")
        StartSetup.awaitMainLooper { StartSetup.textOnScreen(activity).contains("Translation engine") }
    }

    // The activity ends with the test: a side panel's window left open would hold up the next test's composition.
    @After
    fun endActivity() {
        controller.pause().stop().destroy()
    }

    /** The compose root of the open side panel's window (a dialog's). */
    private var panel: ViewRootForTest? = null

    private fun panelShows(text: String) = panel?.let { r -> nodes(r).any { texts(it).contains(text) } } == true

    /** Waits until the side panel's window shows [text]. */
    private fun awaitPanel(text: String) {
        StartSetup.awaitMainLooper {
            panel = ShadowDialog.getLatestDialog()?.window?.decorView?.let(StartSetup::composeRootIn)
            panelShows(text)
        }
        assertTrue("$text not in the side panel", panelShows(text))
    }

    /** Clicks the settings row [row] and waits for its side panel, which shows [text]. */
    private fun openPanel(row: String, text: String) {
        StartSetup.click(activity, row)
        awaitPanel(text)
    }

    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    /** Clicks the node of the side panel that shows [text]. */
    private fun click(text: String) {
        nodes(panel!!).first { texts(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** Types [value] into the side panel's text field labelled [label]. */
    private fun type(label: String, value: String) {
        nodes(panel!!).first { texts(it).contains(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    }

    private val store get() = SettingsStore(RuntimeEnvironment.getApplication())

    @Test
    fun anEnginePickedInTheTranslationPanelIsStored() {
        openSettings()
        openPanel("Translation engine", "How subtitles are translated")
        click("DeepLX")
        StartSetup.awaitMainLooper { runBlocking { store.subtitleTranslateEngine.first() } == "deeplx" }
        assertEquals("deeplx", runBlocking { store.subtitleTranslateEngine.first() })
    }

    /** With DeepLX the engine (as a pick stores it), the panel's DeepLX server fields save the endpoint and token. */
    @Test
    fun theDeepLxServerSavedInTheTranslationPanelIsStored() {
        runBlocking { store.setTranslationEngine("deeplx") }
        openSettings()
        openPanel("Translation engine", "Access token (optional)")
        type("Endpoint URL", "http://deeplx.example:1188/translate")
        type("Access token (optional)", "tok")
        awaitPanel("http://deeplx.example:1188/translate")
        click("Save server")
        StartSetup.awaitMainLooper { runBlocking { store.deeplxTranslateKey.first() } != null }
        assertEquals("http://deeplx.example:1188/translate" to "tok",
            runBlocking { store.deeplxTranslateEndpoint.first() to store.deeplxTranslateKey.first() })
    }

    @Test
    fun aProviderAddedInTheOnlineSpeechPanelIsStored() {
        openSettings()
        openPanel("Online speech model (BYOK)", "Add provider")
        click("Add provider")
        awaitPanel("Endpoint")
        type("Name", "My cloud")
        type("Endpoint", "https://stt.example/v1")
        type("API key", "sk-test")
        type("Model", "whisper-1")
        awaitPanel("My cloud")
        click("Save")
        StartSetup.awaitMainLooper { store.onlineSttProviders.isNotEmpty() }
        assertEquals(listOf("My cloud" to "https://stt.example/v1"), store.onlineSttProviders.map { it.name to it.endpoint })
    }

    @Test
    fun aModelPickedInTheSpeechModelPanelIsStored() {
        openSettings()
        openPanel("Auto-subtitle model", "Used for on-device auto-subtitles")
        click("WHISPER")
        StartSetup.awaitMainLooper { runBlocking { store.sttModel.first() } != null }
        assertEquals("WHISPER", runBlocking { store.sttModel.first() })
    }

    @Test
    fun aModelPickedForALanguageIsStored() {
        openSettings()
        openPanel("Auto model per language", "Which model auto mode uses when it detects each language")
        click("French (français)  ·  FRENCH_MODEL")
        awaitPanel("Pick a model, or Default for the recommended one")
        click("WHISPER")
        StartSetup.awaitMainLooper { runBlocking { store.autoModelPerLanguageFlow().first() }.isNotEmpty() }
        assertEquals(mapOf("fr" to "WHISPER"), runBlocking { store.autoModelPerLanguageFlow().first() })
    }

    @Test
    fun autoDownloadTurnedOnIsStored() {
        openSettings()
        openPanel("Auto-download detected model", "What to do when auto detects a language whose model isn't downloaded yet")
        click("On")
        StartSetup.awaitMainLooper { runBlocking { store.sttAutoDownload.first() } }
        assertTrue(runBlocking { store.sttAutoDownload.first() })
    }
}

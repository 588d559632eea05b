package cv.tvplus

import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.core.CredentialSyncViewModel
import app.core.RadioPlaybackBinder
import app.core.RadioSource
import cv.tvplus.service.RadioPlayerService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The radio player's transcript: with AI Subtitle turned on from its CC control and a provider of the user's own,
 * the radio service's audio tap feeds the engine the loader puts in its sttEngineHolder; the stand-in's speech clip
 * (streams/speech/news.wav) played on the service reaches the provider (the stand-in's OpenAI-style transcription,
 * transcriptions.json) and its text, translated by the saved engine (DeepLX, translations.json), shows on the screen.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RadioTranscriptTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aProvidersTranslatedTranscriptShowsOnTheRadioPlayer() {
        val app = RuntimeEnvironment.getApplication()
        StartSetup.aiSubtitleProvider(backend.base())
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val service = Robolectric.setupService(RadioPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioPlayerService::class.java), RadioPlaybackBinder(service))
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        StartSetup.openRoute(controller, "radio_player/rs-001/Radio+One/logo")
        // Paced frames: the player's state changes (its playback states, the engine's) would each run one while the
        // screen waits on what comes back over the network: the engine, and its text with its translation.
        val compose = StartSetup.composeRoot(activity)
        val awaitWithFrames = StartSetup.pacedFrames(compose)
        awaitWithFrames { service.currentRadioSource.value != null }

        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Subtitle options") }
            .config[SemanticsActions.OnClick].action!!()
        awaitWithFrames { service.sttEngineHolder.holder != null }
        // A live stream doesn't end: the clip plays over and over, as a station would go on (an ended stream's sink is
        // flushed, which clears the engine's text).
        service.exoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
        service.playRadio(RadioSource(id = "speech", url = backend.base() + "streams/speech/news.wav"))
        awaitWithFrames { "Guten Abend, hier sind die Nachrichten." in StartSetup.textOnScreen(activity) }
        val screen = StartSetup.textOnScreen(activity)
        assertTrue(screen.toString(), "[Subtitle options, AI Subtitle is on]" in screen)
        assertTrue(screen.toString(), "Guten Abend, hier sind die Nachrichten." in screen)
    }
}

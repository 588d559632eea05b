package cv.tvplus

import android.app.Activity
import android.app.ActivityManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.core.AiSubtitleLoader
import app.core.AudioSyncSink
import app.core.EngineDefaults
import app.core.ItemChangeInfo
import app.core.LoadedModel
import app.core.ModelManager
import app.core.SttModel
import cv.tvplus.player.stt.online.OnlineSttProvider
import cv.tvplus.player.stt.online.OnlineSttType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * AI Subtitle in the VOD player: turned on from the track panel's Subtitles list, the player's audio (the stand-in's
 * stubs/server/data/streams/speech/news.wav: a stretch of speech-level sound between silences) reaches the active
 * online provider through the player's audio tap; the provider's transcript (the stand-in's OpenAI-style
 * transcription, from transcriptions.json) goes through the saved translation engine (DeepLX, translations.json)
 * and shows over the video.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp")
class AiSubtitleTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    @Test
    fun aProvidersTranscriptTranslatedByTheSavedEngineShowsOverTheVideo() {
        StartSetup.aiSubtitleProvider(backend.base())

        val activity = openVod(backend.base() + "streams/speech/news.wav")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "AI Subtitle" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "AI Subtitle")
        // The engine starts off the main thread while the episode's end waits; rewinding plays its audio again, through
        // the engine once it is there.
        framesUntil(1) { false }
        assertTrue("[Subtitle options, AI Subtitle is on]" in StartSetup.textOnScreen(activity))
        var shown = false
        repeat(3) {
            if (shown) return@repeat
            val started = System.nanoTime()
            StartSetup.awaitMainLooper { System.nanoTime() - started > 1_500_000_000 }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
            shown = framesUntil(8) {
                Thread.sleep(150)
                "Guten Abend, hier sind die Nachrichten." in StartSetup.textOnScreen(activity)
            }
        }
        val screen = StartSetup.textOnScreen(activity)
        assertTrue(screen.toString(), "Guten Abend, hier sind die Nachrichten." in screen)
    }

    /**
     * Without an online provider the loader starts the offline model (AiSubtitleLoader, ChannelSizeEffect): not
     * before its files are there (the voice detector's, here), then as the segmenter the audio tap feeds, whose
     * speech segments reach the recognizer (the stand-in recognises nothing, so no text comes).
     */
    @Test
    fun withoutAProviderTheOfflineModelRunsUpToItsRecognizer() {
        val app = RuntimeEnvironment.getApplication()
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 }
        Shadows.shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val holder = ItemChangeInfo()
        val loaded = mutableStateOf<AudioSyncSink?>(null)
        val load = {
            runBlocking {
                AiSubtitleLoader(true, true, holder, null, ModelManager(app, SttModel.SENSE_VOICE), app, SttModel.SENSE_VOICE, "offline",
                    mutableStateOf(false), loaded, mutableStateOf(null), EngineDefaults.DEFAULT, mutableStateOf(false), false,
                    mutableStateOf(""), mutableStateOf("auto")).load()
            }
        }
        load()
        assertNull(holder.holder)

        File(app.filesDir, "vad/silero_vad.onnx").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100_000)) }
        load()
        val engine = holder.holder as LoadedModel
        // 16 kHz mono PCM from the tap: speech-level sound, then silence.
        val pcm = ByteBuffer.allocate(32_000 * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 32_000) pcm.putShort(if (i < 19_200) (8000 * Math.sin(i * 0.09)).toInt().toShort() else 0)
        pcm.flip()
        engine.feed(pcm, 16_000, 1, C.ENCODING_PCM_16BIT)
        Thread.sleep(500)
        assertNull(engine.recognizedText.value)
        engine.close()
    }

    /** A provider whose protocol has no request here (Rev AI's WebSocket) starts no engine, and the loader says so. */
    @Test
    fun aProviderOfAnotherProtocolStartsNothing() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "vad/silero_vad.onnx").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100_000)) }
        val provider = OnlineSttProvider(name = "Rev", type = OnlineSttType.REVAI_STREAMING, endpoint = backend.base() + "revai", apiKey = "k")
        val holder = ItemChangeInfo()
        runBlocking {
            AiSubtitleLoader(true, true, holder, provider, ModelManager(app, SttModel.DEFAULT), app, SttModel.DEFAULT, "online",
                mutableStateOf(false), mutableStateOf(null), mutableStateOf(null), EngineDefaults.DEFAULT, mutableStateOf(false), false,
                mutableStateOf(""), mutableStateOf("auto")).load()
        }
        assertNull(holder.holder)
        assertEquals("Couldn't start AI Subtitle with Rev — try again.", ShadowToast.getTextOfLatestToast())
    }

    private fun framesUntil(most: Int, done: () -> Boolean): Boolean =
        StartSetup.framesUntil(most) { StartSetup.composeRoot(opened.get()).measureAndLayoutForTest(); done() }

    private fun openVod(url: String): Activity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        StartSetup.openRoute(controller, "vod_player/2003/Episode+1/" + URLEncoder.encode(url, "UTF-8"))
        ShadowChoreographer.setPaused(true)
        framesUntil(5) { playerIn(controller.get().window.decorView)?.currentMediaItem != null }
        return controller.get()
    }

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}

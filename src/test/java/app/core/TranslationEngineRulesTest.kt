package app.core

import android.app.Application
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/**
 * The saved translation engine's lines of a recognised text (fetchList on a TranslationClient2, as
 * SubtitleTextLoader runs it): Ollama's chat completion and DeepLX, answered by the stand-in backend from
 * translations.json, in the subtitle language and the second one; a text the engine can't translate stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationEngineRulesTest {
    private val server = StubServer()
    private val base = "http://127.0.0.1:${server.start(0)}/"

    @After
    fun stop() = server.stop()

    @Test
    fun ollamaGivesBothLanguagesAndDeeplxOnlyWhatItTranslates() {
        val text = "Good evening, here is the news."
        val ollama = TranslationClient2(base + "v1/chat/completions", "", "llama3", OkHttpClient())
        assertEquals(listOf("Guten Abend, hier sind die Nachrichten.", "Bonsoir, voici les informations."), fetchList("ollama", ollama, text, "de", "fr"))

        val deeplx = TranslationClient2(base + "translate", "", "", OkHttpClient())
        assertEquals(listOf(text, "Bonsoir, voici les informations."), fetchList("deeplx", deeplx, text, "", "fr"))
        assertEquals(listOf("Good night."), fetchList("deeplx", deeplx, "Good night.", "de", "original"))
    }
}

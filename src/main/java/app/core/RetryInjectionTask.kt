package app.core

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Posted by the scheduleInjectionRetry functions of WebViewPlayer.kt 3 s after a page finished
 * loading. When the script has still not been injected, [kind] picks the inject function of that
 * script. [pageUrl] is the page the retry was scheduled for.
 */
class RetryInjectionTask(
    @JvmField val view: WebView,
    @JvmField val script: String,
    @JvmField val pageUrl: String,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Byte
) : Runnable {

    override fun run() {
        // An injection that ran in the meantime leaves nothing to retry.
        if (state.value) return
        when (kind.toInt()) {
            15 -> injectCctvScript(script, view, state)
            17 -> injectAdtvScript(script, view, state)
            13 -> injectKankanScript(script, view, state)
            0 -> injectIndihomeScript(script, view, state)
            14 -> injectGuangdongScript(script, view, state)
            6 -> injectSbasaScript(script, view, state)
            10 -> injectHbtvScript(script, view, state)
            16 -> injectZhejiangScript(script, view, state)
            2 -> injectTvsSarawakScript(script, view, state)
        }
    }
}

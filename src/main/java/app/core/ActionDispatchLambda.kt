package app.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

/**
 * View factory of SimpleWebViewPlayer's AndroidView (kind 15, the only kind built in the tree):
 * a black frame holding a WebView that loads [url] with the channel's user agent and custom
 * headers. When no WebView can be created, [unavailable] is set so the player shows its notice.
 * Written from the call site and WebViewFactory's setup (the class is in no file of the first
 * commit).
 */
class ActionDispatchLambda(
    private val unavailable: MutableState<Boolean>,
    private val channel: ChannelSource2,
    private val url: String,
    private val webViewRef: MutableState<WebView?>,
    private val kind: Byte
) : (Context) -> View {

    override fun invoke(context: Context): View {
        val frame = FrameLayout(context)
        frame.setBackgroundColor(android.graphics.Color.BLACK)
        val webView = WebViewAvailability.createWebView(context)
        if (webView == null) {
            unavailable.value = true
            return frame
        }
        webView.keepScreenOn = true
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        if (channel.userAgent.isNotEmpty()) {
            settings.userAgentString = channel.userAgent
        }
        // Custom headers are "Name: value" lines, as WebViewFactory reads them.
        val headers = LinkedHashMap<String, String>()
        channel.customHeaders.split("\n").forEach { line ->
            val parts = line.split(":", limit = 2)
            if (parts.size == 2) {
                headers[parts[0].trim()] = parts[1].trim()
            }
        }
        webView.loadUrl(url, headers)
        frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webViewRef.value = webView
        return frame
    }
}

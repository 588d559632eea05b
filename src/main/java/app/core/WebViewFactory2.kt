package app.core

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * onRelease of the WebViewPlayer AndroidView: releases the WebView that [webViewRef] holds when
 * the view leaves the composition, and clears the ref.
 */
class WebViewFactory2(
    @JvmField val webViewRef: MutableState<WebView?>,
    @JvmField val kind: Byte
) : (View) -> Unit {

    override fun invoke(view: View) {
        val webView = webViewRef.value ?: return
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        webViewRef.value = null
    }
}
